/*
 * Drives a photo self-timer on Cam_MainActivity. Each tick fades the countdown text, shows
 * countdownValue and decrements it; on finish it clears the text, makes the window touchable again
 * and takes the picture. With flash ON or AUTO it switches the camera to TORCH, records the
 * previous mode in flashState and captures after 500 ms; otherwise it captures at once. The timer
 * reads and writes the activity's fields directly, so countdownValue must be set before start().
 */
package app.ui;

import com.otaliastudios.cameraview.controls.Flash;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import valrito.ios13.icamera.hdcameraforiphone.Cam_MainActivity;
import valrito.ios13.icamera.hdcameraforiphone.R;

public class FlashCountDownTimer extends CountDownTimer {

    public final Cam_MainActivity activity;

    public FlashCountDownTimer(Cam_MainActivity activity, long millisInFuture, long countDown) {
        super(millisInFuture, countDown);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // The value is shown before it is decremented, so a starting value of 3 displays 3 on the
        // first tick and 2 on the next.
        activity.countdownText.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadeout));
        activity.countdownText.setText(String.valueOf(activity.countdownValue));
        activity.countdownValue--;
    }

    @Override
    public void onFinish() {
        activity.countdownText.setText("");
        // Touch input is restored before the capture, including during the 500 ms torch delay.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        if (activity.cameraView.getFlash() == Flash.ON) {
            // flashState 2 marks that ON was replaced by TORCH; AUTO records 1 and no flash
            // records 0.
            activity.flashState = 2;
            activity.cameraView.setFlash(Flash.TORCH);
            // A Handler made with no arguments binds to the Looper of the thread calling onFinish,
            // so the delayed capture runs on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity.soundEnabled) {
                        activity.shutterSound.start();
                    }
                    // Shutter sound plays only when enabled, and always before cameraView.takePicture().
                    activity.cameraView.takePicture();
                }
            }, 500);
        } else if (activity.cameraView.getFlash() == Flash.AUTO) {
            activity.flashState = 1;
            activity.cameraView.setFlash(Flash.TORCH);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity.soundEnabled) {
                        activity.shutterSound.start();
                    }
                    activity.cameraView.takePicture();
                }
            }, 500);
        } else {
            activity.flashState = 0;
            if (activity.soundEnabled) {
                activity.shutterSound.start();
            }
            activity.cameraView.takePicture();
        }
    }
}
