// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a;

/** Ad listener: a(error) when a load fails. */
public abstract class c_2 {
    public void a(m_2 error) {
    }
}
