package app.ui;

import f.a.j.b_2;

import valrito.ios13.icamera.hdcameraforiphone.GalleryappActivityCam;

public final class ErrorHandler implements b_2 {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    public ErrorHandler() {
    }

    @Override
    public final void a(Object error) {
        // A non-Throwable value throws ClassCastException here, before onError runs.
        Throwable throwable = (Throwable) error;
        GalleryappActivityCam.onError();
    }
}
