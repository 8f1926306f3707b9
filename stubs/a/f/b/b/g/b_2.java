// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.g;

/** Wraps an object handed to the ad service. */
public class b_2<T> {
    public final T value;

    public b_2(T value) {
        this.value = value;
    }
}
