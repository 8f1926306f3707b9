/*
 * RxJava error consumer that casts the error to Throwable, so a non-Throwable argument fails with
 * ClassCastException, then calls the gallery activity's static onError().
 */
package app.ui;

import io.reactivex.functions.Consumer;

import valrito.ios13.icamera.hdcameraforiphone.GalleryappActivityCam;

public final class ErrorHandler implements Consumer {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    public ErrorHandler() {
    }

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        GalleryappActivityCam.onError();
    }
}
