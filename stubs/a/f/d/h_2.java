// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d;

import android.content.Context;

/** The app's Firebase instance; initialising it only keeps the context. */
public class h_2 {
    private static h_2 instance;
    public final Context context;

    private h_2(Context context) {
        this.context = context;
    }

    public static h_2 b(Context context) {
        if (instance == null) instance = new h_2(context.getApplicationContext());
        return instance;
    }
}
