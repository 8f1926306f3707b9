/*
 * Hides the activity's toast view, reached through the ToastTask's activity field; GONE also
 * removes the view from layout space.
 */
package app.ui;

import android.view.View;

import valrito.ios13.icamera.hdcameraforiphone.Cam_MainActivity;

public class HideViewRunnable implements Runnable {

    public final Cam_MainActivity.ToastTask target;

    public HideViewRunnable(Cam_MainActivity.ToastTask target) {
        this.target = target;
    }
    @Override
    public void run() {
        target.activity.toastView.setVisibility(View.GONE);
    }
}
