// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.v;

import android.content.Context;

import a.f.b.b.a.a0.a.f_2;
import a.f.b.b.a.a0.a.j0;
import a.f.b.b.a.a0.a.o;
import a.f.b.b.a.a0.a.z3;
import a.f.b.b.i.a.n50;
import a.f.b.b.i.a.so;

/** Loads an app-open ad off the UI thread. */
public class b_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final a.f.b.b.a.f_2 request;
    private final a_2.a_3 callback;

    public b_2(Context context, String adUnitId, a.f.b.b.a.f_2 request, int orientation, a_2.a_3 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        j0 client = (j0) new f_2(o.f.b, context, z3.b(), adUnitId, new n50()).a(context, false);
        client.a(new so(callback, adUnitId));
        client.b(request.a);
    }
}
