// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.i.a;

import android.os.RemoteException;

import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.dynamic.IObjectWrapper;

import a.f.b.b.a.v.a_2;

/** A loaded app-open ad: a shows it, b holds its callbacks. Shown, then dismissed. */
public class to extends a_2 {
    public final Presenter a = new Presenter();
    public final qc0 b = new qc0();

    /** Shows the ad over an activity. */
    public static class Presenter {
        public void a(IObjectWrapper activity, qc0 callbacks) throws RemoteException {
            StandInAds.post(() -> {
                if (callbacks.d != null) {
                    callbacks.d.d();
                    callbacks.d.b();
                }
            });
        }
    }
}
