/*
 * Puts a picture file into Cam_MainActivity's thumbnail view and starts the fade_out animation
 * immediately, without the delay or exception handling that LoadImageRetryRunnable adds.
 */
package app.ui;

import com.bumptech.glide.Glide;

import android.net.Uri;
import android.view.animation.AnimationUtils;

import java.io.File;

import valrito.ios13.icamera.hdcameraforiphone.Cam_MainActivity;
import valrito.ios13.icamera.hdcameraforiphone.R;

public class LoadImageRunnable implements Runnable {

    public final Cam_MainActivity activity;
    public final File file;

    public LoadImageRunnable(Cam_MainActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }
    @Override
    public void run() {
        // The image is set twice: through Glide by path, then directly by file URI.
        Glide.with(activity).load(file.getAbsolutePath()).into(activity.thumbnailView);
        // Glide loads asynchronously, while setImageURI is synchronous, so the file appears before
        // Glide's load completes.
        activity.thumbnailView.setImageURI(Uri.fromFile(file));
        activity.thumbnailView.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_out));
    }

}
