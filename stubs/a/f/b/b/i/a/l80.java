// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.i.a;

import a.f.b.b.a.d0.b_2;

/** Wraps the native-ad-loaded listener. */
public class l80 {
    public final b_2.b_3 listener;

    public l80(b_2.b_3 listener) {
        this.listener = listener;
    }
}
