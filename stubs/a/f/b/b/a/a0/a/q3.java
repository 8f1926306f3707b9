// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.a0.a;

import a.f.b.b.a.c_2;

/** Wraps an ad listener. */
public class q3 {
    public final c_2 listener;

    public q3(c_2 listener) {
        this.listener = listener;
    }
}
