// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.i.a;

import android.content.Context;

/** Flag registry. */
public class gu {
    public static final au T7 = new au();

    public static void a(Context context) {
    }
}
