// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a;

import android.content.Context;

/** Banner size: an adaptive width in dp. */
public class g_2 {
    public static g_2 a(Context context, int width) {
        return new g_2();
    }
}
