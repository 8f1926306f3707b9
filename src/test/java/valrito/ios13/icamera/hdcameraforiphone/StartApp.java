package valrito.ios13.icamera.hdcameraforiphone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's start, with Robolectric as the host (README): not part of the test run. It does the
 * host's part only: the Application from the manifest, the manifest's providers, the LAUNCHER
 * activity, the main looper through the app's delays, and each activity the app starts. For each
 * screen it prints the activity's name and visible texts and writes target/screens/NN-Name.png.
 * -Dtaps=id,id taps those views, in order, on the screen shown; "back" presses back, and a system id
 * such as android:button1 reaches an alert dialog's buttons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.DeviceCamera.class, instrumentedPackages = "com.otaliastudios.cameraview")
public class StartApp {
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    final File screens = new File("target/screens");
    int shown;
    int toasts;
    String lastScreen;

    @Test
    public void start() throws Exception {
        if (System.getProperty("database.file") == null) System.setProperty("database.file", "stubs/database.json");
        Application app = RuntimeEnvironment.getApplication();
        // the device: a back camera, and a media player that plays what the app gives it
        Camera.CameraInfo camera = new Camera.CameraInfo();
        camera.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, camera);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        String pkg = app.getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, pkg + ".androidx-startup");
        screens.mkdirs();
        for (File old : screens.listFiles()) old.delete();
        launch(app.getPackageManager().getLaunchIntentForPackage(pkg));
        step(app);
        print();
        for (String id : System.getProperty("taps", "").split(",")) {
            if (id.isEmpty() || stack.isEmpty()) continue;
            Activity top = stack.peek().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean dialogShows = dialog != null && dialog.isShowing();
            if (id.equals("back")) {
                System.out.println("== back");
                if (dialogShows) dialog.onBackPressed();
                else top.onBackPressed();
            } else {
                View view = top.findViewById(top.getResources().getIdentifier(id, "id", pkg));
                if (view == null && dialogShows) {
                    view = dialog.findViewById(top.getResources().getIdentifier(id, "id", pkg));
                }
                System.out.println("== tap " + id + (view == null ? ": no such view on this screen" : ""));
                // a touch reaches the nearest view that takes clicks
                while (view != null && !view.performClick()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            step(app);
            print();
        }
    }

    void launch(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty() && !stack.peek().get().isFinishing()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(type, intent).setup());
        print();
    }

    /** The system's permission prompt, answered as a user who allows. */
    void allow(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        System.out.println("== permissions allowed: " + String.join(", ", request.requestedPermissions));
        answer(activity, new int[request.requestedPermissions.length]);
    }

    /** Hands the activity's last permission request these results, through its own result dispatch. */
    static void answer(Activity activity, int... results) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                ReflectionHelpers.ClassParameter.from(Intent.class, data));
    }

    /** Runs the looper through the app's delays, follows started and finished activities, then shows the top screen. */
    void step(Application app) throws Exception {
        boolean changed = true;
        while (changed) {
            changed = false;
            idle();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; changed = true) {
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    allow(stack.peek().get());
                } else if (next.getComponent() == null) {
                    System.out.println("== intent for another app: " + next);
                } else {
                    launch(next);
                }
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
                changed = true;
            }
        }
    }

    /**
     * Runs the main looper through the app's delays (10 s of app time at most), and gives the app's
     * background threads real time to hand their results back to it.
     */
    void idle() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        int ms = 0;
        for (int quiet = 0; quiet < 3; ) {
            looper.idle();
            if (!looper.getNextScheduledTaskTime().isZero() && ms < 10_000) {
                looper.idleFor(Duration.ofMillis(100));
                ms += 100;
                quiet = 0;
            } else {
                Thread.sleep(50);
                quiet = looper.isIdle() ? quiet + 1 : 0;
            }
        }
    }

    void print() throws Exception {
        if (ShadowToast.shownToastCount() > toasts) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
            toasts = ShadowToast.shownToastCount();
        }
        if (stack.isEmpty()) {
            System.out.println("== the app has finished");
            return;
        }
        Activity top = stack.peek().get();
        List<String> texts = new ArrayList<>();
        View decor = top.getWindow().getDecorView();
        texts(decor, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.add("[dialog]");
            decor = dialog.getWindow().getDecorView();
            texts(decor, texts);
        }
        String screen = top.getClass().getSimpleName() + "\n   " + String.join(" | ", texts);
        if (screen.equals(lastScreen)) return;
        lastScreen = screen;
        System.out.println("== screen " + (++shown) + ": " + screen);
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File(screens, String.format("%02d-%s.png", shown, top.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   " + png);
        }
    }

    /**
     * The device's camera: CameraView can't open it under Robolectric (there is no preview surface),
     * so a picture asked for is taken here, a JPEG handed to CameraView's own listeners.
     */
    @Implements(CameraView.class)
    public static class DeviceCamera extends org.robolectric.shadows.ShadowViewGroup {
        @RealObject CameraView view;

        @Implementation
        protected void takePicture() throws Exception {
            Bitmap frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xFF4FC3F7);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            PictureResult.Stub stub = ReflectionHelpers.callConstructor(PictureResult.Stub.class);
            stub.data = jpeg.toByteArray();
            PictureResult picture = ReflectionHelpers.callConstructor(PictureResult.class,
                    ReflectionHelpers.ClassParameter.from(PictureResult.Stub.class, stub));
            List<CameraListener> listeners = ReflectionHelpers.getField(view, "mListeners");
            System.out.println("== the camera took a picture");
            view.post(() -> {
                for (CameraListener listener : listeners) listener.onPictureTaken(picture);
            });
        }
    }

    static void texts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
