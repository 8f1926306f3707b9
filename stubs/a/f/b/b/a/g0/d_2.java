// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.g0;

import android.content.Context;

import a.f.b.b.a.f_2;
import a.f.b.b.i.a.ic0;

/** Loads a rewarded ad off the UI thread. */
public class d_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final f_2 request;
    private final c_2 callback;

    public d_2(Context context, String adUnitId, f_2 request, c_2 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new ic0(context, adUnitId).a(request.a, callback);
    }
}
