/*
 * Plays the toast animation resource on Cam_MainActivity's toast view, reached through the
 * ToastTask; the animation is loaded again on every run, with the activity as context.
 */
package app.ui;

import android.view.animation.AnimationUtils;

import valrito.ios13.icamera.hdcameraforiphone.Cam_MainActivity;
import valrito.ios13.icamera.hdcameraforiphone.R;

public class StartAnimationRunnable implements Runnable {

    public final Cam_MainActivity.ToastTask target;

    public StartAnimationRunnable(Cam_MainActivity.ToastTask target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.activity.toastView.startAnimation(AnimationUtils.loadAnimation(target.activity, R.anim.toast));

    }
}
