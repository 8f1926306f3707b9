// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.a0.a;

import android.os.RemoteException;

import com.google.android.gms.ads.StandInAds;

import a.f.b.b.a.m_2;
import a.f.b.b.i.a.so;
import a.f.b.b.i.a.to;

/** Full-screen ad client: holds the show callback; for app-open ads it also loads. */
public class j0 {
    public q fullScreen;
    public so loaded;

    public void a(q callback) throws RemoteException {
        fullScreen = callback;
    }

    public void a(f4 settings) throws RemoteException {
    }

    public void a(so loaded) {
        this.loaded = loaded;
    }

    /** Loads an app-open ad: waits for StandInAds to deliver or fail it. */
    public void b(g2 request) {
        StandInAds.request(StandInAds.APP_OPEN, new StandInAds.Load() {
            @Override
            public void deliver(String[] texts) {
                if (loaded != null) loaded.callback.a(new to());
            }

            @Override
            public void fail(int code, String message) {
                if (loaded != null) loaded.callback.a(new m_2(code, message));
            }
        });
    }
}
