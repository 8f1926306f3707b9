/*
 * Application that sets up the app at startup and drives an app-open ad. onCreate stores the
 * singleton, reads the reload delay from preferences, and initialises Firebase. It then registers
 * itself for activity callbacks and for process lifecycle events, and creates the shared
 * AppOpenAdManager. Each activity start updates currentActivity. Each process ON_START asks the
 * manager to show its ad over that activity. After a show ends or fails, the manager drops the ad
 * and schedules a new load reloadDelay ms later.
 */
package valrito.ios13.icamera.hdcameraforiphone.ads;

import a.f.b.b.a.a0.a.f4;
import a.f.b.b.a.a0.a.g2;
import a.f.b.b.a.a0.a.j0;
import a.f.b.b.a.a0.a.o;
import a.f.b.b.a.a0.a.p;
import a.f.b.b.a.a0.a.q2;
import a.f.b.b.a.a0.a.y3;
import a.f.b.b.a.a0.a.z3;
import a.f.b.b.a.l_2;
import a.f.b.b.a.m_2;
import a.f.b.b.a.z.c_2;
import a.f.b.b.i.a.gu;
import a.f.b.b.i.a.if0;
import a.f.b.b.i.a.n50;
import a.f.b.b.i.a.rv;
import a.f.b.b.i.a.so;
import a.f.b.b.i.a.tf0;
import a.f.b.b.i.a.to;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import app.ads.NoOpAdCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.firebase.FirebaseApp;

import java.util.Map;

