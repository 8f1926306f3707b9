/*
 * Tests drive the splash, start and exit screens under Robolectric and check what each leaves
 * behind: keys stored in the "ads_shared_preferences" file, ad loads recorded by StandInAds,
 * dialogs, toasts and the next activity started. Remote config comes from a JSON file whose path
 * the tests put in the Repo.FILE_PROPERTY system property before the splash is built. Preferences
 * are written before an activity is built, because the start screen reads them as it is created.
 * Permission answers reach the start screen through StartApp.answer, which goes through the
 * activity's own result dispatch.
 */
package valrito.ios13.icamera.hdcameraforiphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.StandInAds;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import a.a.s3;
import a.f.d.o.b_2;
import a.f.d.o.e_2;
import a.f.d.o.x.Repo;
import a.f.d.o.x.j_2;
import a.f.d.o.z.Node;
import a.f.d.o.z.i_2;
import app.ads.AdsConfigListener;
import app.ads.GoogleAdManager;
import valrito.ios13.icamera.hdcameraforiphone.ads.Cam_ExitActivity;
import valrito.ios13.icamera.hdcameraforiphone.ads.Cam_SplashActivityCam;
import valrito.ios13.icamera.hdcameraforiphone.ads.Cam_WebViewActivity;
import valrito.ios13.icamera.hdcameraforiphone.wallpaper.Cam_Wallpaper_MainActivityCam;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Order matters: the rationale test compares this array, position by position, with the
     * permissions the start screen requests with code 123.
     */
    static final String[] SIX = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    Application app;
    SharedPreferences prefs;

    /**
     * Clears the static ad and push state that earlier tests' activities may have set, so asserts
     * such as s3.appId being null do not depend on test order.
     */
    @Before
    public void setUp() {
        StandInAds.reset();
        GoogleAdManager.instance = null;
        GoogleAdManager.interstitialAd = null;
        s3.appId = null;
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task due by then; idle(0)
     * runs only what is already due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the file so a test can delete it; the property still names the path, so the app then
     * finds no file there.
     */
    File database(String json) throws Exception {
        File file = File.createTempFile("database", ".json");
        Files.write(file.toPath(), json.getBytes());
        System.setProperty(Repo.FILE_PROPERTY, file.getPath());
        return file;
    }

    /** The next activity started, passing over the system's permission prompts. */
    String next() {
        // Each call takes an intent off the started-activities queue. Intents without a component,
        // such as permission prompts, are skipped. Returns null once the queue is empty.
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * The start screen asks for two permissions with code 1 when it is created; two zeros
     * (PERMISSION_GRANTED) answer that request, so a later request is the only one left open.
     */
    Cam_Start2Actiivty start() {
        Cam_Start2Actiivty start = Robolectric.buildActivity(Cam_Start2Actiivty.class).setup().get();
        idle(0);
        StartApp.answer(start, 0, 0);
        return start;
    }

    @Test
    public void splashStoresTheRemoteConfigLoadsTheAdsAndOpensTheStartScreen() throws Exception {
        // Each key maps to a preference, as the expected string traces: gbanner to admob_banner,
        // adsshoow to adsshoowornot, more_apps to apps_show and so on. updateshow is "0" here, and
        // "other" has no preference at all.
        database("{\"12_1_selfiecameraforphone\": {\"gbanner\": \"b\", \"gnative\": \"n\", \"gfull1\": \"i\", \"gopen\": \"o\","
                + " \"grewarded\": \"r\", \"adsshoow\": \"1\", \"more_apps\": \"1\", \"one_signal_app_id\": \"os\","
                + " \"more_apps_id\": \"m\", \"counter\": \"3\", \"updateshow\": \"0\", \"updatelink\": \"l\", \"updatebanner\": \"u\", \"other\": \"x\"}}");
        Cam_SplashActivityCam splash = Robolectric.buildActivity(Cam_SplashActivityCam.class).setup().get();
        idle(0);
        assertEquals("b n i o r 1 1 os m 0 l u", String.join(" ", prefs.getString("admob_banner", null), prefs.getString("admob_native", null),
                prefs.getString("admob_interstitial", null), prefs.getString("admob_open", null), prefs.getString("admob_rewarded", null),
                prefs.getString("adsshoowornot", null), prefs.getString("apps_show", null), prefs.getString("one_signal_app_id", null),
                prefs.getString("more_apps_id", null), prefs.getString("updateshow", null), prefs.getString("updatelink", null),
                prefs.getString("updatebanner", null)));
        // counter "3" is stored as 3 × 1000 = 3000 under "time".
        assertEquals(3000, prefs.getLong("time", 0));
        assertFalse(prefs.contains("other"));
        assertEquals(1, StandInAds.pending(StandInAds.APP_OPEN));
        assertEquals(1, StandInAds.pending(StandInAds.INTERSTITIAL));
        // Nothing is started until the 2500 ms wait below has run.
        assertNull(next());
        idle(2500);
        assertEquals(Cam_Start2Actiivty.class.getName(), next());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutANetworkTheStartScreenOpensAfterTwoSeconds() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Timing from creation makes the total 1999 ms after create, whatever clock time setup
        // used; the next 1 ms reaches 2000 ms, and only then does the start screen open.
        long created = android.os.SystemClock.uptimeMillis();
        Robolectric.buildActivity(Cam_SplashActivityCam.class).setup();
        idle(created + 1999 - android.os.SystemClock.uptimeMillis());
        assertNull(next());
        idle(1);
        assertEquals(Cam_Start2Actiivty.class.getName(), next());
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingConfigNodeStoresNothingAndTheStartScreenOpensAfterTheWait() throws Exception {
        // The node name the splash reads is absent, so nothing is stored, yet the start screen
        // still opens after the same wait.
        database("{\"another_node\": {\"adsshoow\": \"1\"}}");
        Robolectric.buildActivity(Cam_SplashActivityCam.class).setup();
        idle(0);
        assertTrue(prefs.getAll().isEmpty());
        assertNull(next());
        idle(2500);
        assertEquals(Cam_Start2Actiivty.class.getName(), next());
    }

    @Test
    public void anUnreadableDatabaseOpensTheStartScreenAtOnce() throws Exception {
        // The file is gone before the splash reads it, so the start screen opens at idle(0) with
        // no wait.
        database("{").delete();
        Robolectric.buildActivity(Cam_SplashActivityCam.class).setup();
        idle(0);
        assertEquals(Cam_Start2Actiivty.class.getName(), next());
    }

    @Test
    public void configRulesKeepEarlierValuesAndStopAtANonNumericCounter() throws Exception {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AdsConfigListener listener = new AdsConfigListener(Robolectric.buildActivity(Cam_SplashActivityCam.class).setup().get());
        prefs.edit().putString("admob_banner", "earlier").commit();
        // A null gbanner keeps the value already stored, while gnative is written.
        listener.a(snapshot("{\"gbanner\": null, \"gnative\": \"n\"}"));
        assertEquals("earlier", prefs.getString("admob_banner", null));
        assertEquals("n", prefs.getString("admob_native", null));

        // Neither "time" nor "admob_open" is written afterwards, so a non-numeric counter ends
        // this snapshot before gopen is stored.
        assertThrows(NumberFormatException.class, () -> listener.a(snapshot("{\"counter\": \"soon\", \"gopen\": \"o\"}")));
        assertFalse(prefs.contains("time"));
        assertFalse(prefs.contains("admob_open"));
    }

    /**
     * Writes the JSON to a temporary file and wraps the node read from it, with a new Repo, in the
     * b_2 that the listener's a method takes.
     */
    static b_2 snapshot(String json) throws Exception {
        File file = File.createTempFile("node", ".json");
        Files.write(file.toPath(), json.getBytes());
        return new b_2(new e_2(new Repo(), j_2.g), i_2.b(Node.read(file)));
    }

    @Test
    public void startScreenAsksForStorageAtOnceAndItsButtonsLeadOn() {
        // With ads shown and a native id stored, the start screen records one pending native load.
        prefs.edit().putString("adsshoowornot", "1").putString("admob_native", "n").commit();
        Cam_Start2Actiivty start = Robolectric.buildActivity(Cam_Start2Actiivty.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertEquals(2, asked.requestedPermissions.length);
        assertEquals(1, StandInAds.pending(StandInAds.NATIVE));
        // Clears the queue so that each next() below returns only the activity opened by that
        // click.
        shadowOf(app).clearNextStartedActivities();

        start.findViewById(R.id.btn_start).performClick();
        assertEquals(Cam_MainActivity.class.getName(), next());
        start.findViewById(R.id.b_pp).performClick();
        assertEquals(Cam_WebViewActivity.class.getName(), next());
        start.findViewById(R.id.btnwall).performClick();
        assertEquals(Cam_Wallpaper_MainActivityCam.class.getName(), next());
        start.findViewById(R.id.b_rate).performClick();
        // Rate shows an AlertDialog in place; it starts no activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        start.onBackPressed();
        assertEquals(Cam_ExitActivity.class.getName(), next());
        // Back opens the exit screen but leaves the start screen alive under it.
        assertFalse(start.isFinishing());
    }

    @Test
    public void myCreationsOpensTheGridOnlyWithAllSixPermissions() {
        Cam_Start2Actiivty start = start();
        // Three of the six are granted; the storage and coarse location permissions are missing,
        // so the click must ask instead of opening.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION);
        start.findViewById(R.id.my_creation).performClick();
        assertNull(next());
        assertEquals(123, shadowOf(start).getLastRequestedPermission().requestCode);
        // The -1 at index 2, the place of READ_EXTERNAL_STORAGE, is a denial among the first three
        // and gives the toast.
        StartApp.answer(start, 0, 0, -1, 0, 0, 0);
        assertEquals("Permissions denied.", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(SIX);
        start.findViewById(R.id.my_creation).performClick();
        assertEquals(Cam_SelectImageListActivityCam.class.getName(), next());
    }

    @Test
    public void rationaleOkAsksAgainWithCode123() {
        // With a rationale due for the camera, the click shows a dialog first; its positive button
        // then asks for all six.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        Cam_Start2Actiivty start = start();
        start.findViewById(R.id.my_creation).performClick();
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
        assertEquals(123, asked.requestCode);
        assertEquals(java.util.List.of(SIX), java.util.List.of(asked.requestedPermissions));
    }

    @Test
    public void only123ResultsWithAnEmptyArrayOrADenialAmongTheFirstThreeToast() {
        Cam_Start2Actiivty start = start();
        // Code 1 results are ignored even when all are denied. With code 123, denials only in the
        // last three give no toast, and empty arrays do give one.
        start.onRequestPermissionsResult(1, SIX, new int[]{-1, -1, -1, -1, -1, -1});
        start.onRequestPermissionsResult(123, SIX, new int[]{0, 0, 0, -1, -1, -1});
        assertNull(ShadowToast.getLatestToast());
        start.onRequestPermissionsResult(123, new String[0], new int[0]);
        assertEquals("Permissions denied.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneSignalStartsOnlyWithAStoredAppId() {
        // The first start screen, with no stored id, leaves s3.appId null; after the id is stored,
        // a second start screen sets it and s3.s and s3.q_2.
        start();
        assertNull(s3.appId);
        prefs.edit().putString("one_signal_app_id", "push-app").commit();
        Cam_Start2Actiivty start = start();
        assertEquals("push-app", s3.appId);
        assertTrue(s3.s);
        assertTrue(s3.q_2 != null);
    }

    @Test
    public void moreAppsListsOtherAppsOfTheStoredNodeInKeyOrderAndOpensTheirStorePage() throws Exception {
        // Of the three entries under "m", the one carrying this app's own package is dropped,
        // leaving 2. They are listed by key, "a" before "b", although the JSON gives b first.
        database("{\"m\": {\"b\": {\"app_name\": \"B\", \"app_package\": \"pkg.b\"}, \"own\": {\"app_name\": \"Me\","
                + " \"app_package\": \"valrito.ios13.icamera.hdcameraforiphone\"}, \"a\": {\"app_name\": \"A\", \"app_package\": \"pkg.a\"}}}");
        prefs.edit().putString("apps_show", "1").putString("more_apps_id", "m").commit();
        Cam_Start2Actiivty start = start();
        RecyclerView apps = start.findViewById(R.id.apps_recyclerview);
        assertEquals(2, apps.getAdapter().getItemCount());
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("market://details?id=pkg.a", shadowOf(app).getNextStartedActivity().getData().toString());
        // checkActivities(true) makes an intent that no activity can handle fail. The app catches
        // that and toasts its text, leading space included. It is switched off again afterwards.
        shadowOf(app).checkActivities(true);
        apps.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);

        prefs.edit().putString("apps_show", "0").commit();
        // A fresh start screen reads apps_show "0" and hides the whole more-apps section.
        assertEquals(View.GONE, start().findViewById(R.id.more_view).getVisibility());
    }

    @Test
    public void updateDialogNeedsBothLinkAndBannerAndCannotBeCancelled() {
        prefs.edit().putString("updateshow", "1").putString("updatelink", "https://update.example/app").commit();
        start();
        // A link without a banner is not enough for the update dialog to show.
        assertNull(ShadowDialog.getLatestDialog());

        prefs.edit().putString("updatebanner", "file:///android_asset/wallpapers/wallpaper_1.png").commit();
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // Tapping the banner opens the stored update link.
        dialog.findViewById(R.id.banner_image).performClick();
        assertEquals("https://update.example/app", shadowOf(app).getNextStartedActivity().getData().toString());
    }

    @Test
    public void exitScreenRatesExitsEverythingOrCancelsItself() {
        Cam_ExitActivity exit = Robolectric.buildActivity(Cam_ExitActivity.class).setup().get();
        exit.findViewById(R.id.rate_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        exit.findViewById(R.id.cancel_button).performClick();
        assertTrue(exit.isFinishing());

        // A second instance is needed because cancel has already finished the first.
        Cam_ExitActivity again = Robolectric.buildActivity(Cam_ExitActivity.class).setup().get();
        again.findViewById(R.id.exit_button).performClick();
        assertTrue(again.isFinishing());
    }
}
