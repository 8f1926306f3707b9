// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.a0.a;

import android.content.Context;

import a.f.b.b.i.a.n50;

/** Makes the app-open ad client for a unit. */
public class f_2 {
    public f_2(m_2 clients, Context context, z3 size, String adUnitId, n50 adapters) {
    }

    public Object a(Context context, boolean remote) {
        return new j0();
    }
}
