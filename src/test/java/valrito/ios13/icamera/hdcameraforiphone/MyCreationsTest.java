package valrito.ios13.icamera.hdcameraforiphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.StandInAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.media.ui.ImageFragment;
import app.media.ui.LargeImageFragment;
import app.media.ui.VideoFragment;
import app.ui.media.MediaItem;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationsTest {
    Application app;
    File folder;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        StandInAds.reset();
        app = RuntimeEnvironment.getApplication();
        folder = new File(app.getExternalFilesDir(""), "iCamera");
        folder.mkdirs();
    }

    @After
    public void tearDown() {
        idle();
        RxJavaPlugins.reset();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    File jpeg(String name, long modified, int exifOrientation) throws Exception {
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file);
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(exifOrientation));
        exif.saveAttributes();
        file.setLastModified(modified);
        return file;
    }

    File bytes(String name, long modified, String header) throws Exception {
        File file = new File(folder, name);
        Files.write(file.toPath(), header.getBytes(StandardCharsets.ISO_8859_1));
        file.setLastModified(modified);
        return file;
    }

    List<String> gridPaths(Cam_SelectImageListActivityCam grid) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < grid.imageList.size(); i++) paths.add(new File(grid.imageList.get(i).path).getName());
        return paths;
    }

    /** jpeg (oldest), gif, mp4 (newest): the grid shows mp4, gif, jpeg. */
    ActivityController<Cam_SelectImageListActivityCam> gridOfThree() throws Exception {
        jpeg("a.jpg", 1_000_000L, ExifInterface.ORIENTATION_ROTATE_90);
        bytes("b.gif", 2_000_000L, "GIF89a\u0001\u0000\u0001\u0000\u0000\u0000\u0000;");
        bytes("c.mp4", 3_000_000L, "\u0000\u0000\u0000\u0018ftypmp42\u0000\u0000\u0000\u0000mp42isom");
        return Robolectric.buildActivity(Cam_SelectImageListActivityCam.class).setup();
    }

    GalleryappActivityCam openCell(Cam_SelectImageListActivityCam grid, int position) {
        idle();
        RecyclerView cells = grid.findViewById(R.id.rv_listimage);
        cells.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(GalleryappActivityCam.class.getName(), viewer.getComponent().getClassName());
        GalleryappActivityCam activity = Robolectric.buildActivity(GalleryappActivityCam.class, viewer).setup().get();
        idle();
        return activity;
    }

    @Test
    public void gridListsThePictureFolderNewestFirstAndAgainOnResume() throws Exception {
        ActivityController<Cam_SelectImageListActivityCam> controller = gridOfThree();
        Cam_SelectImageListActivityCam grid = controller.get();
        RecyclerView cells = grid.findViewById(R.id.rv_listimage);
        assertEquals(3, cells.getAdapter().getItemCount());
        assertEquals(List.of("c.mp4", "b.gif", "a.jpg"), gridPaths(grid));

        controller.pause().stop();
        bytes("d.gif", 4_000_000L, "GIF89a");
        new File(folder, "a.jpg").delete();
        controller.restart().resume();
        assertEquals(List.of("d.gif", "c.mp4", "b.gif"), gridPaths(grid));
        assertEquals(3, cells.getAdapter().getItemCount());

        grid.findViewById(R.id.ivBack).performClick();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void gridOpensWhenPicturesShareTheirTimes() throws Exception {
        for (int i = 0; i < 100; i++) bytes("p" + i + ".gif", 1_000_000L + (i % 3) * 1000, "GIF89a");
        Cam_SelectImageListActivityCam grid = Robolectric.buildActivity(Cam_SelectImageListActivityCam.class).setup().get();
        assertEquals(100, grid.imageList.size());
        assertTrue(gridPaths(grid).indexOf("p2.gif") < gridPaths(grid).indexOf("p0.gif"));
    }

    @Test
    public void gridLoadsTheBannerOnlyWhenAdsAreOn() throws Exception {
        app.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE).edit()
                .putString("adsshoowornot", "1").putString("admob_banner", "banner-unit").commit();
        Cam_SelectImageListActivityCam grid = Robolectric.buildActivity(Cam_SelectImageListActivityCam.class).setup().get();
        grid.findViewById(R.id.ad_view_container).getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(1, StandInAds.pending(StandInAds.BANNER));
    }

    @Test
    public void aCellOpensTheViewerAtThatFileWithAPageForEachKind() throws Exception {
        GalleryappActivityCam viewer = openCell(gridOfThree().get(), 1);
        assertEquals(3, viewer.mediaList.size());
        assertEquals(1, viewer.viewPager.getCurrentItem());
        assertEquals("b.gif", new File(viewer.mediaList.get(1).getPath()).getName());

        List<Class<?>> pages = new ArrayList<>();
        for (Fragment page : viewer.getSupportFragmentManager().getFragments()) pages.add(page.getClass());
        assertTrue(pages.toString(), pages.contains(LargeImageFragment.class));
        assertTrue(pages.toString(), pages.contains(ImageFragment.class));
        assertTrue(pages.toString(), pages.contains(VideoFragment.class));
        for (Fragment page : viewer.getSupportFragmentManager().getFragments()) {
            if (page instanceof LargeImageFragment) {
                // EXIF orientation 6 is shown turned by 90 degrees
                assertEquals(90, ((LargeImageFragment) page).imageView.getOrientation());
            }
            if (page instanceof VideoFragment) {
                ((VideoFragment) page).playIcon.performClick();
                Intent play = shadowOf(app).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, play.getAction());
                assertEquals("video/*", play.getType());
                assertEquals("content", play.getData().getScheme());
                assertEquals("valrito.ios13.icamera.hdcameraforiphone.provider", play.getData().getAuthority());
                assertTrue(play.getData().getPath().endsWith("c.mp4"));
            }
        }
    }

    @Test
    public void infoShowsTheDetailsOfThePageShown() throws Exception {
        GalleryappActivityCam viewer = openCell(gridOfThree().get(), 2);
        viewer.findViewById(R.id.ivInfo).performClick();
        assertEquals(viewer.mediaList.get(2), GalleryappActivityCam.selectedMediaItem);
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityFileDetailsCam details = Robolectric.buildActivity(ActivityFileDetailsCam.class, next).setup().get();
        File jpeg = new File(folder, "a.jpg");
        assertEquals(jpeg.getPath(), text(details, R.id.tvPathValue));
        assertEquals("image/jpeg", text(details, R.id.tvTypeValue));
        assertTrue(text(details, R.id.tvSizeValue), text(details, R.id.tvSizeValue).matches("\\d+\\.\\d\\d (Bytes|KB)"));
        assertEquals("90", text(details, R.id.tvOrientationValue));
        assertEquals("40 x 30", text(details, R.id.tvResolutionValue));
        assertEquals(android.text.format.DateFormat.format("MMM dd, yyyy", 1_000_000L).toString(), text(details, R.id.tvDateValue));
        assertEquals(android.text.format.DateFormat.format("hh:mm:ss a", 1_000_000L).toString(), text(details, R.id.tvTimeValue));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    String sizeShownFor(long bytes) throws Exception {
        File file = new File(folder, "size.jpg");
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(bytes);
        }
        GalleryappActivityCam.selectedMediaItem = new MediaItem(file);
        GalleryappActivityCam.selectedMediaInfo = new app.camera.shared.core.info.MediaInfo(GalleryappActivityCam.selectedMediaItem);
        return text(Robolectric.buildActivity(ActivityFileDetailsCam.class).setup().get(), R.id.tvSizeValue);
    }

    @Test
    public void sizeUnitsChangeOnlyAboveAWholeUnit() throws Exception {
        assertEquals("1024.00 Bytes", sizeShownFor(1024));
        assertEquals("1.00 KB", sizeShownFor(1025));
        assertEquals("1024.00 KB", sizeShownFor(1024 * 1024));
        assertEquals("1.50 MB", sizeShownFor(1_572_864));
    }

    @Test
    public void deleteAsksFirstThenDeletesTheFileShownAndTheGridDropsIt() throws Exception {
        ActivityController<Cam_SelectImageListActivityCam> grid = gridOfThree();
        GalleryappActivityCam viewer = openCell(grid.get(), 2);

        viewer.findViewById(R.id.ivDelete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(new File(folder, "a.jpg").exists());

        viewer.findViewById(R.id.ivDelete).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnDelete).performClick();
        idle();
        assertFalse(new File(folder, "a.jpg").exists());
        assertEquals(2, viewer.mediaList.size());
        assertEquals(2, viewer.adapter.getCount());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertFalse(viewer.isFinishing());

        grid.pause().stop().restart().resume();
        assertEquals(List.of("c.mp4", "b.gif"), gridPaths(grid.get()));
    }

    @Test
    public void deletingTheLastItemClosesTheViewer() throws Exception {
        jpeg("only.jpg", 1_000_000L, ExifInterface.ORIENTATION_NORMAL);
        GalleryappActivityCam viewer = openCell(Robolectric.buildActivity(Cam_SelectImageListActivityCam.class).setup().get(), 0);
        viewer.findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        idle();
        assertTrue(viewer.mediaList.isEmpty());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aFailedDeleteShowsTheToastAndKeepsTheItem() throws Exception {
        File stuck = new File(folder, "stuck.jpg");
        stuck.mkdirs();
        new File(stuck, "inside").createNewFile();
        GalleryappActivityCam viewer = openCell(Robolectric.buildActivity(Cam_SelectImageListActivityCam.class).setup().get(), 0);
        viewer.findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        idle();
        assertEquals("hrllo", ShadowToast.getTextOfLatestToast());
        assertEquals(1, viewer.mediaList.size());
        assertFalse(viewer.isFinishing());
    }
}
