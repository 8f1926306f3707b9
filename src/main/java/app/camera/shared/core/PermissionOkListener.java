/*
 * Asks the system again for the camera, audio, storage and location permissions when the rationale
 * dialog's button is pressed, on the activity the listener was built with.
 */
package app.camera.shared.core;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/** The permission rationale's OK: asks again for the six permissions, with request code 123. */
public class PermissionOkListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public PermissionOkListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The answer comes back to that activity's onRequestPermissionsResult with request code
        // 123, so a handler there can match it by that code.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 123);
    }
}
