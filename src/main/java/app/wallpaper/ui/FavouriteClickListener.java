/*
 * Ad-dismiss callback for the wallpaper main screen: when GoogleAdManager calls onDismissed, it
 * starts the favourites activity from that screen.
 */
package app.wallpaper.ui;

import android.content.Intent;

import app.ads.GoogleAdManager;

import valrito.ios13.icamera.hdcameraforiphone.wallpaper.Cam_FavouriteActivityCam;
import valrito.ios13.icamera.hdcameraforiphone.wallpaper.Cam_Wallpaper_MainActivityCam;

public class FavouriteClickListener implements GoogleAdManager.DismissCallback {
    public final Cam_Wallpaper_MainActivityCam activity;
    public FavouriteClickListener(Cam_Wallpaper_MainActivityCam activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        Intent intent = new Intent(activity, Cam_FavouriteActivityCam.class);
        activity.startActivity(intent);
    }
}
