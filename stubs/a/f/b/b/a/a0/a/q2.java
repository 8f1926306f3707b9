// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.a.a0.a;

import android.content.Context;

import com.google.android.gms.ads.StandInAds;

import java.util.Collections;

import a.f.b.b.a.z.b_2;
import a.f.b.b.a.z.c_2;

/** Mobile ads settings: initialisation answers with an empty adapter status map. */
public class q2 {
    private static final q2 instance = new q2();

    public static q2 b() {
        return instance;
    }

    public void a(a.f.b.b.a.q configuration) {
    }

    public void a(Context context, String appId, c_2 listener) {
        if (listener != null) StandInAds.post(() -> listener.a(new b_2(Collections.emptyMap())));
    }
}
