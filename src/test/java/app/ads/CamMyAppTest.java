/*
 * Checks the application's app-open ad path from end to end. The test loads an ad through the
 * static manager, delivers it with StandInAds and drains the main looper so the load callback
 * runs. It then starts the androidx-startup provider and an activity, so the process lifecycle
 * reaches RESUMED. The assertions read what the foreground callback left behind: the current
 * activity recorded, no ad showing or held, and exactly one new app-open request waiting.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.StandInAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import valrito.ios13.icamera.hdcameraforiphone.ads.Cam_MyApp;

/** The one Application of a process, in a JVM of its own (see the pom's surefire settings). */
@RunWith(RobolectricTestRunner.class)
public class CamMyAppTest {

    /**
     * Runs every task queued on the main looper, so ad callbacks posted there have happened before
     * the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appStartsAndShowsTheHeldOpenAdWhenItComesToTheForeground() {
        Cam_MyApp app = (Cam_MyApp) RuntimeEnvironment.getApplication();
        assertNotNull(Cam_MyApp.appOpenAdManager);
        // The unit id is a static field, so it is set before loadAd makes its request.
        Cam_MyApp.AppOpenAdManager.adUnitId = "open-unit";
        Cam_MyApp.appOpenAdManager.loadAd(app);
        assertTrue(StandInAds.deliver(StandInAds.APP_OPEN));
        idle();
        assertTrue(Cam_MyApp.appOpenAdManager.isAdAvailable());

        // The startup provider must run before the activity is built, so that
        // ProcessLifecycleOwner is initialised and follows the activity's lifecycle up to RESUMED.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        ActivityController<AdsPrefsActivity> screen = Robolectric.buildActivity(AdsPrefsActivity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // ON_START reached onMoveToForeground through Cam_MyApp_LifecycleAdapter: the ad was shown
        // over the started activity and dismissed, and the next one is loading
        assertEquals(screen.get(), app.currentActivity);
        assertFalse(Cam_MyApp.appOpenAdManager.isShowingAd);
        assertFalse(Cam_MyApp.appOpenAdManager.isAdAvailable());
        // The show-and-dismiss cycle must leave exactly one app-open request waiting for delivery,
        // which is the reload.
        assertEquals(1, StandInAds.pending(StandInAds.APP_OPEN));

    }
}
