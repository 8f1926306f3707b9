/*
 * Builds a two-button rating prompt, shows it, and returns the dialog already on screen.
 */
package rating.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ui.CancelClickListener;

/** Asks the user to rate the app: rate opens its store page, cancel closes the dialog. */
public final class RateUsDialog {

    /**
     * Private, because the class is used only through its static show method.
     */
    private RateUsDialog() {
    }

    public static AlertDialog show(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setMessage("Enjoying the app? Please rate it on the store.")
                .setPositiveButton("Rate", (dialog, which) -> {
                    try {
                        // The market scheme asks a store app for this package's page. When no app
                        // can handle it, startActivity throws, and the toast is shown instead of a
                        // crash.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "Unable to open the store", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Cancel", CancelClickListener.INSTANCE)
                .show();
    }
}
