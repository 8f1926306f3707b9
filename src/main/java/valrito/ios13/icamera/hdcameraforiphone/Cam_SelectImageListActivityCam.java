/*
 * Lists the files in the app's iCamera folder as a three-column grid, newest first. imageList is
 * the list the ImageAdapter is built on, so loadImages refills it in place. onResume then calls
 * notifyDataSetChanged to redraw, which means onCreate must create the adapter before the first
 * onResume. A banner ad is added only when the ads flag is "1" and a banner id exists.
 */
package valrito.ios13.icamera.hdcameraforiphone;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.camera.shared.core.adapter.ImageAdapter;
import app.ads.AdsPrefsActivity;
import app.ads.GoogleAdManager;
import app.camera.shared.core.model.ImageFile;

public class Cam_SelectImageListActivityCam extends AdsPrefsActivity {

    public ArrayList<ImageFile> imageList = new ArrayList<>();
    @BindView(R.id.rv_listimage)
    public RecyclerView rv_listimage;
    public ImageAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
        
        // loadImages clears the list as well, so the grid is rebuilt from disk on every resume and
        // picks up files added while the screen was hidden.
        imageList.clear();
        loadImages();
        adapter.notifyDataSetChanged();
    }

    public void loadImages() {
        imageList.clear();

        
        ArrayList<String> imgPaths = new ArrayList<>();

        
        File file;
        // From Android 11 on, the folder sits under the app-specific external files directory. On
        // earlier versions it sits directly under the shared external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            file = new File(
                    getExternalFilesDir("") +
                            File.separator + "iCamera");
        } else {
            file = new File(
                    Environment.getExternalStorageDirectory() +
                            File.separator + "iCamera");
        }

        // listFiles returns null when the folder is missing or is not a directory, which leaves
        // the list empty. Every entry, subfolders included, becomes an ImageFile with its flag set
        // to false.
        File[] files = file.listFiles();
        ArrayList<String> filePaths = new ArrayList<>();
        if (files != null) {
            for (File listedFile : files) {
                filePaths.add(listedFile.getPath());
            }
        }
        imgPaths.addAll(filePaths);

        for (int i = 0; i < imgPaths.size(); i++) {
            
            imageList.add(new ImageFile(
                    imgPaths.get(i),
                    false));
        }
        // Sorting happens after all paths are added, using the comparator below.
        Collections.sort(imageList, new FileDateComparator());

    }
    
    // Orders files newest first by last-modified time
    public class FileDateComparator implements Comparator<Object> {
        /**
         * Comparing o2 before o1 reverses the usual ascending order. File.lastModified returns 0
         * for a file that no longer exists, so such entries sort last. Both arguments must be
         * ImageFile, or the cast throws.
         */
        public int compare(Object o1, Object o2) {
            return Long.compare(new File(((ImageFile) o2).path).lastModified(),
                    new File(((ImageFile) o1).path).lastModified());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_image_list);
        ButterKnife.bind(this);
        rv_listimage = findViewById(R.id.rv_listimage);

        if (getAdsShowFlag() != null && getAdsShowFlag().equals("1")) {
            if (getAdmobBanner() != null) {
                FrameLayout adContainerView = findViewById(R.id.ad_view_container);
                GoogleAdManager.getInstance().loadBannerAd(this, adContainerView, getAdmobBanner());
            }
        }
        adapter = new ImageAdapter(imageList, this);
        rv_listimage.setLayoutManager(new GridLayoutManager(this, 3));
        rv_listimage.setItemAnimator(new DefaultItemAnimator());
        rv_listimage.setAdapter(adapter);
        // Fills the list the adapter was just given. onResume, which follows onCreate, reloads it
        // once more.
        loadImages();
        findViewById(R.id.ivBack).setOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
