package app.ads;

import android.util.Log;

import a.f.b.b.a.s;

/**
 * Video lifecycle callback handed to a native ad's video controller; it logs when the video ends.
 */
public class NativeVideoCallback extends s.a_2 {

    public final GoogleAdManager manager;

    public NativeVideoCallback(GoogleAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void b() {
        Log.d("Cam_GoogleNative", "onVideoEnd: ");
    }
}
