// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.a0.a;

/** Holds the client factory. */
public class o {
    public static final o f = new o();
    public final m_2 b = new m_2();
}
