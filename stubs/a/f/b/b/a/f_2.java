// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a;

import a.f.b.b.a.a0.a.g2;

/** Ad request. */
public class f_2 {
    public final g2 a = new g2();

    public f_2(f_2.a_2 builder) {
    }

    /** Ad request builder. */
    public static class a_2 {
    }
}
