// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.z;

/** Called once the ads are initialised. */
public interface c_2 {
    void a(b_2 status);
}
