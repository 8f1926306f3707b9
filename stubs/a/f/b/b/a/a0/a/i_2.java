// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.a0.a;

import android.content.Context;

import a.f.b.b.i.a.n50;

/** Makes the native loader builder for a unit. */
public class i_2 {
    public i_2(m_2 clients, Context context, String adUnitId, n50 adapters) {
    }

    public Object a(Context context, boolean remote) {
        return new f0();
    }
}
