/*
 * Opens one private SharedPreferences file through the application context, so the store does not
 * keep a reference to the Activity passed in.
 */
package app.gallery.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStore {

    public final SharedPreferences prefs;

    public PreferencesStore(Context context) {
        Context appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences("com.editphotogallery.photovideogallery.SHARED_PREFS", Context.MODE_PRIVATE);
    }

}
