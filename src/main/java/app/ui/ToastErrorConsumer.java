/*
 * RxJava error consumer for the gallery delete flow that shows a short toast with fixed text
 * through the application context; the error itself is not inspected.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

import valrito.ios13.icamera.hdcameraforiphone.GalleryappActivityCam;

public class ToastErrorConsumer implements Consumer {

    public final GalleryappActivityCam activity;

    /**
     * Turns off the lint check on the constant passed as the toast duration.
     */
    @Override
    @SuppressLint("WrongConstant")
    public final void accept(Object error) {
        Toast.makeText(activity.getApplicationContext(), "hrllo", Toast.LENGTH_SHORT).show();
    }

    public ToastErrorConsumer(GalleryappActivityCam activity) {
        this.activity = activity;
    }
}
