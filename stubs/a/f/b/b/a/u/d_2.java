// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.u;

import a.f.b.b.a.m_2;

/** Interstitial load callback: a(error) failed, a(ad) loaded. */
public abstract class d_2 {
    public void a(m_2 error) {
    }

    public void a(Object ad) {
    }
}
