// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.u;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.StandInAds;

import a.f.b.b.a.a0.a.g2;
import a.f.b.b.a.g_2;

/** Banner view: once StandInAds delivers a banner, it shows the banner's text. */
public class b_2 extends FrameLayout {
    public final Loader d = new Loader();

    public b_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSizes(g_2... sizes) {
    }

    /** Loads the banner. */
    public class Loader {
        public void a(g2 request) {
            StandInAds.request(StandInAds.BANNER, new StandInAds.Load() {
                @Override
                public void deliver(String[] texts) {
                    TextView banner = new TextView(getContext());
                    banner.setText(texts.length > 0 ? texts[0] : "Ad");
                    removeAllViews();
                    addView(banner);
                }

                @Override
                public void fail(int code, String message) {
                }
            });
        }
    }
}
