/*
 * Shows the wallpapers passed in the intent as a swipeable pager, starting at a given position,
 * and lets the user like, share, save or set the one on screen. Every page selection recomputes
 * isPremiumLocked from the item's premium flag and the premium table, reloads currentBitmap, and
 * syncs the like button with fav_data. Download opens the wallpaper dialog directly or, while the
 * page is locked, a dialog offering a rewarded ad. A successful reward records the path in
 * premium_data and then opens the wallpaper dialog. The share, set and save actions all read
 * currentBitmap, so they depend on the page-selection load having finished.
 */
package valrito.ios13.icamera.hdcameraforiphone.wallpaper;

import a.f.b.b.a.p;
import a.f.b.b.i.a.ic0;
import a.f.b.b.i.a.qc0;
import a.f.b.b.i.a.tf0;
import a.f.b.b.i.a.zb0;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.like.LikeButton;
import com.like.OnLikeListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import app.ads.AdsPrefsActivity;
import app.ads.GoogleAdManager;
import app.wallpaper.ui.FavouriteDbHelper;
import app.wallpaper.ui.PremiumDbHelper;
import app.wallpaper.ui.ThemeItem;
import app.wallpaper.ui.PagerAdapter;

import valrito.ios13.icamera.hdcameraforiphone.R;

