// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.i.a;

import android.util.Log;

/** Ad service log. */
public class tf0 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void b(String message, Throwable error) {
        Log.d("Ads", message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void d(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
