/*
 * Splash screen. With an active network connection, it subscribes an AdsConfigListener to a config
 * node named by a fixed key. With no connection, it waits 2 seconds, opens Cam_Start2Actiivty,
 * finishes itself and shows a "No Internet" toast. Back presses do nothing, because onBackPressed
 * neither calls super nor finishes.
 */
package valrito.ios13.icamera.hdcameraforiphone.ads;

import a.f.d.o.e_2;
import a.f.d.o.g_2;
import a.f.d.o.n;
import a.f.d.o.o;
import a.f.d.o.x.j_2;
import a.f.d.o.x.s0;
import a.f.d.o.x.w0;
import a.f.d.o.x.z0.l_2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import app.ads.AdsConfigListener;
import app.ads.AdsPrefsActivity;

import valrito.ios13.icamera.hdcameraforiphone.Cam_Start2Actiivty;
import valrito.ios13.icamera.hdcameraforiphone.R;

@SuppressLint("CustomSplashScreen")
public class Cam_SplashActivityCam extends AdsPrefsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Both checks are needed because getActiveNetworkInfo returns null when there is no
        // default network.
        if (connectivityManager.getActiveNetworkInfo()!=null && connectivityManager.getActiveNetworkInfo().isConnected()) {

            g_2 database = g_2.b();
            database.a();
            // The same key string must be used here and for the path below.
            l_2.b("12_1_selfiecameraforphone");
            j_2 configPath = new j_2("12_1_selfiecameraforphone");
            // Register a listener on the config node and schedule it.
            o reference = new e_2(database.c_4, configPath);
            AdsConfigListener listener = new AdsConfigListener(this);
            s0 registration = new s0(reference.a_5, listener, reference.a());
            w0.b.a(registration);
            reference.a_5.b(new n(reference, registration));
        }else {
            // The 2-second delay keeps the splash layout visible before moving on, even when
            // offline.
            new Handler().postDelayed(() -> {

                goToStart();
                Toast.makeText(Cam_SplashActivityCam.this, "No Internet", Toast.LENGTH_SHORT).show();
            }, 2000);
        }

    }

    @Override
    public void onBackPressed() {

    }

    /**
     * finish removes the splash from the back stack, so pressing back on the start screen does not
     * return here.
     */
    public final void goToStart() {
        Intent intent = new Intent(this, Cam_Start2Actiivty.class);
        startActivity(intent);
        finish();
    }



}
