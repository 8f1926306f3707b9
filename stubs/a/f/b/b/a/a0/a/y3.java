// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.a0.a;

import android.content.Context;

/** Turns a request into the form that is sent. */
public class y3 {
    public static final y3 a_5 = new y3();

    public g2 a(Context context, g2 request) {
        return request;
    }
}
