/*
 * View click handler that closes the given dialog with dismiss(), which, unlike cancel(), does not
 * fire the dialog's cancel listener.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import valrito.ios13.icamera.hdcameraforiphone.GalleryappActivityCam;

public class DismissClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final GalleryappActivityCam activity;

    public DismissClickListener(GalleryappActivityCam activity, AlertDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it)
    {
        dialog.dismiss();

    }


}
