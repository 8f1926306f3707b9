package app.ui;

import f.a.j.a_2;

import valrito.ios13.icamera.hdcameraforiphone.GalleryappActivityCam;

public final class GalleryTaskRunnable implements a_2 {
    /**
     * Stateless, so INSTANCE can be shared.
     */
    public static final GalleryTaskRunnable INSTANCE = new GalleryTaskRunnable();

    public GalleryTaskRunnable() {
    }

    @Override
    public final void run() {
        // Forwards completion to the static GalleryappActivityCam.onComplete().
        GalleryappActivityCam.onComplete();
    }
}
