// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.g0;

import a.f.b.b.a.m_2;

/** Rewarded load callback: a(error) failed, a(ad) loaded. */
public abstract class c_2 {
    public void a(m_2 error) {
    }

    public void a(Object ad) {
    }
}
