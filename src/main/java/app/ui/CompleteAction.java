/*
 * RxJava completion step that redraws every item of the gallery adapter; SaveClickListener runs it
 * after ResultConsumer has removed the deleted items.
 */
package app.ui;

import io.reactivex.functions.Action;

import valrito.ios13.icamera.hdcameraforiphone.GalleryappActivityCam;

public class CompleteAction implements Action {

    public final GalleryappActivityCam activity;

    public CompleteAction(GalleryappActivityCam activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.adapter.notifyDataSetChanged();
    }
}
