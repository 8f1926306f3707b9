// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.u;

import a.f.b.b.a.f_2;

/** Ad manager request. */
public class a_2 extends f_2 {
    public a_2(a_3 builder) {
        super(builder);
    }

    /** Ad manager request builder. */
    public static class a_3 extends f_2.a_2 {
    }
}
