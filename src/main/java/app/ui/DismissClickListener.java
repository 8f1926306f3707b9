package app.ui;

import android.view.View;

import c.b.k.i_2;

import valrito.ios13.icamera.hdcameraforiphone.GalleryappActivityCam;

/**
 * Click handler that only closes the dialog; the activity result is not touched.
 */
public class DismissClickListener implements View.OnClickListener {

    public final i_2 dialog;
    public final GalleryappActivityCam activity;

    public DismissClickListener(GalleryappActivityCam activity, i_2 dialog)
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
