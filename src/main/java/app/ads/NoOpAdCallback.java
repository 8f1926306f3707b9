/*
 * A shared listener that does nothing, for callers that need a non-null AdClosedListener; the
 * private constructor makes INSTANCE the only one.
 */
package app.ads;

import valrito.ios13.icamera.hdcameraforiphone.ads.Cam_MyApp;

public final class NoOpAdCallback implements Cam_MyApp.AdClosedListener {


    public static final NoOpAdCallback INSTANCE = new NoOpAdCallback();


    private NoOpAdCallback() {
    }

    @Override
    public final void onAdClosed() {
        // No-op
    }
}
