// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.i.a;

/** The flags that move loads off the UI thread; all off. */
public class rv {
    public static final au d = new au();
    public static final au f = new au();
    public static final au i = new au();
    public static final au l = new au();
}
