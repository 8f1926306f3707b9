// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.z;

/** One adapter's initialisation status: a() description, b() latency in ms. */
public interface a_2 {
    String a();

    int b();
}
