/*
 * Lists the rows of fav_data as a three-column grid of items, or shows an empty message when there
 * are none. onCreate binds the views and creates the database helper. onResume then rereads the
 * whole table each time the screen returns to the front, so likes and unlikes made elsewhere
 * appear. The stored premium text is turned back into a boolean for each item.
 */
package valrito.ios13.icamera.hdcameraforiphone.wallpaper;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ads.AdsPrefsActivity;
import app.ads.GoogleAdManager;
import app.wallpaper.ui.FavouriteAdapter;
import app.wallpaper.ui.FavouriteDbHelper;
import app.wallpaper.ui.ThemeItem;

import valrito.ios13.icamera.hdcameraforiphone.R;

public class Cam_FavouriteActivityCam extends AdsPrefsActivity {
    public RecyclerView favouriteList;
    /**
     * Replaced by a freshly built list on every resume rather than refilled in place.
     */
    public ArrayList<ThemeItem> favourites = new ArrayList<>();
    public ImageView backButton;
    public FavouriteDbHelper dbHelper;
    public TextView emptyView;

    @Override
    public void onResume() {
        super.onResume();

        favourites.clear();

        ArrayList<ThemeItem> savedItems = new ArrayList<>();
        // Reads all rows in table order through the writable database; the helper is set only in
        // onCreate, which always runs before onResume.
        Cursor cursor = dbHelper.getWritableDatabase().rawQuery("SELECT id, path, is_premium FROM fav_data", null);
        while (cursor.moveToNext()) {
            ThemeItem item = new ThemeItem();
            String path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
            String isPremium = cursor.getString(cursor.getColumnIndexOrThrow("is_premium"));
            cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            item.path = path;
            // Only the exact text "true", as the like handler writes it, marks an item premium.
            item.premium = isPremium.equals("true");
            savedItems.add(item);
        }
        cursor.close();
        // The new list goes to a new adapter below, so an adapter from an earlier resume keeps its
        // own list.
        favourites = savedItems;

        // A new layout manager and adapter are attached on every non-empty load. With no rows the
        // adapter is dropped, so no cell shows, and the empty message is made visible.
        if (favourites.size() != 0) {
            emptyView.setVisibility(View.GONE);

            favouriteList.setLayoutManager(new GridLayoutManager(this, 3));
            favouriteList.setAdapter(new FavouriteAdapter(this, favourites));
        } else {
            favouriteList.setAdapter(null);
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);

        if (getAdsShowFlag() != null && getAdsShowFlag().equals("1")) {
            if (getAdmobBanner()!=null) {
                FrameLayout adContainerView = findViewById(R.id.ad_view_container);
                GoogleAdManager.getInstance().loadBannerAd(this, adContainerView, getAdmobBanner());
            }
        }

        favouriteList = findViewById(R.id.recycler_fav);
        backButton = findViewById(R.id.back);
        emptyView = findViewById(R.id.txt_no_data);
        dbHelper = new FavouriteDbHelper(this);

        backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
