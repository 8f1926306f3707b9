/*
 * Exercises GoogleAdManager and the app-open manager against StandInAds, which records ad requests
 * and lets a test deliver or fail each kind; draining the main looper then runs the resulting
 * callbacks. setUp clears StandInAds and the manager's static singleton and interstitial, so no
 * test sees another test's ad. It also gives each test a fresh activity whose content is an empty
 * FrameLayout used as the ad container. The tests cover load requests, gating by the show flag and
 * the unit id, and the container's contents. They also check that a caller's callback runs exactly
 * once, whether the ad shows, is missing or fails to load.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valrito.ios13.icamera.hdcameraforiphone.R;
import valrito.ios13.icamera.hdcameraforiphone.ads.Cam_MyApp;

@RunWith(RobolectricTestRunner.class)
public class GoogleAdManagerTest {
    AdsPrefsActivity activity;
    FrameLayout container;
    GoogleAdManager ads;
    /**
     * Counts how often a callback passed to the manager has run; JUnit builds a new test object
     * for each test, so it starts at zero every time.
     */
    int calls;

    @Before
    public void setUp() {
        StandInAds.reset();
        // Both fields are static and outlive a test, so they are cleared before getInstance is
        // called below.
        GoogleAdManager.instance = null;
        GoogleAdManager.interstitialAd = null;
        activity = Robolectric.buildActivity(AdsPrefsActivity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        ads = GoogleAdManager.getInstance();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appOpenWithNoAdReleasesTheListenerAtOnceAndSchedulesALoad() {
        // With no app-open ad held, the listener runs synchronously, but the load it triggers
        // appears only after the looper runs, which is why the pending count goes from 0 to 1.
        Cam_MyApp.appOpenAdManager.showAdIfAvailable(activity, () -> calls++);
        assertEquals(1, calls);
        assertEquals(0, StandInAds.pending(StandInAds.APP_OPEN));
        idle();
        assertEquals(1, StandInAds.pending(StandInAds.APP_OPEN));
    }

    @Test
    public void bannerLoadsIntoItsContainer() {
        ads.loadBannerAd(activity, container, "banner-unit");
        // The banner is built in response to a layout pass, so one is dispatched by hand here.
        container.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(1, container.getChildCount());
        assertTrue(StandInAds.deliver(StandInAds.BANNER, "Banner ad"));
        idle();
        TextView banner = (TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertEquals("Banner ad", banner.getText().toString());
        // later layout passes build no second banner
        container.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, StandInAds.pending(StandInAds.BANNER));
    }

    @Test
    public void nativeAdReplacesTheLoaderAndHidesMissingAssets() {
        ads.loadNativeAd(activity, container, "native-unit");
        assertTrue(container.getChildAt(0) instanceof LinearLayout);
        // Only headline, body and call-to-action are delivered, so every other asset view is
        // expected to be GONE.
        assertTrue(StandInAds.deliver(StandInAds.NATIVE, "Headline", "Body", "Install"));
        idle();
        NativeAdView ad = (NativeAdView) container.getChildAt(0);
        assertEquals("Headline", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body", ((TextView) ad.getBodyView()).getText().toString());
        assertEquals(View.VISIBLE, ad.getCallToActionView().getVisibility());
        assertEquals(View.GONE, ad.getAdvertiserView().getVisibility());
        assertEquals(View.GONE, ad.getPriceView().getVisibility());
        assertEquals(View.GONE, ad.getStoreView().getVisibility());
        assertEquals(View.GONE, ad.getStarRatingView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());
        assertNotNull(ad.nativeAd);
    }

    @Test
    public void failedNativeLoadPutsTheLoaderBackAndLoadsAgain() {
        ads.loadNativeAd(activity, container, "native-unit");
        // After the failure the container shows the LinearLayout loader again, and a fresh native
        // request is waiting.
        assertTrue(StandInAds.fail(StandInAds.NATIVE, 3, "no fill"));
        idle();
        assertTrue(container.getChildAt(0) instanceof LinearLayout);
        assertEquals(1, StandInAds.pending(StandInAds.NATIVE));
    }

    @Test
    public void interstitialIsShownThenTheCallerRunsOnceAndItReloadsAfterTheDelay() {
        // Reload delay of 1000 ms, and flag "1", which lets loading go ahead.
        ads.loadInterstitialAd(activity, "inter-unit", 1000, "1");
        assertTrue(StandInAds.deliver(StandInAds.INTERSTITIAL));
        idle();
        assertNotNull(GoogleAdManager.interstitialAd);
        ads.showInterstitialAd(activity, () -> calls++);
        // Showing is not synchronous: the caller runs only once the looper has processed the show
        // and the dismissal.
        assertEquals(0, calls);
        idle();
        assertEquals(1, calls);
        assertNull(GoogleAdManager.interstitialAd);
        assertEquals(0, StandInAds.pending(StandInAds.INTERSTITIAL));
        // The reload waits the 1000 ms passed to loadInterstitialAd, so a new request appears only
        // after the clock is advanced by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, StandInAds.pending(StandInAds.INTERSTITIAL));
    }

    @Test
    public void withNoInterstitialTheCallerGoesOnAtOnce() {
        ads.showInterstitialAd(activity, () -> calls++);
        assertEquals(1, calls);
        // With no ad held, the callback runs at once and is not kept, so nothing can call it a
        // second time.
        assertNull(ads.dismissCallback);
    }

    @Test
    public void dismissCallbackFiresAtMostOnce() {
        ads.loadInterstitialAd(activity, "inter-unit", 0, "1");
        // Two loads leave two requests; delivery answers the first, and the second is failed below
        // while the ad is showing.
        ads.loadInterstitialAd(activity, "inter-unit", 0, "1");
        StandInAds.deliver(StandInAds.INTERSTITIAL);
        idle();
        ads.showInterstitialAd(activity, () -> calls++);
        // a load that fails while the ad shows releases the caller; the dismissal then finds no callback
        StandInAds.fail(StandInAds.INTERSTITIAL, 3, "no fill");
        idle();
        // The failure released the caller once and the later dismissal found no callback, so the
        // count stays at 1.
        assertEquals(1, calls);
    }

    @Test
    public void failedInterstitialLoadReleasesAWaitingCaller() {
        ads.loadInterstitialAd(activity, "inter-unit", 0, "1");
        // Sets the waiting callback directly, as if a show were waiting on this load.
        ads.dismissCallback = () -> calls++;
        StandInAds.fail(StandInAds.INTERSTITIAL, 3, "no fill");
        idle();
        assertEquals(1, calls);
        assertNull(ads.dismissCallback);
        // The failure both ran and cleared the callback, and with a delay of 0 the new request is
        // already waiting after one idle.
        assertEquals(1, StandInAds.pending(StandInAds.INTERSTITIAL));
    }

    @Test
    public void failedRewardedLoadReportsNoRewardOnce() {
        List<Boolean> results = new ArrayList<>();
        ads.rewardCallback = results::add;
        ads.loadRewardedAd(activity, "reward-unit", 0, "1");
        StandInAds.fail(StandInAds.REWARDED, 3, "no fill");
        idle();
        // The reload caused by the first failure is failed as well; the list must still hold a
        // single false, so no reward is reported once per failure.
        assertTrue("the failure reloads", StandInAds.fail(StandInAds.REWARDED, 3, "no fill"));
        idle();
        assertEquals(List.of(false), results);
    }

    @Test
    public void flagOtherThanOneOrNoUnitLoadsNothing() {
        // Each of these calls lacks either flag "1" or a unit id, so none of them may place a
        // request.
        ads.loadInterstitialAd(activity, "inter-unit", 0, "0");
        ads.loadInterstitialAd(activity, "inter-unit", 0, null);
        ads.loadInterstitialAd(activity, null, 0, "1");
        ads.loadRewardedAd(activity, "reward-unit", 0, "0");
        ads.loadRewardedAd(activity, null, 0, "1");
        assertEquals(0, StandInAds.pending(StandInAds.INTERSTITIAL));
        assertEquals(0, StandInAds.pending(StandInAds.REWARDED));
    }
}
