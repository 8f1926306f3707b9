/*
 * Handles the full-screen callbacks of an interstitial. On the a(a_2) and b() callbacks, logged as
 * failure to show and dismissal, it clears the shared static interstitialAd, runs and clears the
 * manager's pending dismiss callback, and schedules a reload with the same arguments after
 * args.delay milliseconds. The remaining callbacks do nothing.
 */
package app.ads;

import a.f.b.b.a.a_2;
import a.f.b.b.a.l_2;

import android.os.Handler;
import android.util.Log;

public class InterstitialCallback extends l_2  {

    /**
     * Holds the manager, activity, unit id, delay and placement reused for every reload.
     */
    public final GoogleAdManager.InterstitialLoadCallback args;

    public InterstitialCallback(GoogleAdManager.InterstitialLoadCallback googleInterstitialArgs) {
        args = googleInterstitialArgs;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(a_2 adError) {

        Log.e("Cam_GoogleInterstitial", "onAdFailedToShowFullScreenContent: ");

        GoogleAdManager.interstitialAd = null;

        // Nulling the callback after running it makes it fire at most once per show.
        if (args.manager.dismissCallback != null) {
            args.manager.dismissCallback.onDismissed();
            args.manager.dismissCallback = null;
        }

        // reload the interstitial after the configured delay
        new Handler().postDelayed(
                () -> args.manager.loadInterstitialAd(args.activity, args.adUnitId, args.delay, args.placement),
                args.delay);

    }

    @Override
    public void b() {

        Log.e("Cam_GoogleInterstitial", "onAdDismissedFullScreenContent: " );

        GoogleAdManager.interstitialAd = null;

        if (args.manager.dismissCallback != null) {
            args.manager.dismissCallback.onDismissed();
            args.manager.dismissCallback = null;
        }

        // Same delayed reload as the failure path; a delay of 0 simply posts the reload to run on
        // the next pass of the loop.
        new Handler().postDelayed(
                () -> args.manager.loadInterstitialAd(args.activity, args.adUnitId, args.delay, args.placement),
                args.delay);
    }

    @Override
    public void c() {
    }


    @Override
    public void d() {
    }

}
