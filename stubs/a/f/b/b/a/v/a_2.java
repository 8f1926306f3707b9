// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.v;

import a.f.b.b.a.m_2;

/** An app-open ad. */
public abstract class a_2 {
    /** App-open load callback: a(ad) loaded, a(error) failed. */
    public abstract static class a_3 {
        public void a(a_2 ad) {
        }

        public void a(m_2 error) {
        }
    }
}
