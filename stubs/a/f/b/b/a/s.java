// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a;

import a.f.b.b.a.a0.a.VideoSource;

/** Video controller of a native ad's media. */
public class s {
    public VideoSource source;

    public void a(VideoSource source) {
        this.source = source;
    }

    /** True when the media holds a video. */
    public boolean a() {
        return source != null;
    }

    public void a(s.a_2 callbacks) {
    }

    /** Video lifecycle callbacks; b() is called when the video ends. */
    public abstract static class a_2 {
        public void b() {
        }
    }
}
