// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.a0.a;

/** The video behind a native ad's media. */
public class VideoSource {
}
