// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a;

import android.content.Context;

import a.f.b.b.a.a0.a.g2;
import a.f.b.b.a.a0.a.y2;
import a.f.b.b.a.a0.a.y3;

/** Native ad loader. */
public class e_2 {
    private final y2 loader;

    public e_2(Context context, y2 loader, y3 converter) {
        this.loader = loader;
    }

    public void a(g2 request) {
        loader.load(request);
    }
}
