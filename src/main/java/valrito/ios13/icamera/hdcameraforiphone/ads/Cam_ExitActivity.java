/*
 * Shows an exit screen that may put a native ad into a placeholder and offers three buttons: rate
 * the app, leave the whole app, or go back.
 */
package valrito.ios13.icamera.hdcameraforiphone.ads;

import rating.ui.RateUsDialog;

import android.os.Bundle;

import app.ads.AdsPrefsActivity;
import app.ads.GoogleAdManager;

import valrito.ios13.icamera.hdcameraforiphone.R;

public class Cam_ExitActivity extends AdsPrefsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(  R.layout.activity_exittt);

        // The ad loads only when the stored show flag is exactly "1" and a native ad value exists;
        // a null flag or any other value skips it.
        if(getAdsShowFlag()!=null && getAdsShowFlag().equals("1")){
            if(getAdmobNative() != null){
                GoogleAdManager.getInstance().loadNativeAd( Cam_ExitActivity.this, findViewById(R.id.fl_adplaceholder), getAdmobNative());
            }

        }


        findViewById(R.id.rate_button).setOnClickListener(view -> RateUsDialog.show(this));

        // finishAffinity closes this activity and every activity below it in the same task, while
        // cancel finishes only this one.
        findViewById(R.id.exit_button).setOnClickListener(view -> finishAffinity());

        findViewById(R.id.cancel_button).setOnClickListener(view -> Cam_ExitActivity.this.finish());

    }

}
