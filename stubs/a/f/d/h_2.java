// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d;

import android.content.Context;

/** The app's Firebase instance; initialising it holds nothing. */
public class h_2 {
    private static h_2 instance;

    public static h_2 b(Context context) {
        if (instance == null) instance = new h_2();
        return instance;
    }
}
