/*
 * Shows a saved picture file in Cam_MainActivity's thumbnail view, reached through the
 * SavePictureTask's activity field, and starts the fade_out animation after 500 ms. The picture is
 * set by Glide by path and then directly by file URI.
 */
package app.ui;

import com.bumptech.glide.Glide;

import android.net.Uri;
import android.os.Handler;
import android.view.animation.AnimationUtils;

import java.io.File;

import valrito.ios13.icamera.hdcameraforiphone.Cam_MainActivity;
import valrito.ios13.icamera.hdcameraforiphone.R;

public class LoadImageRetryRunnable implements Runnable {

    public final File file;
    public final Cam_MainActivity.SavePictureTask holder;

    public LoadImageRetryRunnable(Cam_MainActivity.SavePictureTask holder, File file) {
        this.holder = holder;
        this.file = file;
    }
    @Override
    public void run() {
        // If the load through Glide throws, the file URI is still set directly.
        try {
            Glide.with(holder.activity).load(file.getAbsolutePath()).into(holder.activity.thumbnailView);
            holder.activity.thumbnailView.setImageURI(Uri.fromFile(file));
        } catch (Exception e) {
            e.printStackTrace();
            // Also reached when setImageURI above throws, so the URI set is tried a second time.
            holder.activity.thumbnailView.setImageURI(Uri.fromFile(file));
        }
        // The fade starts 500 ms later on the running thread's Looper and runs whether or not
        // loading succeeded, unlike LoadImageRunnable, which starts it at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.activity.thumbnailView.startAnimation(AnimationUtils.loadAnimation(holder.activity.getApplicationContext(), R.anim.fade_out));
            }
        }, 500);




    }
}
