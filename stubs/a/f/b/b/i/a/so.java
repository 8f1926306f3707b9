// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.i.a;

import a.f.b.b.a.v.a_2;

/** Wraps an app-open load callback. */
public class so {
    public final a_2.a_3 callback;

    public so(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }
}
