// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a;

/** A load error. */
public class m_2 extends a_2 {
    public m_2(int code, String message) {
        super(code, message);
    }
}
