package valrito.ios13.icamera.hdcameraforiphone;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ui.CaptureRunnable;
import app.ui.FileDateComparator;
import app.ui.FlashCountDownTimer;
import app.ui.HideViewRunnable;
import app.ui.LoadImageRetryRunnable;
import app.ui.LoadImageRunnable;
import app.ui.StartAnimationRunnable;
import io.reactivex.schedulers.Schedulers;

/**
 * Camera screen: the preview, a shutter (at once, or after the timer's countdown), flash, timer and
 * sound controls, and the thumbnail of the newest picture, which opens the viewer. Pictures go to
 * the folder that Cam_SelectImageListActivityCam lists.
 */
public class Cam_MainActivity extends AppCompatActivity {
    static final Flash[] FLASH_CHOICES = {Flash.OFF, Flash.ON, Flash.AUTO};
    static final int[] TIMER_CHOICES = {0, 3, 5, 10};

    public CameraView cameraView;
    public MediaPlayer shutterSound;
    public boolean soundEnabled = true;
    public TextView countdownText;
    public int countdownValue;
    /** The flash mode the countdown found: 2 ON, 1 AUTO, 0 otherwise; restored after the picture. */
    public int flashState;
    public ImageView thumbnailView;
    public View toastView;
    public Button flashButton, timerButton, soundButton;
    public int timerSeconds;
    /** The running countdown, ended when the screen goes. */
    public CountDownTimer countdown;
    public final CameraListener pictureListener = new CameraListener() {
        @Override
        public void onPictureTaken(PictureResult result) {
            restoreFlash();
            Schedulers.io().scheduleDirect(new SavePictureTask(Cam_MainActivity.this, result.getData()));
        }
    };

    /** The picture folder: under the app's external files dir from API 30, under the storage root before. */
    public static File pictureFolder(Context context) {
        File root = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? context.getExternalFilesDir("") : Environment.getExternalStorageDirectory();
        return new File(root, "iCamera");
    }

    /** The saved files, oldest first. */
    static List<File> savedFiles(Context context, FileListTask owner) {
        File[] files = pictureFolder(context).listFiles();
        List<File> list = new ArrayList<>(files == null ? Collections.emptyList() : Arrays.asList(files));
        Collections.sort(list, new FileDateComparator(owner));
        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        cameraView = findViewById(R.id.cameraView);
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(pictureListener);
        countdownText = findViewById(R.id.tvCountdown);
        thumbnailView = findViewById(R.id.ivThumbnail);
        toastView = findViewById(R.id.tvToast);
        flashButton = findViewById(R.id.btnFlash);
        timerButton = findViewById(R.id.btnTimer);
        soundButton = findViewById(R.id.btnSound);
        shutterSound = MediaPlayer.create(this, R.raw.shutter);

        flashButton.setOnClickListener(v -> {
            int next = (Arrays.asList(FLASH_CHOICES).indexOf(cameraView.getFlash()) + 1) % FLASH_CHOICES.length;
            cameraView.setFlash(FLASH_CHOICES[next]);
            showControls();
        });
        timerButton.setOnClickListener(v -> {
            int next = 0;
            for (int i = 0; i < TIMER_CHOICES.length; i++) if (TIMER_CHOICES[i] == timerSeconds) next = (i + 1) % TIMER_CHOICES.length;
            timerSeconds = TIMER_CHOICES[next];
            showControls();
        });
        soundButton.setOnClickListener(v -> {
            soundEnabled = !soundEnabled;
            showControls();
        });
        findViewById(R.id.ivShutter).setOnClickListener(v -> shoot());
        thumbnailView.setOnClickListener(v -> openViewer());
        showControls();
    }

    /** Each time the screen comes to the front the thumbnail shows the newest picture still there. */
    @Override
    public void onResume() {
        super.onResume();
        Schedulers.io().scheduleDirect(new FileListTask(this));
    }

    void showControls() {
        flashButton.setText("Flash " + cameraView.getFlash().name().toLowerCase());
        timerButton.setText(timerSeconds == 0 ? "Timer off" : "Timer " + timerSeconds + "s");
        soundButton.setText(soundEnabled ? "Sound on" : "Sound off");
    }

    /** At once with no timer; else the window takes no touches while the countdown runs. */
    public void shoot() {
        flashState = 0;
        if (timerSeconds == 0) {
            new CaptureRunnable(this).run();
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            countdownValue = timerSeconds;
            countdown = new FlashCountDownTimer(this, timerSeconds * 1000L, 1000).start();
        }
    }

    /** Puts back the flash mode that the countdown changed. */
    void restoreFlash() {
        if (flashState == 2) cameraView.setFlash(Flash.ON);
        else if (flashState == 1) cameraView.setFlash(Flash.AUTO);
        flashState = 0;
    }

    /** Opens the viewer over the saved pictures, newest first, at the newest. */
    public void openViewer() {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : savedFiles(this, null)) paths.add(0, file.getPath());
        if (paths.isEmpty()) return;
        startActivity(GalleryappActivityCam.intent(this, paths, 0));
    }

    @Override
    public void onDestroy() {
        if (countdown != null) countdown.cancel();
        if (shutterSound != null) shutterSound.release();
        super.onDestroy();
    }

    /** Finds the newest saved picture and shows it in the thumbnail, or clears it when there is none. */
    public static class FileListTask implements Runnable {
        public final Cam_MainActivity activity;

        public FileListTask(Cam_MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            List<File> files = savedFiles(activity, this);
            if (!files.isEmpty()) activity.runOnUiThread(new LoadImageRunnable(activity, files.get(files.size() - 1)));
            else activity.runOnUiThread(() -> {
                Glide.with(activity).clear(activity.thumbnailView);
                activity.thumbnailView.setImageDrawable(null);
            });
        }
    }

    /** Writes a picture into the picture folder, then shows it in the thumbnail and the saved toast. */
    public static class SavePictureTask implements Runnable {
        public final Cam_MainActivity activity;
        public final byte[] jpeg;

        public SavePictureTask(Cam_MainActivity activity, byte[] jpeg) {
            this.activity = activity;
            this.jpeg = jpeg;
        }

        @Override
        public void run() {
            File folder = pictureFolder(activity);
            folder.mkdirs();
            File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(jpeg);
            } catch (IOException e) {
                return;
            }
            activity.runOnUiThread(new LoadImageRetryRunnable(this, file));
            activity.runOnUiThread(new ToastTask(activity));
        }
    }

    /** Shows the toast view with its animation, then hides it. */
    public static class ToastTask implements Runnable {
        public final Cam_MainActivity activity;

        public ToastTask(Cam_MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.toastView.setVisibility(View.VISIBLE);
            new StartAnimationRunnable(this).run();
            new Handler(Looper.getMainLooper()).postDelayed(new HideViewRunnable(this), 1500);
        }
    }
}
