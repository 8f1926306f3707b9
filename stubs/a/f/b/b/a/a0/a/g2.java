// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.a0.a;

/** The request as it is sent. */
public class g2 {
}
