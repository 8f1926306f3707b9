// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.a0.a;

/** The full-screen ad size. */
public class z3 {
    public static z3 b() {
        return new z3();
    }
}
