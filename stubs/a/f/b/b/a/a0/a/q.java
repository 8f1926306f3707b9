// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.a0.a;

import a.f.b.b.a.l_2;

/** Wraps a full-screen content callback. */
public class q {
    public final l_2 callback;

    public q(l_2 callback) {
        this.callback = callback;
    }
}
