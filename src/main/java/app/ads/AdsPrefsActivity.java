/*
 * Typed getters over the private "ads_shared_preferences" file, whose keys match those the config
 * listener writes. Each getter opens the file afresh and returns a default when the key is absent:
 * "0" for the ads and apps flags, 0 for the time, and null for every ad unit id and the push app
 * id.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

public class AdsPrefsActivity extends AppCompatActivity {


    /**
     * Because the default is "0", ads stay off until a "1" has been stored.
     */
    public String getAdsShowFlag() {

        SharedPreferences sharedPreferences = getSharedPreferences(MyAds.ADMOB_SHARED_PREFERENCES, Context.MODE_PRIVATE);

        return sharedPreferences.getString(MyAds.ADMOB_ADS_SHOW, "0");

    }

    public String getAdmobBanner() {

        SharedPreferences sharedPreferences = getSharedPreferences(MyAds.ADMOB_SHARED_PREFERENCES, Context.MODE_PRIVATE);

        return sharedPreferences.getString(MyAds.ADMOB_BANNER, null);

    }

    /**
     * Milliseconds, since the listener multiplies the seconds value by 1000; 0 if no counter was
     * ever stored. The value is written with putLong, so it has to be read with getLong.
     */
    public long getCounterTime() {

        SharedPreferences sharedPreferences = getSharedPreferences(MyAds.ADMOB_SHARED_PREFERENCES, Context.MODE_PRIVATE);

        return sharedPreferences.getLong(MyAds.TIME, 0);
    }


    /**
     * Null until an interstitial id is stored; the listener checks for null before loading.
     */
    public String getAdmobInterstitial() {

        SharedPreferences sharedPreferences = getSharedPreferences(MyAds.ADMOB_SHARED_PREFERENCES, Context.MODE_PRIVATE);

        return sharedPreferences.getString(MyAds.ADMOB_INTERSTITIAL, null);

    }

    public String getAdmobNative() {

        SharedPreferences sharedPreferences = getSharedPreferences(MyAds.ADMOB_SHARED_PREFERENCES, Context.MODE_PRIVATE);

        return sharedPreferences.getString(MyAds.ADMOB_NATIVE, null);

    }

    public String getAdmobOpen() {

        SharedPreferences sharedPreferences = getSharedPreferences(MyAds.ADMOB_SHARED_PREFERENCES, Context.MODE_PRIVATE);

        return sharedPreferences.getString(MyAds.ADMOB_OPEN, null);

    }

    public String getAdmobRewarded() {

        SharedPreferences sharedPreferences = getSharedPreferences(MyAds.ADMOB_SHARED_PREFERENCES, Context.MODE_PRIVATE);

        return sharedPreferences.getString(MyAds.ADMOB_REWARDED, null);

    }

    public String getAppsShow() {

        SharedPreferences sharedPreferences = getSharedPreferences(MyAds.ADMOB_SHARED_PREFERENCES, Context.MODE_PRIVATE);

        return sharedPreferences.getString(MyAds.ADMOB_APPS_SHOW, "0");

    }

    public String getOneSignalAppId() {

        SharedPreferences sharedPreferences = getSharedPreferences(MyAds.ADMOB_SHARED_PREFERENCES, Context.MODE_PRIVATE);

        return sharedPreferences.getString(MyAds.ONE_SIGNAL_APP_ID, null);

    }



    /**
     * AdsConfigListener writes these keys as literal strings rather than through these constants,
     * so renaming one here alone makes its getter fall back to the default.
     */
    public static class MyAds {

        public static final String ADMOB_SHARED_PREFERENCES = "ads_shared_preferences";
        public static final String ADMOB_BANNER = "admob_banner";
        public static final String TIME = "time";
        public static final String ADMOB_INTERSTITIAL = "admob_interstitial";
        public static final String ADMOB_NATIVE = "admob_native";
        public static final String ADMOB_OPEN = "admob_open";
        public static final String ADMOB_REWARDED = "admob_rewarded";
        /**
         * The misspelling is part of the stored key; changing it would orphan values already
         * saved.
         */
        public static final String ADMOB_ADS_SHOW = "adsshoowornot";
        public static final String ADMOB_APPS_SHOW = "apps_show";
        public static final String ONE_SIGNAL_APP_ID = "one_signal_app_id";



    }

}
