// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a;

/** Video options. */
public class t {
    public t(t.a_2 builder) {
    }

    /** Video options builder: a = start muted. */
    public static class a_2 {
        public boolean a;
    }
}
