// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.i.a;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.StandInAds;

import a.f.b.b.a.a0.a.g2;
import a.f.b.b.a.a0.a.j0;
import a.f.b.b.a.m_2;
import a.f.b.b.a.u.c_2;
import a.f.b.b.a.u.d_2;

/** An interstitial: loads when StandInAds delivers one; a show reports shown, then dismissed. */
public class w20 extends c_2 {
    public final j0 c = new j0();

    public w20(Context context, String adUnitId) {
    }

    public void a(g2 request, d_2 callback) {
        StandInAds.request(StandInAds.INTERSTITIAL, new StandInAds.Load() {
            @Override
            public void deliver(String[] texts) {
                callback.a((Object) w20.this);
            }

            @Override
            public void fail(int code, String message) {
                callback.a(new m_2(code, message));
            }
        });
    }

    @Override
    public void a(Activity activity) {
        StandInAds.post(() -> {
            if (c.fullScreen != null) {
                c.fullScreen.callback.d();
                c.fullScreen.callback.b();
            }
        });
    }
}
