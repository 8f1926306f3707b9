/*
 * Full-screen viewer for a list of media paths passed in the intent. onCreate turns each path into
 * a MediaItem on an io thread and gathers them into one list. On the main thread it then fills the
 * pager and jumps to the start position. Info stores the current item and its resolution in static
 * fields for the details screen to read. Delete opens a confirmation dialog whose buttons get
 * listener objects that hold this activity.
 */
package valrito.ios13.icamera.hdcameraforiphone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdsPrefsActivity;
import app.ads.GoogleAdManager;
import app.camera.shared.core.info.MediaInfo;
import app.media.ui.BaseMediaFragment;
import app.media.ui.ImageFragment;
import app.media.ui.LargeImageFragment;
import app.media.ui.VideoFragment;
import app.ui.DismissClickListener;
import app.ui.ErrorHandler;
import app.ui.GalleryTaskRunnable;
import app.ui.PageChangeListener;
import app.ui.SaveClickListener;
import app.ui.media.MediaItem;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Media viewer: pages through the files it is given (EXTRA_PATHS), starting at EXTRA_POSITION. Info
 * opens the file details; delete asks first, then deletes the file shown.
 */
public class GalleryappActivityCam extends AdsPrefsActivity {
    /**
     * These extra keys are written by intent and read back in onCreate; both sides must use these
     * constants.
     */
    public static final String EXTRA_PATHS = "paths";
    public static final String EXTRA_POSITION = "position";

    /** The page shown when info was tapped; ActivityFileDetailsCam reads both. */
    public static MediaItem selectedMediaItem;
    /**
     * Static, so the value outlives this activity until the next info tap overwrites it; it is set
     * just before the details screen starts.
     */
    public static MediaInfo selectedMediaInfo;

    /**
     * Empty until the background load delivers. Every method that indexes it either checks isEmpty
     * first or is called by the pager, whose page count is this list's size.
     */
    public final ArrayList<MediaItem> mediaList = new ArrayList<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ViewPager viewPager;
    public MediaPagerAdapter adapter;

    /** Opens the viewer over these files, at position. */
    public static Intent intent(Context context, ArrayList<String> paths, int position) {
        return new Intent(context, GalleryappActivityCam.class)
                .putStringArrayListExtra(EXTRA_PATHS, paths)
                .putExtra(EXTRA_POSITION, position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // The banner loads only when the stored flag is "1" and a banner id is set.
        if (getAdsShowFlag() != null && getAdsShowFlag().equals("1") && getAdmobBanner() != null) {
            FrameLayout adContainerView = findViewById(R.id.ad_view_container);
            GoogleAdManager.getInstance().loadBannerAd(this, adContainerView, getAdmobBanner());
        }
        viewPager = findViewById(R.id.viewPager);
        adapter = new MediaPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        findViewById(R.id.ivBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        findViewById(R.id.ivInfo).setOnClickListener(v -> showDetails());
        findViewById(R.id.ivDelete).setOnClickListener(v -> confirmDelete());

        List<String> paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // The files are read off the main thread; the pager fills once they are.
        disposables.add(Observable.fromIterable(paths == null ? new ArrayList<String>() : paths)
                .map(path -> new MediaItem(new File(path)))
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // The pager was attached with a count of 0, so notifyDataSetChanged must come
                    // before setCurrentItem, or the position would have no page to go to.
                    mediaList.addAll(items);
                    adapter.notifyDataSetChanged();
                    viewPager.setCurrentItem(position, false);
                }, ErrorHandler.INSTANCE, GalleryTaskRunnable.INSTANCE));
    }

    public void showDetails() {
        if (mediaList.isEmpty()) return;
        selectedMediaItem = mediaList.get(viewPager.getCurrentItem());
        // MediaInfo reads the file here, on the main thread, before the details screen opens.
        selectedMediaInfo = new MediaInfo(selectedMediaItem);
        startActivity(new Intent(this, ActivityFileDetailsCam.class));
    }

    public void confirmDelete() {
        if (mediaList.isEmpty()) return;
        AlertDialog dialog = new AlertDialog.Builder(this).setView(R.layout.dialog_delete).create();
        dialog.show();
        // The dialog's views exist only after show inflates them, so the buttons are looked up
        // after show.
        dialog.findViewById(R.id.btnDelete).setOnClickListener(new SaveClickListener(this, dialog));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new DismissClickListener(this, dialog));
    }

    /** The background load failed. */
    public static void onError() {
        Log.e("GalleryappActivityCam", "loading the media failed");
    }

    /** The background load is done. */
    public static void onComplete() {
        Log.d("GalleryappActivityCam", "media loaded");
    }

    @Override
    public void onDestroy() {
        // Disposing stops a load that is still running from calling back into a destroyed
        // activity.
        disposables.dispose();
        super.onDestroy();
    }

    /** One page per item: gif, other image or video. */
    public class MediaPagerAdapter extends FragmentStatePagerAdapter {
        MediaPagerAdapter() {
            // Only the page on screen reaches the resumed state; the pages beside it stop at
            // started.
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            MediaItem item = mediaList.get(position);
            // For example, "clip.mp4" is video/mp4 and gets a VideoFragment, "a.gif" gets an
            // ImageFragment, and "a.jpg" or an unknown type gets a LargeImageFragment.
            BaseMediaFragment page = item.isGif() ? new ImageFragment()
                    : item.isVideo() ? new VideoFragment() : new LargeImageFragment();
            return BaseMediaFragment.newInstance(page, item);
        }

        @Override
        public int getCount() {
            return mediaList.size();
        }

        /** Pages are made anew after a delete, so each shows the item now at its place. */
        @Override
        public int getItemPosition(Object page) {
            // POSITION_NONE makes each notifyDataSetChanged drop and rebuild the pages, rather
            // than keep pages whose item may have moved.
            return POSITION_NONE;
        }
    }
}
