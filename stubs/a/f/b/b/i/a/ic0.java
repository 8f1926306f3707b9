// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.i.a;

import android.content.Context;

import com.google.android.gms.ads.StandInAds;

import a.f.b.b.a.a0.a.g2;
import a.f.b.b.a.g0.b_2;
import a.f.b.b.a.g0.c_2;
import a.f.b.b.a.m_2;

/** A rewarded ad: loads when StandInAds delivers one. */
public class ic0 extends b_2 {
    public final qc0 c = new qc0();
    public final zb0 a_5 = new zb0();

    public ic0(Context context, String adUnitId) {
    }

    public void a(g2 request, c_2 callback) {
        StandInAds.request(StandInAds.REWARDED, new StandInAds.Load() {
            @Override
            public void deliver(String[] texts) {
                callback.a((Object) ic0.this);
            }

            @Override
            public void fail(int code, String message) {
                callback.a(new m_2(code, message));
            }
        });
    }
}
