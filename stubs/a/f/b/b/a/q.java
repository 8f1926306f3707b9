// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a;

import java.util.List;

/** Request configuration. */
public class q {
    public q(int childDirected, int underAge, String maxRating, List<String> testDeviceIds) {
    }
}
