// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.i.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Background executor of the ad service. */
public class if0 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