public class Cam_ApplyWallpaperActivityCam extends AdsPrefsActivity {
    /**
     * True when the current page is premium and has no premium_data row; recomputed on every page
     * selection and cleared after a granted reward.
     */
    public boolean isPremiumLocked;
    public ImageView backButton, downloadButton, shareButton, blurView;
    public ViewPager2 viewPager;
    /**
     * Pages shown by the pager; viewPager.getCurrentItem() indexes this list in every handler
     * below.
     */
    public ArrayList<ThemeItem> items;
    public int startPosition;
    public PagerAdapter adapter;
    public RelativeLayout backgroundLayout;
    public LikeButton likeButton;
    public FavouriteDbHelper favDbHelper;
    public PremiumDbHelper premiumDbHelper;
    /**
     * Bitmap of the page on screen, or null while its load is pending or has failed; written only
     * by loadCurrentBitmap and read by the share, set and save actions.
     */
    public Bitmap currentBitmap=null;
    public TextView titleView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_wallpaper);

        // Requires the intent to carry extras holding the "mylist" list; a missing "pos" starts at
        // page 0.
        items = getIntent().getExtras().getParcelableArrayList("mylist");
        startPosition = getIntent().getIntExtra("pos", 0);

        favDbHelper = new FavouriteDbHelper(this);
        premiumDbHelper = new PremiumDbHelper(this);

        // The banner loads only when the ads flag is exactly "1" and a banner id is present.
        if (getAdsShowFlag() != null && getAdsShowFlag().equals("1")) {
            if (getAdmobBanner()!=null) {
                FrameLayout adContainerView = findViewById(R.id.ad_view_container);
                GoogleAdManager.getInstance().loadBannerAd(this, adContainerView, getAdmobBanner());
            }
        }

        viewPager = findViewById(R.id.view_pager);
        downloadButton = findViewById(R.id.img_download);
        backButton = findViewById(R.id.back);
        backgroundLayout = findViewById(R.id.background_img);
        blurView = findViewById(R.id.blur_view);
        shareButton = findViewById(R.id.img_share);
        likeButton = findViewById(R.id.img_fav);
        titleView = findViewById(R.id.txt_title);

        backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        adapter = new PagerAdapter(this, items);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side attached, so the neighbours visible in the side
        // padding are already laid out.
        viewPager.setOffscreenPageLimit(3);

        int pageMarginPx = getResources().getDimensionPixelOffset(R.dimen.pageMargin);
        int offsetPx = getResources().getDimensionPixelOffset(R.dimen.offset);

        // ViewPager2 hosts its pages in an internal RecyclerView as its first child. Padding it on
        // both sides with clipping off leaves room where the previous and next pages show.
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);

        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(offsetPx + pageMarginPx, 0, offsetPx + pageMarginPx, 0);

        viewPager.setPageTransformer((page, position) -> {
            float scaleFactor = 0.9f;
            // At position 0 the page is 1.0 tall and 0.9 wide; at 0.5 both scales are 0.95; at ±1
            // it is 0.9 tall and 1.0 wide.
            page.setScaleY(1 - ((1 - scaleFactor) * Math.abs(position)));
            page.setScaleX(scaleFactor + (1 - scaleFactor) * Math.abs(position));
        });

        downloadButton.setOnClickListener(view -> {

            // The lock reflects the last page selection, so swiping to another page changes which
            // dialog this opens.
            if (isPremiumLocked) {
                BottomSheetDialog premiumDialog = new BottomSheetDialog(this, R.style.TransparentDialog);
                premiumDialog.setContentView(R.layout.dialog_premium);
                premiumDialog.findViewById(R.id.watch).setOnClickListener(v -> {

                    GoogleAdManager adManager = GoogleAdManager.getInstance();
                    // On success, the current path goes into premium_data, so later selections of
                    // this page find it unlocked; the page is then rebound, the lock cleared and
                    // the wallpaper dialog opened. On failure, only a retry toast appears.
                    GoogleAdManager.RewardCallback myRewardCallback = isAdmobReward -> {
                        if (isAdmobReward) {
                            Toast.makeText(Cam_ApplyWallpaperActivityCam.this, "Reward Granted", Toast.LENGTH_SHORT).show();
                            String path = items.get(viewPager.getCurrentItem()).path;
                            SQLiteDatabase premiumDb = premiumDbHelper.getWritableDatabase();
                            ContentValues values = new ContentValues();
                            values.put("path", path);
                            premiumDb.insert("premium_data", null, values);
                            premiumDb.close();
                            adapter.notifyItemRangeChanged(viewPager.getCurrentItem(), 1);
                            isPremiumLocked = false;
                            premiumDialog.dismiss();
                            showWallpaperDialog();
                        } else {
                            Toast.makeText(Cam_ApplyWallpaperActivityCam.this, "Reward Failed Please Try Again.", Toast.LENGTH_LONG).show();
                        }
                    };

                    // Registered before the ad is shown, so the reward result can reach this
                    // activity.
                    adManager.rewardCallback = myRewardCallback;
                    // Show the loaded rewarded ad, or report failure when none is loaded
                    a.f.b.b.a.g0.b_2 rewardedAd = adManager.rewardedAd;
                    if (rewardedAd != null) {
                        p rewardListener = rewardItem -> adManager.onUserEarnedReward(rewardItem);
                        ic0 rewardedAdImpl = (ic0) rewardedAd;
                        qc0 adCallback = rewardedAdImpl.c;
                        adCallback.e = rewardListener;
                        try {
                            zb0 rewardedAdService = rewardedAdImpl.a_5;
                            if (rewardedAdService != null) {
                                rewardedAdService.a(adCallback);
                                rewardedAdImpl.a_5.s(ObjectWrapper.wrap(this));
                            }
                        } catch (RemoteException e) {
                            tf0.d("#007 Could not call remote method.", e);
                        }
                    } else if (myRewardCallback != null) {
                        myRewardCallback.onResult(false);
                        adManager.rewardCallback = null;
                    }

                });
                premiumDialog.findViewById(R.id.cancel).setOnClickListener(v -> premiumDialog.dismiss());
                premiumDialog.setCanceledOnTouchOutside(true);
                premiumDialog.setCancelable(true);
                premiumDialog.show();
            } else {
                showWallpaperDialog();
            }
        });

        // currentBitmap is the page on screen, loaded when the page is selected; until that load
        // has finished this does nothing.
        shareButton.setOnClickListener(v -> {
            if (currentBitmap != null) {
                // Every share writes to the same my_images/Image_123.png in the external cache,
                // replacing the image shared before.
                File imagePath = new File(this.getExternalCacheDir(), "my_images/");
                imagePath.mkdirs();
                File newFile = new File(imagePath, "Image_123.png");
                try (FileOutputStream out = new FileOutputStream(newFile)) {
                    currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    Log.e("Cam_ApplyWallpaperActivityCam", "shareBitmap: " + e.getMessage());
                }
                // FileProvider needs this authority to match a provider declared in the manifest
                // whose paths cover the file; otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri contentUri = FileProvider.getUriForFile(this, "valrito.ios13.icamera.hdcameraforiphone.provider", newFile);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Lets the chosen receiving app read the content URI without needing storage
                // permission of its own.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                shareIntent.setType("image/png");
                startActivity(Intent.createChooser(shareIntent, "Share with"));
            }
        });

        likeButton.setOnLikeListener(new OnLikeListener() {
            // A like stores the current page's path and premium flag ("true"/"false") in fav_data;
            // an unlike removes that path.
            @Override
            public void liked(LikeButton button) {
                ThemeItem item = items.get(viewPager.getCurrentItem());
                ContentValues values = new ContentValues();
                values.put("path", item.path);
                // The favourites screen reads this back as premium only when the text equals
                // "true".
                values.put("is_premium", String.valueOf(item.premium));
                favDbHelper.getWritableDatabase().insert("fav_data", null, values);
            }

            @Override
            public void unLiked(LikeButton button) {
                // Removes every row with this path, so duplicate likes of the same page are all
                // removed.
                favDbHelper.getWritableDatabase().delete("fav_data", "path=?", new String[]{items.get(viewPager.getCurrentItem()).path});
            }
        });
        likeButton.setLikeDrawable(getResources().getDrawable(R.drawable.fav_select));
        likeButton.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_unselect));

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions past the end of items are ignored, leaving the lock, bitmap and like
                // state from the previous page.
                if (items.size() > position) {
                    if (items.get(viewPager.getCurrentItem()).premium) {
                        // A premium page is locked only while premium_data holds no row for its
                        // path, so one granted reward unlocks it on later visits too.
                        isPremiumLocked = premiumDbHelper.queryPremiumPaths(items.get(viewPager.getCurrentItem()).path).isEmpty();
                    } else {
                        isPremiumLocked = false;
                    }
                }

                if (items.size() > position) {
                    // Clears currentBitmap first, so the share and dialog actions see null until
                    // this page's image arrives.
                    loadCurrentBitmap();
                    String path = items.get(viewPager.getCurrentItem()).path;
                    SQLiteDatabase favDb = favDbHelper.getWritableDatabase();
                    ArrayList<HashMap<String, String>> favouriteRows = new ArrayList<>();
                    // Any matching fav_data row marks the page liked; several rows for the same
                    // path count the same as one.
                    Cursor cursor = favDb.query("fav_data", new String[]{"path"}, "path=?", new String[]{path},
                            null, null, null, null);
                    while (cursor.moveToNext()) {
                        HashMap<String, String> row = new HashMap<>();
                        row.put("path", cursor.getString(cursor.getColumnIndexOrThrow("path")));
                        favouriteRows.add(row);
                    }
                    cursor.close();
                    if (favouriteRows.isEmpty()) {
                        runOnUiThread(() -> likeButton.setLiked(false));
                    } else {
                        runOnUiThread(() -> likeButton.setLiked(true));
                    }
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The current item cannot change while a fake drag is running
        if (viewPager.isFakeDragging()) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        // The callback is registered before this jump, so a selection it triggers updates the
        // lock, bitmap and like state; false makes the pager jump without animation.
        viewPager.setCurrentItem(startPosition, false);
    }

    /**
     * Clears currentBitmap and starts loading the current item's image in the background; it is set
     * only if the load finishes while its page is still on screen.
     */
    public final void loadCurrentBitmap() {
        currentBitmap = null;
        // The path is captured now, so the listener can compare it with whatever page is current
        // when the bitmap arrives.
        String current = items.get(viewPager.getCurrentItem()).path;

        // Load the current wallpaper as a bitmap in the background
        RequestManager requestManager = Glide.with(this);
        RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap()
                .load(current)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // A failed load leaves currentBitmap null; returning false lets Glide
                        // handle the failure as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (current.equals(items.get(viewPager.getCurrentItem()).path)) currentBitmap = resource;
                        return false;
                    }
                });
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the bitmap keeps the image's own
        // size. The returned future is not waited on; the result arrives only through the
        // listener.
        requestBuilder.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Shows the action dialog for the page on screen, whose bitmap the page selection loads. Each
     * action checks for the bitmap, so tapping before the load finishes only closes the dialog.
     */
    public final void showWallpaperDialog() {

        BottomSheetDialog wallpaperDialog = new BottomSheetDialog(this, R.style.TransparentDialog);
        wallpaperDialog.setContentView(R.layout.dg_download);
        RelativeLayout setWallpaper = wallpaperDialog.findViewById(R.id.lay_set_wallpaper);
        setWallpaper.setOnClickListener(v -> {
            // Each option dismisses the dialog first and acts only if currentBitmap is loaded. An
            // IOException is printed, and the success toast is skipped.
            wallpaperDialog.dismiss();
            if (currentBitmap != null) {
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);
                try {
                    // FLAG_SYSTEM targets the home screen; the lock-screen option and the
                    // both-screens option below pass FLAG_LOCK and the OR of the two flags.
                    setWallpaper(myWallpaperManager, WallpaperManager.FLAG_SYSTEM);
                    Toast.makeText(this, "Wallpaper Set", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        RelativeLayout lockScreen = wallpaperDialog.findViewById(R.id.lay_lock_screen);
        lockScreen.setOnClickListener(v -> {
            wallpaperDialog.dismiss();
            if (currentBitmap != null) {
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);
                try {
                    setWallpaper(myWallpaperManager, WallpaperManager.FLAG_LOCK);
                    Toast.makeText(this, "Wallpaper Set", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        RelativeLayout setBoth = wallpaperDialog.findViewById(R.id.lay_both);
        setBoth.setOnClickListener(v -> {
            wallpaperDialog.dismiss();
            if (currentBitmap != null) {
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);
                try {
                    setWallpaper(myWallpaperManager, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
                    Toast.makeText(this, "Wallpaper Set", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        View saveMedia = wallpaperDialog.findViewById(R.id.lay_media);
        saveMedia.setOnClickListener(v -> {
            wallpaperDialog.dismiss();
            if (currentBitmap != null) {
                // Saves into DCIM/Wallpapers on shared storage and creates the folder if needed;
                // any exception from the write shows the failure toast instead.
                String dcimPath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM).getAbsolutePath();
                File myDir = new File(dcimPath + "/Wallpapers");
                myDir.mkdirs();
                // Names have millisecond resolution, so each save keeps the files saved before it.
                String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmssSSS").format(new Date());
                String fname = "Image-" + timeStamp + ".jpg";
                File file = new File(myDir, fname);
                if (file.exists())
                    file.delete();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Saved copies are JPEG at quality 90, while shared copies are lossless PNG.
                    currentBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();
                    out.close();
                    Toast.makeText(this, "Save Image Sucessfully...", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.e("Cam_ApplyWallpaperActivityCam", "SaveImage: " + e.getMessage());
                    Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
                }
            }
        });


        wallpaperDialog.setCanceledOnTouchOutside(true);
        wallpaperDialog.setCancelable(true);
        wallpaperDialog.show();

    }

    /** Sets currentBitmap on the screens that which names; below API 24 there is one wallpaper. */
    void setWallpaper(WallpaperManager manager, int which) throws IOException {
        // A null crop hint uses the whole bitmap, true allows backup, and which picks the screens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) manager.setBitmap(currentBitmap, null, true, which);
        else manager.setBitmap(currentBitmap);
    }


}
