/*
 * Stateless RxJava completion Action that calls the gallery activity's static onComplete(); it
 * holds no activity reference, so INSTANCE can be shared.
 */
package app.ui;

import io.reactivex.functions.Action;

import valrito.ios13.icamera.hdcameraforiphone.GalleryappActivityCam;

public final class GalleryTaskRunnable implements Action {
    public static final GalleryTaskRunnable INSTANCE = new GalleryTaskRunnable();

    public GalleryTaskRunnable() {
    }

    @Override
    public final void run() {
        GalleryappActivityCam.onComplete();
    }
}
