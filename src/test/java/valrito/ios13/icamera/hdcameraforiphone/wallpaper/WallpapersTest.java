/*
 * Robolectric tests that drive the wallpaper grid, the apply screen, the favourites list and the
 * privacy page through their views, then check the intents, dialogs, toasts, wallpapers and files
 * they produce. Helpers build apply screens from ThemeItem lists, read premium badges, count
 * favourites rows and insert unlock rows into the premium table. The favourites and premium SQLite
 * tables carry state between screens within a test. Each test begins in setUp, which clears the
 * static ad state.
 */
package valrito.ios13.icamera.hdcameraforiphone.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.StandInAds;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.shadows.ShadowWebView;

import app.ads.GoogleAdManager;
import app.wallpaper.ui.FavouriteDbHelper;
import app.wallpaper.ui.PremiumDbHelper;
import app.wallpaper.ui.ThemeItem;
import valrito.ios13.icamera.hdcameraforiphone.R;
import valrito.ios13.icamera.hdcameraforiphone.ads.Cam_WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {
    Application app;

    @Before
    public void setUp() {
        // Clears the static ad state so that no ad loaded or reward granted by an earlier test is
        // seen by this one.
        StandInAds.reset();
        GoogleAdManager.instance = null;
        GoogleAdManager.interstitialAd = null;
        // The Robolectric application that every helper and intent check below uses.
        app = RuntimeEnvironment.getApplication();
    }

    static void idle() {
        // Runs every task already due on the main looper; tests call this after actions whose
        // effects are posted, such as ad deliveries and adapter binds, rather than applied at
        // once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A display's frames: the drawer's slide moves on as it is drawn. */
    static void frames(android.app.Activity activity) {
        // The decor must already be laid out, since a zero width or height makes createBitmap
        // throw.
        View decor = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Sixty draws, each followed by 16 ms of looper time, advance the clock by 960 ms, so a
        // drawer slide animated per frame gets time to finish.
        for (int i = 0; i < 60; i++) {
            decor.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
    }

    /**
     * The path is the bundled wallpapers asset prefix followed by the name, so
     * item("wallpaper_3.png", false) points at that asset file.
     */
    static ThemeItem item(String name, boolean premium) {
        ThemeItem item = new ThemeItem();
        item.title = name;
        item.path = "file:///android_asset/wallpapers/" + name;
        item.premium = premium;
        return item;
    }

    /**
     * Sends the items under "mylist" and the start index under "pos", runs the activity through
     * create, start and resume, then idles so posted page binds finish.
     */
    Cam_ApplyWallpaperActivityCam apply(int pos, ThemeItem... items) {
        Intent intent = new Intent(app, Cam_ApplyWallpaperActivityCam.class)
                .putParcelableArrayListExtra("mylist", new ArrayList<>(java.util.Arrays.asList(items)))
                .putExtra("pos", pos);
        Cam_ApplyWallpaperActivityCam activity = Robolectric.buildActivity(Cam_ApplyWallpaperActivityCam.class, intent).setup().get();
        idle();
        return activity;
    }

    int premiumBadge(RecyclerView list, int position) {
        // The view holder at that position must already be bound, or
        // findViewHolderForAdapterPosition returns null and this line throws.
        ImageView badge = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.premium_icon);
        // Returns the drawable's resource id when the badge shows, and 0 when it is hidden, so a
        // free item compares equal to 0.
        return badge.getVisibility() == View.VISIBLE ? shadowOf(badge.getDrawable()).getCreatedFromResId() : 0;
    }

    int count(String sql, String... args) {
        // Try-with-resources closes the cursor before the helper, the reverse of their declaration
        // order.
        try (FavouriteDbHelper helper = new FavouriteDbHelper(app); Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args)) {
            return cursor.getCount();
        }
    }

    void unlock(String path) {
        // Only the path column is filled, which the grid and apply screen then treat as unlocked,
        // as the later tests show.
        ContentValues values = new ContentValues();
        values.put("path", path);
        try (PremiumDbHelper helper = new PremiumDbHelper(app)) {
            helper.getWritableDatabase().insert("premium_data", null, values);
        }
    }

    @Test
    public void gridShowsTheBundledListOnEveryResumeWithPremiumBadges() {
        ActivityController<Cam_Wallpaper_MainActivityCam> controller = Robolectric.buildActivity(Cam_Wallpaper_MainActivityCam.class).setup();
        Cam_Wallpaper_MainActivityCam activity = controller.get();
        idle();
        assertEquals("Wallpapers", activity.toolbarTitle.getText().toString());
        // The bundled list has six entries; index 0 is free and index 1 is premium.
        assertEquals(6, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("Purple", activity.themes.get(1).title);
        assertEquals(0, premiumBadge(activity.recyclerView, 0));
        assertEquals(R.drawable.premium_ad_unseen, premiumBadge(activity.recyclerView, 1));

        // Unlocking index 1 and cycling the lifecycle shows that resume rebuilds the list, since
        // the size stays 6 rather than doubling, and that the badge switches to the seen drawable.
        unlock(activity.themes.get(1).path);
        controller.pause().stop().restart().resume();
        idle();
        assertEquals(6, activity.themes.size());
        assertEquals(R.drawable.premium_ad_seen, premiumBadge(activity.recyclerView, 1));

        // Clicking cell 2 starts the apply screen with pos 2 and the whole six-item list.
        activity.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Cam_ApplyWallpaperActivityCam.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("pos", -1));
        assertEquals(6, next.<ThemeItem>getParcelableArrayListExtra("mylist").size());
    }

    /** The wallpaper screen reading its list from an asset file of the test's. */
    public static class WithListAsset extends Cam_Wallpaper_MainActivityCam {
        /**
         * Read by getAssets; it must be set before the activity is built, because the list is read
         * during setup.
         */
        static android.content.res.AssetManager assets;

        @Override
        public android.content.res.AssetManager getAssets() {
            return assets;
        }
    }

    @Test
    public void aListEntryMissingAKeyKeepsTheEntriesBeforeIt() throws Exception {
        // Builds a temporary zip laid out like an APK, whose assets hold a list in which B has no
        // "path" key.
        File apk = File.createTempFile("assets", ".apk");
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(apk))) {
            zip.putNextEntry(new java.util.zip.ZipEntry("assets/wallpapers/wallpaper_.json"));
            zip.write(("{\"ac_1_apps\": [{\"name\": \"A\", \"path\": \"a.png\", \"is_premium\": false},"
                    + " {\"name\": \"B\", \"is_premium\": true}, {\"name\": \"C\", \"path\": \"c.png\", \"is_premium\": false}]}").getBytes());
        }
        // An AssetManager made by reflection and pointed at that zip takes the place of the app's
        // assets.
        WithListAsset.assets = org.robolectric.util.ReflectionHelpers.callConstructor(android.content.res.AssetManager.class);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(WithListAsset.assets, "addAssetPath",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, apk.getPath()));
        Cam_Wallpaper_MainActivityCam activity = Robolectric.buildActivity(WithListAsset.class).setup().get();
        // A is parsed, B fails for its missing key and C is never reached, so one entry remains
        // even though C is complete.
        assertEquals(1, activity.themes.size());
        assertEquals("a.png", activity.themes.get(0).path);
    }

    @Test
    public void menuOpensTheDrawerAndBackClosesItFirst() {
        Cam_Wallpaper_MainActivityCam activity = Robolectric.buildActivity(Cam_Wallpaper_MainActivityCam.class).setup().get();
        // The home item opens the drawer; frames lets the slide finish before the open check.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        frames(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(8388611));
        // The first back press only closes the open drawer and leaves the activity running; the
        // second, with the drawer closed, finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        frames(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(8388611));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerRowsLeadToTheirPlaces() {
        Cam_Wallpaper_MainActivityCam activity = Robolectric.buildActivity(Cam_Wallpaper_MainActivityCam.class).setup().get();
        activity.favLayout.performClick();
        assertEquals(Cam_FavouriteActivityCam.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        activity.rateLayout.performClick();
        // Rate shows a confirm dialog rather than leaving the app.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        activity.shareLayout.performClick();
        // Share wraps an ACTION_SEND text intent, carrying the app's store id, in a chooser.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=valrito.ios13.icamera.hdcameraforiphone"));

        activity.privacyLayout.performClick();
        assertEquals(Cam_WebViewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Home finishes the wallpaper screen instead of starting another.
        activity.homeLayout.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageOrToastsWhenNoAppHandlesIt() {
        Cam_Wallpaper_MainActivityCam activity = Robolectric.buildActivity(Cam_Wallpaper_MainActivityCam.class).setup().get();
        activity.rateLayout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button starts a view intent for the app's store page.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=valrito.ios13.icamera.hdcameraforiphone",
                shadowOf(app).getNextStartedActivity().getData().toString());

        // With activity checks on, a start that no activity resolves throws, so the second attempt
        // takes the toast path.
        shadowOf(app).checkActivities(true);
        activity.rateLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Unable to open the store", ShadowToast.getTextOfLatestToast());

        activity.rateLayout.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only dismisses the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void applyScreenStartsAtPosAndAFreeItemOpensTheWallpaperDialogAtOnce() {
        // Starting at pos 1 selects the free item, so nothing is locked and download opens the
        // set-wallpaper sheet at once.
        Cam_ApplyWallpaperActivityCam activity = apply(1, item("wallpaper_1.png", true), item("wallpaper_3.png", false));
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertFalse(activity.isPremiumLocked);
        activity.downloadButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BottomSheetDialog);
        assertNotNull(dialog.findViewById(R.id.lay_set_wallpaper));
    }

    @Test
    public void premiumItemIsLockedPerItemAndWithNoAdTheRewardFails() {
        ThemeItem unlocked = item("wallpaper_4.png", true);
        // Unlocking one path leaves others locked, so the lock is kept per item, not per screen.
        unlock(unlocked.path);
        assertFalse(apply(0, unlocked).isPremiumLocked);

        Cam_ApplyWallpaperActivityCam activity = apply(0, item("wallpaper_2.png", true));
        assertTrue(activity.isPremiumLocked);
        activity.downloadButton.performClick();
        BottomSheetDialog premium = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // With no rewarded ad loaded, watch toasts a failure and keeps both the lock and the
        // premium sheet.
        premium.findViewById(R.id.watch).performClick();
        assertEquals("Reward Failed Please Try Again.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isPremiumLocked);
        assertTrue(premium.isShowing());
    }

    @Test
    public void aGrantedRewardUnlocksThePathAndOpensTheWallpaperDialog() {
        Cam_ApplyWallpaperActivityCam activity = apply(0, item("wallpaper_2.png", true));
        // Loads a rewarded ad and has StandInAds deliver it; idle runs the posted load callback.
        GoogleAdManager.getInstance().loadRewardedAd(activity, "reward-unit", 0, "1");
        StandInAds.deliver(StandInAds.REWARDED);
        idle();

        activity.downloadButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watch).performClick();
        idle();
        // A shown ad whose reward is not granted leaves the item locked.
        assertTrue("a reward not granted leaves it locked", activity.isPremiumLocked);

        // A fresh ad is loaded for the second try, and grantNextReward makes its showing grant the
        // reward.
        GoogleAdManager.getInstance().loadRewardedAd(activity, "reward-unit", 0, "1");
        StandInAds.deliver(StandInAds.REWARDED);
        idle();
        StandInAds.grantNextReward();
        activity.downloadButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watch).performClick();
        idle();
        assertEquals("Reward Granted", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isPremiumLocked);
        // The granted reward stores the item's path in the premium table, so the unlock outlasts
        // this screen.
        try (PremiumDbHelper premium = new PremiumDbHelper(app)) {
            assertFalse(premium.queryPremiumPaths(activity.items.get(0).path).isEmpty());
        }
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.lay_set_wallpaper));
        // The pager's first child is its inner RecyclerView; page 0's badge switches to the seen
        // drawable.
        RecyclerView pages = (RecyclerView) activity.viewPager.getChildAt(0);
        ImageView badge = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.premium_icon);
        assertEquals(R.drawable.premium_ad_seen, shadowOf(badge.getDrawable()).getCreatedFromResId());
    }

    static void awaitBitmap(Cam_ApplyWallpaperActivityCam activity) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about 5 s, because Glide decodes on
        // background threads; idling between sleeps lets its main-thread callbacks deliver the
        // bitmap.
        for (int i = 0; i < 500 && activity.currentBitmap == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull("Glide loaded no bitmap", activity.currentBitmap);
    }

    Dialog wallpaperDialogWithBitmap(Cam_ApplyWallpaperActivityCam activity) throws InterruptedException {
        // The click opens the wallpaper sheet and starts the bitmap load, so the sheet returned is
        // the one that now has a bitmap.
        activity.downloadButton.performClick();
        awaitBitmap(activity);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void wallpaperDialogSetsTheLockScreenAloneAndSavesTheLoadedBitmaps() throws Exception {
        Cam_ApplyWallpaperActivityCam activity = apply(0, item("wallpaper_3.png", false), item("wallpaper_1.png", false));
        // The lock-screen row sets only the lock wallpaper; the system wallpaper stays unset.
        wallpaperDialogWithBitmap(activity).findViewById(R.id.lay_lock_screen).performClick();
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(app));
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));

        // Saving on page 0 and then on page 1 writes two files to the DCIM Wallpapers folder.
        wallpaperDialogWithBitmap(activity).findViewById(R.id.lay_media).performClick();
        activity.viewPager.setCurrentItem(1, false);
        wallpaperDialogWithBitmap(activity).findViewById(R.id.lay_media).performClick();
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Wallpapers").listFiles();
        assertEquals(2, saved.length);
        // Each file is named Image-, eight digits, an underscore, nine digits and .jpg, and is
        // non-empty.
        assertTrue(saved[0].getName(), saved[0].getName().matches("Image-\\d{8}_\\d{9}\\.jpg") && saved[0].length() > 0);
    }

    int sharedColor() {
        // The chooser's inner intent must share a PNG through the app's file provider path for
        // my_images.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        assertEquals("content://valrito.ios13.icamera.hdcameraforiphone.provider/my_images/Image_123.png",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // Decodes the shared file from the external cache and returns its top-left pixel, to
        // compare with the source asset.
        return BitmapFactory.decodeFile(new File(app.getExternalCacheDir(), "my_images/Image_123.png").getPath()).getPixel(0, 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareSendsThePageOnScreenBeforeAnyApply() throws Exception {
        Cam_ApplyWallpaperActivityCam activity = apply(1, item("wallpaper_1.png", false), item("wallpaper_3.png", false));
        awaitBitmap(activity);
        activity.shareButton.performClick();
        // Page 1 is on screen, so the shared image must match wallpaper_3 even though nothing was
        // applied first.
        assertEquals(BitmapFactory.decodeStream(app.getAssets().open("wallpapers/wallpaper_3.png")).getPixel(0, 0), sharedColor());
        // After switching to page 0, the same cache file is written again and must now match
        // wallpaper_1.
        activity.viewPager.setCurrentItem(0, false);
        awaitBitmap(activity);
        activity.shareButton.performClick();
        assertEquals(BitmapFactory.decodeStream(app.getAssets().open("wallpapers/wallpaper_1.png")).getPixel(0, 0), sharedColor());
    }

    @Test
    public void likeStoresThePageInFavouritesWithItsPremiumFlagAsTextAndUnlikeRemovesIt() {
        Cam_ApplyWallpaperActivityCam activity = apply(0, item("wallpaper_4.png", true));
        String path = activity.items.get(0).path;
        assertFalse(activity.likeButton.isLiked());
        activity.likeButton.performClick();
        // The premium flag is stored as the text "true" in the favourites table.
        assertEquals(1, count("SELECT * FROM fav_data WHERE path=? AND is_premium=?", path, "true"));
        // A new apply screen for the same item reads the like from the table.
        assertTrue(apply(0, item("wallpaper_4.png", true)).likeButton.isLiked());
        activity.likeButton.performClick();
        // Unliking deletes the row for that path.
        assertEquals(0, count("SELECT * FROM fav_data WHERE path=?", path));
    }

    @Test
    public void favouritesListFavDataOnEveryResumeAndACellOpensTheApplyScreen() {
        ActivityController<Cam_FavouriteActivityCam> controller = Robolectric.buildActivity(Cam_FavouriteActivityCam.class).setup();
        Cam_FavouriteActivityCam favourites = controller.get();
        // With no favourites, the empty view shows.
        assertEquals(View.VISIBLE, favourites.emptyView.getVisibility());

        Cam_ApplyWallpaperActivityCam apply = apply(0, item("wallpaper_5.png", false));
        apply.likeButton.performClick();
        // The like made on the apply screen appears only after a resume, which reloads the list
        // from the table.
        controller.pause().stop().restart().resume();
        idle();
        assertEquals(View.GONE, favourites.emptyView.getVisibility());
        assertEquals(1, favourites.favouriteList.getAdapter().getItemCount());
        assertEquals(apply.items.get(0).path, favourites.favourites.get(0).path);
        // A free item's stored flag reads back as not premium.
        assertFalse(favourites.favourites.get(0).premium);

        favourites.favouriteList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Cam_ApplyWallpaperActivityCam.class.getName(), next.getComponent().getClassName());
        // A favourite cell opens the apply screen with the favourites list, here one item.
        assertEquals(1, next.<ThemeItem>getParcelableArrayListExtra("mylist").size());

        apply.likeButton.performClick();
        controller.pause().stop().restart().resume();
        // After an unlike and a resume, the empty view returns and the list has no rows.
        assertEquals(View.VISIBLE, favourites.emptyView.getVisibility());
        assertEquals(0, favourites.favouriteList.getChildCount());

        favourites.backButton.performClick();
        assertTrue(favourites.isFinishing());
    }

    @Test
    public void privacyPageLoadsThePolicyAndHidesTheLoaderWhenAPageFinishes() {
        Cam_WebViewActivity page = Robolectric.buildActivity(Cam_WebViewActivity.class).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.privacyPolicyWebview);
        ShadowWebView shadow = shadowOf(web);
        // The policy page is loaded on create, with the loader visible until a page finishes.
        assertEquals("https://policy.example/privacy.html", shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        // Calls the page's WebViewClient directly, as a finished page would, to hide the loader.
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        assertEquals(View.GONE, page.progressBar.getVisibility());
    }
}
