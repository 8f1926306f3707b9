/*
 * Second capture runnable with the same behaviour as CaptureRunnable; the shutter sound is started
 * before takePicture is called, so it begins ahead of the capture.
 */
package app.ui;

import valrito.ios13.icamera.hdcameraforiphone.Cam_MainActivity;

/**
 * Same steps as CaptureRunnable: optional shutter sound, then cameraView.takePicture().
 */
public class CaptureRunnableAlt implements Runnable {

    public final Cam_MainActivity activity;

    public CaptureRunnableAlt(Cam_MainActivity activity) {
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
