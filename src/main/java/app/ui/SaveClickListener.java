/*
 * Click handler that closes the dialog, sets RESULT_OK and deletes the media item at the pager's
 * current position through MediaItemUtil.deleteMedia. The work runs on the io scheduler and
 * results come back on the main thread: each emitted item goes to ResultConsumer, an error to
 * ToastErrorConsumer and completion to CompleteAction.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.ui.media.MediaItemUtil;

import valrito.ios13.icamera.hdcameraforiphone.GalleryappActivityCam;

public class SaveClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final AlertDialog dialogCopy;
    public final GalleryappActivityCam activity;

    public SaveClickListener(GalleryappActivityCam activity, AlertDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.dialogCopy = this.dialog;
    }

    @Override
    public final void onClick(View it)
    {
        dialog.dismiss();
        activity.setResult(Activity.RESULT_OK);
        // The item is chosen by getCurrentItem at click time; with an empty mediaList, get throws
        // IndexOutOfBoundsException.
        Observable source = MediaItemUtil.deleteMedia(activity.getApplicationContext(), activity.mediaList.get(activity.viewPager.getCurrentItem()));
        Disposable disposable = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(activity), new ToastErrorConsumer(activity), new CompleteAction(activity));
        // The subscription is kept in the activity's disposables collection rather than dropped.
        activity.disposables.add(disposable);
    }
}
