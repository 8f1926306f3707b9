// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.d0;

import a.f.b.b.a.a0.a.v2;

/** A native ad: a() its media content, b() its star rating; null when it has none. */
public abstract class b_2 {
    public abstract v2 a();

    public abstract Double b();

    /** Called with each native ad that loads. */
    public interface b_3 {
        void a(b_2 nativeAd);
    }
}
