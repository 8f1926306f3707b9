// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.i.a;

import android.os.RemoteException;

import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.dynamic.IObjectWrapper;

import a.f.b.b.a.g0.a_2;

/**
 * Shows a rewarded ad: shown, then the reward only when a test's own call granted it
 * (StandInAds.grantNextReward), then dismissed.
 */
public class zb0 {
    public qc0 callbacks;

    public void a(qc0 callbacks) throws RemoteException {
        this.callbacks = callbacks;
    }

    public void s(IObjectWrapper activity) {
        qc0 shown = callbacks;
        StandInAds.post(() -> {
            if (shown.d != null) shown.d.d();
            if (StandInAds.takeReward() && shown.e != null) shown.e.a(new a_2());
            if (shown.d != null) shown.d.b();
        });
    }
}
