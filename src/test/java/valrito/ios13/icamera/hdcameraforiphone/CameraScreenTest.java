/*
 * Drives Cam_MainActivity, the camera screen, with the camera permission granted. RxJava's io
 * scheduler is replaced by a trampoline, and the media player treats any source as a 5000 ms clip.
 * Tests build the screen, click its buttons, advance the paused main looper by fixed amounts and
 * hand pictures straight to the activity's pictureListener. They check button labels, the shutter
 * sound, the countdown and touch lock, flash changes around a timed shot, saving, the thumbnail,
 * and the viewer intent. Pictures are written to the folder named by pictureFolder, with set
 * modification times to order them.
 */
package valrito.ios13.icamera.hdcameraforiphone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraScreenTest {
    Application app;
    File folder;

    @Before
    public void setUp() {
        // The trampoline makes work scheduled on Schedulers.io() run on the calling thread, so it
        // has finished when the call returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // the device: a camera, and a media player that knows the shutter sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        folder = Cam_MainActivity.pictureFolder(app);
        folder.mkdirs();
    }

    @After
    public void tearDown() {
        // Runs tasks that are already due, so nothing queued by this test runs after the RxJava
        // hook is reset.
        idle(0);
        RxJavaPlugins.reset();
    }

    static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task due by then; with 0 it
        // runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // A single colour throughout, so the centre pixel of any scaled copy shows that colour.
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 95 is lossy, so callers compare colour channels against ranges rather
        // than exact values.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    File saved(String name, int color, long modified) throws Exception {
        File file = new File(folder, name);
        Files.write(file.toPath(), jpeg(color));
        // Modification time decides the order: the larger time is the newest picture.
        file.setLastModified(modified);
        return file;
    }

    /** What the camera device would hand to CameraView's listeners. */
    static void deliverPicture(Cam_MainActivity activity, byte[] data) throws Exception {
        // PictureResult and its Stub are built through non-public constructors with reflection;
        // only data is set.
        Constructor<PictureResult.Stub> stubMaker = PictureResult.Stub.class.getDeclaredConstructor();
        stubMaker.setAccessible(true);
        PictureResult.Stub stub = stubMaker.newInstance();
        stub.data = data;
        Constructor<PictureResult> maker = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        maker.setAccessible(true);
        // Calls the activity's listener directly with the built result.
        activity.pictureListener.onPictureTaken(maker.newInstance(stub));
    }

    static int shownColor(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Draws the drawable scaled into 8x8 and samples the centre, away from any edge.
        drawable.setBounds(0, 0, 8, 8);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(4, 4);
    }

    static String text(Cam_MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean untouchable(Cam_MainActivity activity) {
        // The window flag FLAG_NOT_TOUCHABLE being set means the window ignores touches.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0;
    }

    Cam_MainActivity open() {
        Cam_MainActivity activity = Robolectric.buildActivity(Cam_MainActivity.class).setup().get();
        // Runs what setup posted to the main looper before the test inspects the screen.
        idle(0);
        return activity;
    }

    @Test
    public void screenOpensWithPreviewControlsAndTheNewestPictureAsThumbnail() throws Exception {
        saved("old.jpg", Color.RED, 1_000_000L);
        saved("new.jpg", Color.BLUE, 2_000_000L);
        Cam_MainActivity activity = open();
        assertNotNull(activity.cameraView);
        assertEquals("Flash off", text(activity, R.id.btnFlash));
        assertEquals("Timer off", text(activity, R.id.btnTimer));
        assertEquals("Sound on", text(activity, R.id.btnSound));
        assertEquals("", activity.countdownText.getText().toString());
        assertEquals(View.GONE, activity.toastView.getVisibility());
        int shown = shownColor(activity.thumbnailView.getDrawable());
        // The blue file is newer than the red one, so blue must show; the hex value in the message
        // helps when the check fails.
        assertTrue(Integer.toHexString(shown), Color.blue(shown) > 200 && Color.red(shown) < 60);
    }

    @Test
    public void shutterPlaysTheSoundAndTheTakenPictureIsSavedShownAndToasted() throws Exception {
        Cam_MainActivity activity = open();
        activity.findViewById(R.id.ivShutter).performClick();
        assertTrue(activity.shutterSound.isPlaying());
        // With the timer off, the window stays touchable after the shutter click.
        assertFalse(untouchable(activity));

        byte[] picture = jpeg(Color.GREEN);
        deliverPicture(activity, picture);
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        // The saved picture is the folder's only file, named IMG_ followed by digits.
        assertTrue(files[0].getName(), files[0].getName().matches("IMG_\\d+\\.jpg"));
        // The file must hold exactly the delivered bytes, with no re-encoding.
        assertArrayEquals(picture, Files.readAllBytes(files[0].toPath()));
        int shown = shownColor(activity.thumbnailView.getDrawable());
        assertTrue(Integer.toHexString(shown), Color.green(shown) > 200 && Color.red(shown) < 60);
        assertEquals(View.VISIBLE, activity.toastView.getVisibility());
        // The toast has been hidden again within 1500 ms.
        idle(1500);
        assertEquals(View.GONE, activity.toastView.getVisibility());
    }

    @Test
    public void noSoundWhenSoundIsOff() {
        Cam_MainActivity activity = open();
        activity.findViewById(R.id.btnSound).performClick();
        assertEquals("Sound off", text(activity, R.id.btnSound));
        activity.findViewById(R.id.ivShutter).performClick();
        assertFalse(activity.shutterSound.isPlaying());
        // With sound off, the player stays PREPARED and is never started.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(activity.shutterSound).getState());
    }

    @Test
    public void timerCountsDownThreeTwoOneThenClearsAndShoots() {
        Cam_MainActivity activity = open();
        activity.findViewById(R.id.btnTimer).performClick();
        assertEquals("Timer 3s", text(activity, R.id.btnTimer));
        activity.findViewById(R.id.ivShutter).performClick();
        // The window locks as soon as the shutter is clicked, before the first digit shows.
        assertTrue(untouchable(activity));
        // Idling 0 ms runs the first tick, which shows 3; each later 1000 ms shows the next digit.
        idle(0);
        assertEquals("3", activity.countdownText.getText().toString());
        idle(1000);
        assertEquals("2", activity.countdownText.getText().toString());
        idle(1000);
        assertEquals("1", activity.countdownText.getText().toString());
        // The sound plays only once the countdown ends, not during it.
        assertFalse(activity.shutterSound.isPlaying());
        idle(1000);
        assertEquals("", activity.countdownText.getText().toString());
        assertFalse(untouchable(activity));
        // Flash was off, so flashState is 0 and the flash mode stays OFF.
        assertEquals(0, activity.flashState);
        assertEquals(Flash.OFF, activity.cameraView.getFlash());
        assertTrue(activity.shutterSound.isPlaying());
    }

    @Test
    public void leavingMidCountdownEndsItWithNoSoundOrPicture() {
        ActivityController<Cam_MainActivity> screen = Robolectric.buildActivity(Cam_MainActivity.class).setup();
        Cam_MainActivity activity = screen.get();
        activity.findViewById(R.id.btnTimer).performClick();
        activity.findViewById(R.id.ivShutter).performClick();
        idle(1000);
        // Leaving the screen mid-countdown must stop it; the digit is still 2 after five more
        // seconds.
        screen.pause().stop().destroy();
        // a released player throws if the countdown still starts it
        idle(5000);
        assertEquals("2", activity.countdownText.getText().toString());
    }

    /** Flash chosen with the flash button (clicks from off), what the countdown sets, its flashState, and what the picture restores. */
    void countdownWithFlash(int clicks, Flash chosen, Flash whileShooting, int state) throws Exception {
        Cam_MainActivity activity = open();
        // Each click steps the flash on from off; the callers use 1 click for ON and 2 for AUTO.
        for (int i = 0; i < clicks; i++) activity.findViewById(R.id.btnFlash).performClick();
        assertEquals(chosen, activity.cameraView.getFlash());
        activity.findViewById(R.id.btnTimer).performClick();
        activity.findViewById(R.id.ivShutter).performClick();
        // 3000 ms brings the countdown to its end, where the flash is switched and flashState
        // recorded.
        idle(3000);
        assertEquals(state, activity.flashState);
        assertEquals(whileShooting, activity.cameraView.getFlash());
        assertFalse(activity.shutterSound.isPlaying());
        // With flash in use the shot waits: the sound is not playing when the countdown ends, but
        // it is 500 ms later.
        idle(500);
        assertTrue(activity.shutterSound.isPlaying());
        deliverPicture(activity, jpeg(Color.GREEN));
        // Delivering the picture puts back the flash mode chosen before the countdown.
        assertEquals(chosen, activity.cameraView.getFlash());
    }

    @Test
    public void countdownWithFlashOnLightsTheTorchAndRestoresOnAfterThePicture() throws Exception {
        // One click: ON, torch while shooting, flashState 2.
        countdownWithFlash(1, Flash.ON, Flash.TORCH, 2);
    }

    @Test
    public void countdownWithFlashAutoLightsTheTorchAndRestoresAutoAfterThePicture() throws Exception {
        // Two clicks: AUTO, torch while shooting, flashState 1.
        countdownWithFlash(2, Flash.AUTO, Flash.TORCH, 1);
    }

    @Test
    public void onResumeTheThumbnailShowsTheNewestPictureStillThereOrNone() throws Exception {
        saved("old.jpg", Color.RED, 1_000_000L);
        File newest = saved("new.jpg", Color.BLUE, 2_000_000L);
        ActivityController<Cam_MainActivity> screen = Robolectric.buildActivity(Cam_MainActivity.class).setup();
        // The newest file goes while the screen is up, so on resume the thumbnail must show the
        // red one, which is still present.
        newest.delete();
        screen.pause().resume();
        idle(0);
        int shown = shownColor(screen.get().thumbnailView.getDrawable());
        assertTrue(Integer.toHexString(shown), Color.red(shown) > 200 && Color.blue(shown) < 60);
        new File(folder, "old.jpg").delete();
        screen.pause().resume();
        idle(0);
        // With no pictures left, the thumbnail has no drawable.
        assertNull(screen.get().thumbnailView.getDrawable());
    }

    @Test
    public void thumbnailOpensTheViewerAtTheNewestPicture() throws Exception {
        File old = saved("old.jpg", Color.RED, 1_000_000L);
        File newest = saved("new.jpg", Color.BLUE, 2_000_000L);
        Cam_MainActivity activity = open();
        activity.thumbnailView.performClick();
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(GalleryappActivityCam.class.getName(), viewer.getComponent().getClassName());
        // Paths go newest first, and position 0 points at the newest.
        assertEquals(List.of(newest.getPath(), old.getPath()), viewer.getStringArrayListExtra(GalleryappActivityCam.EXTRA_PATHS));
        assertEquals(0, viewer.getIntExtra(GalleryappActivityCam.EXTRA_POSITION, -1));
    }
}
