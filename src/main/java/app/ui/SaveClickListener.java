package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.ui.media.MediaItemUtil;

import java.util.Objects;

import valrito.ios13.icamera.hdcameraforiphone.GalleryappActivityCam;

public class SaveClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final AlertDialog dialogCopy;
    public final GalleryappActivityCam activity;

    public SaveClickListener(GalleryappActivityCam activity, AlertDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
        // Both fields hold the same dialog.
        this.dialogCopy = this.dialog;
    }

    @Override
    public final void onClick(View it)
    {
        GalleryappActivityCam host = this.activity;
        AppCompatDialog shownDialog = this.dialogCopy;

        shownDialog.dismiss();
        // -1 equals Activity.RESULT_OK.
        host.setResult(-1);
        // Deletes the item the pager shows now, so mediaList and the pager index must match at
        // click time.
        Observable source = MediaItemUtil.deleteMedia(host.getApplicationContext(), host.mediaList.get(host.viewPager.getCurrentItem()));
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        Observable scheduled = source.subscribeOn(scheduler);
        Scheduler resultScheduler = AndroidSchedulers.mainThread();
        // Throws instead of subscribing when the result scheduler is null.
        if (resultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        } else {
            Disposable disposable = scheduled.observeOn(resultScheduler).subscribe(new ResultConsumer(host), new ToastErrorConsumer(host), new CompleteAction(host));
            // Kept in the activity's disposables so it can be released with the activity.
            host.disposables.add(disposable);
        }
    }
}
