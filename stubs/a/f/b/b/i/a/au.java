// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.i.a;

/** A remote flag; every flag is off here. */
public class au {
    public Object a() {
        return Boolean.FALSE;
    }
}
