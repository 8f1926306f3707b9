// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.a0.a;

import android.os.RemoteException;

import a.f.b.b.a.s;

/** A native ad's media content: a = its source, b = its video controller. */
public class v2 {
    public Source a;
    public final s b = new s();

    /** Gives the video, or null for an image. */
    public interface Source {
        VideoSource e() throws RemoteException;
    }
}
