/*
 * Start screen that routes to the camera, the saved-image list and the wallpaper screen, each
 * behind an interstitial ad. It also sets up push notifications, a remote more-apps list and an
 * optional update dialog from values stored in the ads_shared_preferences file. Storage
 * permissions are requested once at creation. The saved-image button checks six runtime
 * permissions and then opens the list, explains the need in a dialog, or requests them under code
 * 123, whose result onRequestPermissionsResult reports. Back does not close this screen; it opens
 * Cam_ExitActivity.
 */
package valrito.ios13.icamera.hdcameraforiphone;

import a.a.s3;
import a.f.d.o.g_2;
import a.f.d.o.l_2;
import a.f.d.o.n;
import a.f.d.o.o;
import a.f.d.o.x.j_2;
import a.f.d.o.x.w0;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import rating.ui.RateUsDialog;

import app.ui.AppsDataListener;
import app.camera.shared.core.PermissionOkListener;
import app.ads.AdsPrefsActivity;
import app.ads.GoogleAdManager;

import valrito.ios13.icamera.hdcameraforiphone.ads.Cam_ExitActivity;
import valrito.ios13.icamera.hdcameraforiphone.ads.Cam_WebViewActivity;
import valrito.ios13.icamera.hdcameraforiphone.wallpaper.Cam_Wallpaper_MainActivityCam;