public class Cam_MyApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Assigned first thing in onCreate, so it stays null until the Application object has been
     * created.
     */
    public static Cam_MyApp instance;
    /**
     * Created at the end of onCreate and read from the static context by onMoveToForeground and
     * onActivityStarted.
     */
    public static AppOpenAdManager appOpenAdManager;
    /**
     * The activity the next app-open ad is shown over. It is not replaced while an ad is showing,
     * so an activity started during the ad does not take its place.
     */
    public Activity currentActivity;
    public boolean isForeground = false;
    @Override
    public void onCreate() {

        super.onCreate();
        instance = this;
        MultiDex.install(this);
        // The delay is read before anything can schedule a reload. A missing "time" key gives 0,
        // so reloads are then posted with no delay.
        SharedPreferences prefs = getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        reloadDelay = prefs.getLong("time", 0);
        FirebaseApp.initializeApp(this);

        // Registering itself is what lets onActivityStarted keep currentActivity up to date.
        this.registerActivityLifecycleCallbacks(this);

        // Logs one line per status map entry and skips null entries; for example, an entry with
        // latency 120 logs "Latency: 120".
        c_2 initializationListener = initializationStatus -> {
            Map<String, a.f.b.b.a.z.a_2> statusMap =
                    initializationStatus.a();
            for (String adapterClass : statusMap.keySet()) {
                a.f.b.b.a.z.a_2 status = statusMap.get(adapterClass);
                if (status != null) {
                    Log.d(
                            "Cam_MyApp",
                            String.format(
                                    "Adapter name: %s, Description: %s, Latency: %d",
                                    adapterClass,
                                    status.a(),
                                    status.b()));
                }
            }
        };
        q2.b().a(this, null, initializationListener);
        // ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground,
        // not once per activity, so onMoveToForeground runs once per return to the app.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Nothing here loads an ad up front. Within this file, loading starts from
        // showAdIfAvailable when no ad is held.
        appOpenAdManager = new Cam_MyApp.AppOpenAdManager();

    }

    // Read from preferences and used as the delay before reloading the app open ad.
    public static long reloadDelay = 0;


    /**
     * Lets callers carry on once the app-open flow ends: the ad was dismissed, failed to show, or
     * was never available.
     */
    public interface AdClosedListener {
        void onAdClosed();
    }

    /**
     * Holds at most one loaded ad. isLoading blocks overlapping loads, isShowingAd blocks
     * overlapping shows, and appOpenAd is cleared after each show attempt so the next load can
     * fetch a new one.
     */
    public static class AppOpenAdManager {
        public static String adUnitId = "";
        public a.f.b.b.a.v.a_2 appOpenAd = null;
        public boolean isLoading = false;
        public boolean isShowingAd = false;

        public void loadAd(Context context) {
            // Returns when a load is in flight or an ad is already held, so repeated calls never
            // start duplicate requests.
            if (isLoading || isAdAvailable()) {

                return;
            }
            isLoading = true;
            a.f.b.b.a.f_2 request = new a.f.b.b.a.f_2(new a.f.b.b.a.f_2.a_2());
            if (adUnitId == null) {
                return;
            }
            // On success the callback stores the ad and clears isLoading. On failure it only
            // clears isLoading and leaves appOpenAd null, so a later call can try again.
            a.f.b.b.a.v.a_2.a_3 callback = new a.f.b.b.a.v.a_2.a_3() {
                @Override
                public void a(a.f.b.b.a.v.a_2 ad) {
                    Log.e("TAG", "open_ad onAdLoaded: ");
                    appOpenAd = ad;
                    isLoading = false;
                }

                @Override
                public void a(m_2 loadAdError) {

                    isLoading = false;
                }
            };
            // These checks throw before any request is sent, so loadAd must run on the main
            // thread. The delayed reloads use a Handler made on the calling thread, which keeps
            // them there.
            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            Preconditions.checkNotNull(request, "AdRequest cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            gu.a(context);
            // Load on a background executor when the remote flags allow it.
            if ((Boolean) rv.d.a()) {
                if ((Boolean) p.d.c.a(gu.T7)) {
                    // This path returns at once, so the inline load below runs only when either
                    // flag is false.
                    if0.b.execute(new a.f.b.b.a.v.b_2(context, adUnitId, request, 1, callback));
                    return;
                }
            }
            // Inline path: builds a loader from the request and callback, applies the settings,
            // attaches the callback, then sends the converted request. A RemoteException is only
            // logged.
            g2 requestParcel = request.a;
            n50 adapterCreator = new n50();
            y3 requestConverter = y3.a_5;
            try {
                z3 adSize = z3.b();
                a.f.b.b.a.a0.a.m_2 clientFactory = o.f.b;
                if (clientFactory == null) {
                    throw null;
                }
                j0 adLoader = (j0) new a.f.b.b.a.a0.a.f_2(clientFactory, context, adSize, adUnitId, adapterCreator).a(context, false);
                f4 loadSettings = new f4(1);
                // When the loader comes back null, no request is sent and the callback is never
                // attached, so neither callback method runs.
                if (adLoader != null) {
                    adLoader.a(loadSettings);
                    adLoader.a(new so(callback, adUnitId));
                    adLoader.b(requestConverter.a(context, requestParcel));
                }
            } catch (RemoteException e) {
                tf0.d("#007 Could not call remote method.", e);
            }
        }

        /**
         * Returns at once while an ad is on screen and does not call the listener, so that caller
         * is never released by this call.
         */
        public void showAdIfAvailable(Activity context, AdClosedListener listener) {

            if (isShowingAd) {
                return;
            }
            Log.e("TAG", "showAdIfAvailable: " + isAdAvailable());
            // With no ad, the caller is released at once and a reload is scheduled reloadDelay ms
            // later.
            if (!isAdAvailable()) {
                listener.onAdClosed();
                new Handler().postDelayed(() -> loadAd(context), reloadDelay);
                return;
            }
            a.f.b.b.a.v.a_2 ad = this.appOpenAd;
            // Dismissal and show failure do the same cleanup: drop the used ad, clear isShowingAd,
            // release the caller, then schedule a new load. For example, with a stored delay of
            // 5000 the next load starts 5 s after the ad closes.
            l_2 contentCallback = new l_2() {
                @Override
                public void b() {
                    Log.e("TAG", "onAdDismissedFullScreenContent: ");
                    appOpenAd = null;
                    isShowingAd = false;
                    listener.onAdClosed();

                    new Handler().postDelayed(() -> loadAd(context), reloadDelay);
                }

                @Override
                public void a(a.f.b.b.a.a_2 adError) {
                    Log.e("TAG", "onAdFailedToShowFullScreenContent: " + adError.b);
                    appOpenAd = null;
                    isShowingAd = false;
                    listener.onAdClosed();
                    new Handler().postDelayed(() -> loadAd(context), reloadDelay);
                }

                @Override
                public void d() {
                    Log.e("TAG", "onAdShowedFullScreenContent: ");
                }
            };
            ((to) ad).b.d = contentCallback;
            // Set before the show call, so a second showAdIfAvailable or an activity start during
            // the ad is ignored.
            isShowingAd = true;
            to shownAd = (to) this.appOpenAd;
            if (shownAd == null) {
                throw null;
            }
            try {
                shownAd.a.a(ObjectWrapper.wrap(context), shownAd.b);
            } catch (RemoteException e) {
                tf0.d("#007 Could not call remote method.", e);
            }
        }

        /**
         * Any held ad counts as available; its age is not checked.
         */
        public final boolean isAdAvailable() {
            return appOpenAd != null;
        }
    }

    public boolean isInitialized;

    /**
     * Runs on each process ON_START and shows the ad over the last started activity, if one is
     * held.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {

        Cam_MyApp.appOpenAdManager.showAdIfAvailable(this.currentActivity, NoOpAdCallback.INSTANCE);



    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public SharedPreferences prefs;
}
