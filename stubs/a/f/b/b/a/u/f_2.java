// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.u;

/** Loads a banner off the UI thread. */
public class f_2 implements Runnable {
    private final b_2 adView;
    private final a_2 request;

    public f_2(b_2 adView, a_2 request) {
        this.adView = adView;
        this.request = request;
    }

    @Override
    public void run() {
        adView.d.a(request.a);
    }
}
