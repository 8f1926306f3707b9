// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.a0.a;

import a.f.b.b.a.t;

/** Video options as sent. */
public class o3 {
    public o3(t options) {
    }
}
