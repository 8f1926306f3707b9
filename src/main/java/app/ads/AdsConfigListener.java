/*
 * Receives a configuration snapshot and copies the child entries it recognizes into the private
 * ads preferences file, then reads the values back through the splash activity's getters, logs
 * them and starts ad loading. When the ads flag is "1", an app-open ad and an interstitial are
 * requested with the stored unit ids. After 2500 ms, the app-open manager is asked to show its ad,
 * and leaving the splash is handed to it as a completion callback. The failure callback logs the
 * error and calls goToStart directly.
 */
package app.ads;

import a.f.d.o.b_2;
import a.f.d.o.c_2;
import a.f.d.o.t;
import a.f.d.o.z.i_2;
import a.f.d.o.z.m_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import java.util.Iterator;

import valrito.ios13.icamera.hdcameraforiphone.ads.Cam_MyApp;
import valrito.ios13.icamera.hdcameraforiphone.ads.Cam_SplashActivityCam;

public class AdsConfigListener implements t {

    /**
     * The splash activity supplies the preferences file, the getters read after writing, the ad
     * loads and goToStart.
     */
    public final Cam_SplashActivityCam splash;

    @Override
    public void a(b_2 dataSnapshot) {

        SharedPreferences sharedPreferences = splash.getSharedPreferences(AdsPrefsActivity.MyAds.ADMOB_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // For each child node, a new b_2 is built from the parent's b and the node. Its a() is
        // compared against fixed labels to choose the preference key, and its b() is stored as
        // text under that key.
        Iterator<m_2> iterator = dataSnapshot.a_5.iterator();
        m_2 childNode;
        b_2 child;

        while (iterator.hasNext()) {

            childNode = iterator.next();

            child = new b_2(dataSnapshot.b.a(childNode.a_5.d), i_2.b(childNode.b));

            // Children whose a() is null are skipped. A child whose b() is null writes nothing, so
            // the value stored by an earlier run stays in place; labels that match none of these
            // checks are ignored.
            if (child.a() != null) {

                if (child.a().equals("gbanner") && child.b()!=null) {

                    editor.putString("admob_banner", child.b().toString());

                }

                if (child.a().equals("gnative") && child.b()!=null) {

                    editor.putString("admob_native", child.b().toString());

                }

                if (child.a().equals("gfull1") && child.b()!=null) {

                    editor.putString("admob_interstitial", child.b().toString());

                }

                if (child.a().equals("gopen") && child.b()!=null) {

                    editor.putString("admob_open", child.b().toString());

                }
                if (child.a().equals("grewarded") && child.b()!=null) {

                    editor.putString("admob_rewarded", child.b().toString());

                }
                // The label adsshoow is stored under adsshoowornot, the key getAdsShowFlag reads;
                // only the exact value "1" enables the ad loads below.
                if (child.a().equals("adsshoow") && child.b()!=null) {

                    editor.putString("adsshoowornot", child.b().toString());

                }

                if (child.a().equals("more_apps") && child.b()!=null) {

                    editor.putString("apps_show", child.b().toString());

                }

                if (child.a().equals("one_signal_app_id") && child.b()!=null) {

                    editor.putString("one_signal_app_id", child.b().toString());

                }

                if (child.a().equals("more_apps_id") && child.b()!=null) {


                    Log.e("Cam_SplashActivityCam", "onDataChange: " + child.b().toString() );
                    editor.putString("more_apps_id", child.b().toString());
                }

                // A value of "5" is stored as 5000. Non-numeric text makes Long.parseLong throw,
                // which ends the callback before apply, so none of this pass's writes are saved.
                if (child.a().equals("counter") && child.b()!=null) {
                    // the counter is given in seconds and stored in milliseconds
                    long time = (Long.parseLong(child.b().toString())*1000);
                    editor.putLong("time" , time);

                }

                // The three update entries are stored here but not read back in this method.
                if (child.a().equals("updateshow") && child.b()!=null) {

                    editor.putString("updateshow", child.b().toString() );

                }
                if (child.a().equals("updatelink") && child.b()!=null) {

                    editor.putString("updatelink", child.b().toString() );

                }
                if (child.a().equals("updatebanner") && child.b()!=null) {

                    editor.putString("updatebanner", child.b().toString() );

                }

            }

        }

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // reads made right after already see the new values.
        editor.apply();

        String admobBanner;
        String admobNative;
        String admobInterstitial;
        String admobOpen;
        String admobRewarded;
        String adsShowFlag;
        String appsShow;
        String oneSignalAppId;
        long counterTime;

        admobBanner = splash.getAdmobBanner();
        admobNative = splash.getAdmobNative();
        admobInterstitial = splash.getAdmobInterstitial();
        admobOpen = splash.getAdmobOpen();
        admobRewarded = splash.getAdmobRewarded();
        adsShowFlag = splash.getAdsShowFlag();
        appsShow = splash.getAppsShow();
        oneSignalAppId = splash.getOneSignalAppId();

        counterTime = splash.getCounterTime();


        Log.e("Cam_SplashActivityCam", "admob_banner: "+admobBanner  );
        Log.e("Cam_SplashActivityCam", "admob_native: "+admobNative  );
        Log.e("Cam_SplashActivityCam", "admob_interstitial: "+admobInterstitial  );
        Log.e("Cam_SplashActivityCam", "admob_open: "+admobOpen  );
        Log.e("Cam_SplashActivityCam", "admob_rewarded: "+admobRewarded  );
        Log.e("Cam_SplashActivityCam", "adsshoowornot: "+adsShowFlag  );
        Log.e("Cam_SplashActivityCam", "apps_show: "+appsShow  );
        Log.e("Cam_SplashActivityCam", "one_signal_app_id: "+oneSignalAppId  );
        Log.e("Cam_SplashActivityCam", "counter: "+ counterTime );

        // Both loads need the flag to be exactly "1"; null or any other text skips them, while the
        // delayed show below is still posted.
        if (splash.getAdsShowFlag() != null && splash.getAdsShowFlag().equals("1")) {

            if (splash.getAdmobOpen() != null) {

                // adUnitId is a static field, so it is set before the new manager is created and
                // told to load.
                Cam_MyApp.AppOpenAdManager.adUnitId = splash.getAdmobOpen();
                Cam_MyApp.appOpenAdManager = new Cam_MyApp.AppOpenAdManager();
                Cam_MyApp.appOpenAdManager.loadAd(splash);

            }

        }

        if (splash.getAdsShowFlag() != null && splash.getAdsShowFlag().equals("1")) {

            if (splash.getAdmobInterstitial() != null) {

                // The counter in milliseconds and the flag are passed along with the interstitial
                // unit id.
                GoogleAdManager.getInstance().loadInterstitialAd(splash, splash.getAdmobInterstitial(), splash.getCounterTime() , splash.getAdsShowFlag());

            }

        }

        // goToStart is passed as the completion callback rather than called here, so leaving the
        // splash depends on showAdIfAvailable invoking it.
        Handler handler = new Handler();
        handler.postDelayed(() -> Cam_MyApp.appOpenAdManager.showAdIfAvailable(splash, () -> {
            splash.goToStart();
        }), 2500);


    }

    /**
     * The failure path leaves the preferences untouched, so whatever earlier runs stored is still
     * used after goToStart.
     */
    @Override
    public void a(c_2 databaseError) {

        Log.e("Cam_SplashActivityCam", "onCancelled: " + databaseError.b + " getDetails: " + databaseError.c + " getCode: " + databaseError.a_5);
        splash.goToStart();

    }

    public AdsConfigListener(Cam_SplashActivityCam splash) {
        this.splash = splash;

    }


}
