// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.u;

import android.app.Activity;

/** An interstitial ad: a(activity) shows it. */
public abstract class c_2 {
    public abstract void a(Activity activity);
}
