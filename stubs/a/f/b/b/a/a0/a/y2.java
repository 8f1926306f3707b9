// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.a0.a;

import com.google.android.gms.ads.StandInAds;

import a.f.b.b.a.m_2;
import a.f.b.b.i.a.k80;

/** Native loader: waits for StandInAds to deliver (or fail) a native ad. The empty one loads nothing. */
public class y2 {
    private final f0 builder;

    public y2(z2 empty) {
        builder = null;
    }

    public y2(f0 builder) {
        this.builder = builder;
    }

    public void load(g2 request) {
        if (builder == null) return;
        StandInAds.request(StandInAds.NATIVE, new StandInAds.Load() {
            @Override
            public void deliver(String[] texts) {
                if (builder.adLoaded != null) builder.adLoaded.listener.a(new k80(texts));
            }

            @Override
            public void fail(int code, String message) {
                if (builder.adListener != null) builder.adListener.listener.a(new m_2(code, message));
            }
        });
    }
}
