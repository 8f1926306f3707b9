// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.i.a;

import a.f.b.b.a.a0.a.o3;

/** Native ad options as sent. */
public class sw {
    public sw(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
              int adChoicesPlacement, o3 videoOptions, boolean customMuteThis, int mediaAspectRatio) {
    }
}
