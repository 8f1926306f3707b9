// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.u;

import android.content.Context;

import a.f.b.b.i.a.w20;

/** Loads an interstitial off the UI thread. */
public class g_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final a_2 request;
    private final d_2 callback;

    public g_2(Context context, String adUnitId, a_2 request, d_2 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new w20(context, adUnitId).a(request.a, callback);
    }
}
