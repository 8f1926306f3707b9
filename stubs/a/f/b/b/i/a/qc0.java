// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.i.a;

import a.f.b.b.a.l_2;
import a.f.b.b.a.p;

/** The callbacks of one full-screen ad: d = show callback, e = reward listener. */
public class qc0 {
    public l_2 d;
    public p e;
}
