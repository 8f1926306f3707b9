/*
 * Reacts to the events of one rewarded ad, holding the manager and the arguments of the load that
 * produced it so the next load uses the same settings.
 */
package app.ads;

import a.f.b.b.a.a_2;
import a.f.b.b.a.l_2;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

public class RewardedAdCallback extends l_2 {
    public final GoogleAdManager googleAdManager;
    public final Activity activity;
    public final String adUnitId;
    public final long delay;
    /**
     * The showAdtype value passed back to loadRewardedAd, so reloads stay on the "1" path.
     */
    public final String flag;

    public RewardedAdCallback(GoogleAdManager googleAdManager, Activity activity, String adUnitId, long delay, String flag) {
        this.googleAdManager = googleAdManager;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.delay = delay;
        this.flag = flag;
    }

    @Override
    public void a() {
        Log.e("Cam_GoogleInterstitial", "reward onAdClicked: ");
    }

    /**
     * Logged as a show failure: clears the stored ad, fails any pending reward with false once,
     * then reloads after delay ms.
     */
    @Override
    public void a(a_2 adError) {
        Log.e("Cam_GoogleInterstitial", "reward onAdFailedToShowFullScreenContent: " + adError.b);
        googleAdManager.rewardedAd = null;
        if (googleAdManager.rewardCallback != null) {
            googleAdManager.rewardCallback.onResult(false);
            googleAdManager.rewardCallback = null;
        }

        new Handler().postDelayed(() -> googleAdManager.loadRewardedAd(activity, adUnitId, delay, flag), delay);
    }

    @Override
    public void c() {
        Log.e("Cam_GoogleInterstitial", "reward onAdImpression: ");
    }

    /**
     * Logged as a dismissal: clears the stored ad and reloads after delay ms, leaving
     * rewardCallback untouched.
     */
    @Override
    public void b() {
        Log.e("Cam_GoogleInterstitial", "reward onAdDismissedFullScreenContent: ");
        googleAdManager.rewardedAd = null;

        new Handler().postDelayed(() -> googleAdManager.loadRewardedAd(activity, adUnitId, delay, flag), delay);
    }

    @Override
    public void d() {
        Log.e("Cam_GoogleInterstitial", "reward onAdShowedFullScreenContent: ");
    }


}
