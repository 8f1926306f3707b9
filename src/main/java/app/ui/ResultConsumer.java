/*
 * RxJava onNext consumer that removes each emitted MediaItem from the gallery's mediaList and sets
 * RESULT_OK; a non-MediaItem value fails the cast.
 */
package app.ui;

import android.app.Activity;

import io.reactivex.functions.Consumer;

import app.ui.media.MediaItem;

import valrito.ios13.icamera.hdcameraforiphone.GalleryappActivityCam;

public class ResultConsumer implements Consumer {

    public final GalleryappActivityCam activity;


    public ResultConsumer(GalleryappActivityCam activity)
    {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it)
    {

        this.activity.mediaList.remove((MediaItem) it);
        this.activity.setResult(Activity.RESULT_OK);
        // When the list becomes empty the gallery closes; e.g. with one item left, removing it
        // gives size 0 and finishes the activity.
        if(this.activity.mediaList.size() == 0)
        {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
    }


}