public class Cam_Start2Actiivty extends AdsPrefsActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start2);
        // Requested under code 1, which onRequestPermissionsResult below does not handle, so the
        // user's answer has no effect here beyond the grant itself.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

        if (getAdsShowFlag() != null && getAdsShowFlag().equals("1")) {
            if (getAdmobNative() != null) {
                GoogleAdManager.getInstance().loadNativeAd(this,
                        findViewById(R.id.fl_adplaceholder), getAdmobNative());
            }
        }
        // Each navigation button passes its startActivity call to showInterstitialAd as a
        // callback, rather than starting the screen directly.
        findViewById(R.id.btn_start).setOnClickListener(view -> GoogleAdManager.getInstance().showInterstitialAd(
                Cam_Start2Actiivty.this,
                () -> startActivity(new Intent(Cam_Start2Actiivty.this, Cam_MainActivity.class))
        ));
        findViewById(R.id.b_pp).setOnClickListener(v -> startActivity(new Intent(Cam_Start2Actiivty.this, Cam_WebViewActivity.class)));
        findViewById(R.id.b_rate).setOnClickListener(v -> RateUsDialog.show(this));
        findViewById(R.id.my_creation).setOnClickListener(view -> GoogleAdManager.getInstance().showInterstitialAd(Cam_Start2Actiivty.this,
                () -> {
                    // Below Android 6, permissions are granted at install, so the list opens
                    // without any checks.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                        int readExternal = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                        int writeExternal = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        int audio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
                        int fineLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
                        int coarseLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

                        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0
                        // only when all six are granted. A single denial makes it -1, and more
                        // denials make it lower.
                        if ((camera + readExternal + writeExternal + audio + fineLocation + coarseLocation) == PackageManager.PERMISSION_GRANTED) {

                            
                            Intent intent = new Intent(Cam_Start2Actiivty.this, Cam_SelectImageListActivityCam.class);
                            startActivity(intent);

                        } else {
                            // The rationale check is true for a permission the user denied before
                            // without choosing not to be asked again. In that case a dialog
                            // explains the need: its OK button is handled by PermissionOkListener,
                            // and Cancel just closes it.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(this,
                                    Manifest.permission.RECORD_AUDIO) ||
                                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setMessage("Camera, Read External, and Write External Storage permissions are required to do the task.");
                                builder.setTitle("Please grant those permissions");
                                builder.setPositiveButton("OK", new PermissionOkListener(this));
                                builder.setNegativeButton("Cancel", null);
                                builder.create().show();
                            } else {
                                // Otherwise, as on first use, all six permissions are requested
                                // together under code 123.
                                ActivityCompat.requestPermissions(Cam_Start2Actiivty.this, new
                                        String[]{Manifest.permission.CAMERA,
                                        Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION}
                                        , 123);
                            }
                        }


                    } else {
                        
                        Intent intent = new Intent(Cam_Start2Actiivty.this, Cam_SelectImageListActivityCam.class);

                        startActivity(intent);
                    }
                }
        ));

        findViewById(R.id.btnwall).setOnClickListener(view -> GoogleAdManager.getInstance().showInterstitialAd(Cam_Start2Actiivty.this,
                () -> startActivity(new Intent(Cam_Start2Actiivty.this, Cam_Wallpaper_MainActivityCam.class))

        ));

        // Push notification setup
        if (getOneSignalAppId() != null && !getOneSignalAppId().equals("null")) {
            // Reached only when the stored app id is non-null and is not the literal text null.
            Log.e("TAG", "onCreate: ");
            s3.j = s3.u.VERBOSE;
            s3.i_4 = s3.u.NONE;
            s3.d(getOneSignalAppId());
            s3.e(this);
            s3.y openedHandler = result -> {
                s3.a(s3.u.VERBOSE,
                        "OSNotificationOpenedResult result: " + result.toString(), null);
            };
            s3.q_2 = openedHandler;
            if (s3.s && openedHandler != null) {
                s3.f();
            }
            s3.a(false, null);
        }

        LinearLayout linearLayout = findViewById(R.id.more_view);

        // When the flag is "1" but no more_apps_id is stored, the more-apps row stays visible with
        // no listener attached. The row is hidden only when the flag is missing or has any other
        // value.
        if (getAppsShow() != null && getAppsShow().equals("1")) {

            if (getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE).getString("more_apps_id", null) != null) {

                // Listen for the more-apps node
                g_2 database = g_2.b();
                database.a();
                // The reference is keyed by the more_apps_id value read from preferences at this
                // moment, so a later change to that id only takes effect when onCreate runs again.
                o moreAppsRef = new a.f.d.o.e_2(database.c_4, j_2.g).a(getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE).getString("more_apps_id", null));
                
                // The listener is built with this activity and is registered only after it is
                // wrapped together with the reference.
                AppsDataListener eventListener = new AppsDataListener(Cam_Start2Actiivty.this);
                a.f.d.o.x.s0 listenerRegistration = new a.f.d.o.x.s0(moreAppsRef.a_5, new l_2(moreAppsRef, eventListener), moreAppsRef.a());
                w0.b.a(listenerRegistration);
                moreAppsRef.a_5.b(new n(moreAppsRef, listenerRegistration));
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }

        // The update dialog appears only when updateshow is "1" and both updatelink and
        // updatebanner are stored. A missing updateshow defaults to "0", so nothing is shown.
        if (getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE).getString("updateshow", "0") != null && getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE).getString("updateshow", "0").equals("1")) {

            if (getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE).getString("updatelink", null) != null && getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE).getString("updatebanner", null) != null) {

                Dialog dialog = new Dialog(Cam_Start2Actiivty.this);
                // The no-title feature must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_new_app);
                ImageView bannerAppImage = dialog.findViewById(R.id.banner_image);
                Glide.with(this).load(getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE).getString("updatebanner", null)).into(bannerAppImage);
                // Tapping the banner opens updatelink in whichever app handles the view intent. If
                // no app does, the exception message is shown as a toast and the dialog stays
                // open.
                bannerAppImage.setOnClickListener(view -> {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE).getString("updatelink", null))));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(
                                Cam_Start2Actiivty.this, e.getMessage(), Toast.LENGTH_LONG)
                                .show();
                    }
                });
                // With both cancel paths turned off, back presses and outside touches leave the
                // dialog open, and nothing in this method dismisses it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // The transparent background lets the layout's own shape show.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        }
    }

    
    @Override
    public void onBackPressed() {

        // Opens Cam_ExitActivity instead of the default back behaviour. Because super is not
        // called, this screen stays in the stack beneath it.
        startActivity(new Intent(Cam_Start2Actiivty.this, Cam_ExitActivity.class));

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 123 is handled. The toast appears when the result array is empty, or when the
        // sum of the first three results is not 0. Those three are camera, audio and read storage,
        // in request order, so a nonzero sum means at least one of them was denied.
        if (requestCode == 123) {
            if ((grantResults.length <= 0)
                    || (grantResults[0] + grantResults[1] + grantResults[2]) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(Cam_Start2Actiivty.this, "Permissions denied.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
