/*
 * Captures a photo from Cam_MainActivity's camera view when run; soundEnabled is read at run time,
 * so a change made after the runnable is created still applies.
 */
package app.ui;

import valrito.ios13.icamera.hdcameraforiphone.Cam_MainActivity;

/**
 * Optional shutter sound, then cameraView.takePicture().
 */
public class CaptureRunnable implements Runnable {

    public final Cam_MainActivity activity;

    public CaptureRunnable(Cam_MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        if (activity.soundEnabled) {
            activity.shutterSound.start();
        }
        activity.cameraView.takePicture();

    }
}
