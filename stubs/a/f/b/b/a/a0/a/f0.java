// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.a0.a;

import android.os.RemoteException;

import a.f.b.b.i.a.l80;
import a.f.b.b.i.a.sw;

/** Native loader builder. */
public class f0 {
    public l80 adLoaded;
    public q3 adListener;

    public void a(l80 listener) throws RemoteException {
        adLoaded = listener;
    }

    public void a(sw options) throws RemoteException {
    }

    public void a(q3 listener) throws RemoteException {
        adListener = listener;
    }

    public y2 a() throws RemoteException {
        return new y2(this);
    }
}
