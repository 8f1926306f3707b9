package app.ui;

import android.view.View;

import c.b.k.i_2;
import c.b.k.u;

import f.a.b_2;
import f.a.f_2;
import f.a.k.e.a.d_2;
import f.a.l.a_2;

import app.ui.media.MediaItemUtil;

import valrito.ios13.icamera.hdcameraforiphone.GalleryappActivityCam;

public class SaveClickListener implements View.OnClickListener {

    public final i_2 dialog;
    public final i_2 dialogCopy;
    public final GalleryappActivityCam activity;

    public SaveClickListener(GalleryappActivityCam activity, i_2 dialog)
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
        u shownDialog = this.dialogCopy;

        shownDialog.dismiss();
        // -1 equals Activity.RESULT_OK.
        host.setResult(-1);
        // Deletes the item the pager shows now, so mediaList and the pager index must match at
        // click time.
        b_2 source = MediaItemUtil.deleteMedia(host.getApplicationContext(), host.mediaList.get(host.viewPager.getCurrentItem()));
        f_2 scheduler = a_2.a_5;
        f.a.k.b.b_2.a(scheduler, "scheduler is null");
        b_2 scheduled = new d_2<>(source, scheduler);
        f_2 resultScheduler = f.a.g.a.a_2.a;
        // Throws instead of subscribing when the result scheduler is null.
        if (resultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        } else {
            f.a.h.b_2 disposable = scheduled.a(resultScheduler).a(new ResultConsumer(host), new ToastErrorConsumer(host), new CompleteAction(host));
            // Kept in the activity's disposables so it can be released with the activity.
            host.disposables.c(disposable);
        }
    }
}
