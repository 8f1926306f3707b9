// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a;

/** Full-screen content callback: a() clicked, a(error) failed to show, b() dismissed, c() impression, d() shown. */
public class l_2 {
    public void a() {
    }

    public void a(a_2 error) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
