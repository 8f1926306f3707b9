// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.a0.a;

import a.f.b.b.i.a.au;

/** Holds the remote flags; every flag is off here. */
public class p {
    public static final p d = new p();
    public final Flags c = new Flags();

    /** Flag values. */
    public static class Flags {
        public Object a(au flag) {
            return flag.a();
        }
    }
}
