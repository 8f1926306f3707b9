/*
 * Shows a three-column grid of wallpaper entries read from a bundled JSON asset, on a screen with
 * a side navigation drawer and optional ads. onCreate wires the views, the drawer actions and the
 * grid adapter over the shared themes list, and onResume refills that list from the asset whenever
 * the screen resumes, then tells the adapter to redraw. The toolbar's home button opens the
 * drawer, and Back closes an open drawer before it leaves the screen. Banner and rewarded ads are
 * requested only when the inherited ad settings switch them on.
 */
package valrito.ios13.icamera.hdcameraforiphone.wallpaper;

import rating.ui.RateUsDialog;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.ads.AdsPrefsActivity;
import app.ads.GoogleAdManager;
import app.wallpaper.ui.FavouriteClickListener;
import app.wallpaper.ui.ThemeItem;
import app.wallpaper.ui.WallpaperAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valrito.ios13.icamera.hdcameraforiphone.R;
import valrito.ios13.icamera.hdcameraforiphone.ads.Cam_WebViewActivity;

public class Cam_Wallpaper_MainActivityCam extends AdsPrefsActivity
   {

   public RecyclerView recyclerView;
   public WallpaperAdapter adapter;
   /**
    * Filled by onResume, not onCreate, so the grid starts empty until the first resume has loaded
    * the asset.
    */
   public ArrayList<ThemeItem> themes = new ArrayList<>();
   public Toolbar toolbar;
   public TextView toolbarTitle;
   public DrawerLayout drawerLayout;

   public LinearLayout homeLayout, favLayout, rateLayout, shareLayout, privacyLayout;
   public ImageView backDrawerButton;



   /**
    * Back has two steps: with the drawer open it only closes the drawer, and only a second press
    * with the drawer closed ends the screen.
    */
   @Override
   public void onBackPressed()
      {
      if (this.drawerLayout.isDrawerOpen(GravityCompat.START))
         {
         this.drawerLayout.closeDrawers();
         }
      else
         {
         finish();
         }
      }


   @Override
   public void onCreate(Bundle savedInstanceState)
      {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.wallpaper_main);

      // Ads load only when the inherited flag is exactly the string "1" and the matching ad unit
      // id is present; a null flag or any other value skips both requests.
      if (getAdsShowFlag() != null && getAdsShowFlag().equals("1") && getAdmobBanner() != null)
         {
         FrameLayout bannerContainer = findViewById(R.id.ad_view_container);
         GoogleAdManager.getInstance().loadBannerAd(this, bannerContainer, getAdmobBanner());
         }
      if (getAdsShowFlag() != null && getAdsShowFlag().equals("1") && getAdmobRewarded() != null)
         {
         GoogleAdManager.getInstance().loadRewardedAd(this, getAdmobRewarded(), getCounterTime(), getAdsShowFlag());
         }


      recyclerView = findViewById(R.id.recycler_wallpaper);
      drawerLayout = findViewById(R.id.drawerLayout);
      toolbar = findViewById(R.id.toolbar);
      toolbarTitle = toolbar.findViewById(R.id.toolbar_title);

      homeLayout = findViewById(R.id.lay_home);
      favLayout = findViewById(R.id.lay_fav);
      rateLayout = findViewById(R.id.lay_rate);
      shareLayout = findViewById(R.id.lay_share);
      privacyLayout = findViewById(R.id.lay_privacy);

      backDrawerButton = findViewById(R.id.back_drawer);
      backDrawerButton.setOnClickListener(v -> drawerLayout.closeDrawers());

      // Home closes the drawer and then ends this screen, returning to whatever screen started it.
      homeLayout.setOnClickListener(view ->{ drawerLayout.closeDrawers(); finish();});

      favLayout.setOnClickListener(view ->{
            drawerLayout.closeDrawers();
            // The favourites action is routed through the ad manager's interstitial call, with a
            // listener built from this activity.
            GoogleAdManager.getInstance().showInterstitialAd(this,new FavouriteClickListener(Cam_Wallpaper_MainActivityCam.this));

      });

      rateLayout.setOnClickListener(view ->{
         drawerLayout.closeDrawers();
         RateUsDialog.show(this);
      });

      // The share text is built from a fixed message and a store listing address formed from the
      // package id.
      shareLayout.setOnClickListener(view ->{ drawerLayout.closeDrawers();
         try
            {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Real Follower");
            String shareMessage = "\nLet me recommend you this awesome application.\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "valrito.ios13.icamera.hdcameraforiphone" + "\n\n";
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // The chooser makes the user pick a target app, and any failure to start it is only
            // logged, so the screen stays open.
            startActivity(Intent.createChooser(intent, "choose one"));
            }
         catch (Exception e)
            {
            Log.d("Cam_MyHelper", "onCreate: "+e.getMessage());
            }
      });
      privacyLayout.setOnClickListener(view ->{ drawerLayout.closeDrawers();
         startActivity(new Intent(this,Cam_WebViewActivity.class));
      });


      // Three equal columns; the adapter is attached here while the themes list is still empty.
      recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
      adapter = new WallpaperAdapter(this, themes);
      recyclerView.setAdapter(adapter);


      createDrawerToggle(drawerLayout, toolbar).setDrawerIndicatorEnabled(true);

      // register a toggle as drawer listener
      ActionBarDrawerToggle listenerToggle = createDrawerToggle(drawerLayout, toolbar);
      drawerLayout.addDrawerListener(listenerToggle);

      // sync the indicator with the current drawer state
      ActionBarDrawerToggle syncToggle = createDrawerToggle(drawerLayout, toolbar);
      syncToggle.syncState();


      // The toolbar must become the support action bar before getSupportActionBar is called, or
      // that call returns null; the built-in title is hidden so only the custom toolbarTitle text
      // shows.
      setSupportActionBar(toolbar);
      toolbarTitle.setText("Wallpapers");
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      }

   @Override
   public void onResume()
      {
      super.onResume();
      // Clearing first keeps each resume from adding a second copy of every entry already in the
      // list.
      themes.clear();
      try
         {
         String json = null;

         try
            {
            InputStream is = getAssets().open("wallpapers/wallpaper_.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException e)
            {
               e.printStackTrace();
            }

         // The asset must be a top-level object with an array under "ac_1_apps", and each element
         // needs "name", "path" and a boolean "is_premium"; a missing key or a wrong type throws
         // JSONException, which stops the loop, keeps the entries already added and skips the
         // adapter refresh below.
         JSONObject jsonObject = new JSONObject(json);
         JSONArray themeArray = jsonObject.getJSONArray("ac_1_apps");
         for (int i = 0; i < themeArray.length(); i++)
            {
            JSONObject themeObject = themeArray.getJSONObject(i);
            String name = themeObject.getString("name");
            String imageUrl = themeObject.getString("path");
            boolean isPremium = themeObject.getBoolean("is_premium");
            ThemeItem item = new ThemeItem();
            item.path = imageUrl;
            item.title = name;
            item.premium = isPremium;
            themes.add(item);
            Log.d("Cam_Wallpaper_MainActivityCam", "loadThemes name: " + name);
            Log.d("Cam_Wallpaper_MainActivityCam", "loadThemes path: " + imageUrl);
            Log.d("Cam_Wallpaper_MainActivityCam", "loadThemes is_premium: " + isPremium);
            }


         // The adapter is redrawn only after the whole array has been read, so the grid changes
         // once per resume rather than once per entry.
         if (adapter != null)
            {
            adapter.notifyDataSetChanged();
            }

         } catch (JSONException e)
         {
            e.printStackTrace();
            Log.e("Cam_Wallpaper_MainActivityCam", "loadThemes: " + e.getMessage());
         }
      }

   /**
    * Each call builds a new toggle whose drawer indicator is turned off and whose home icon is the
    * menu drawable, so the toolbar shows that icon and not the animated default.
    */
   public final ActionBarDrawerToggle createDrawerToggle(DrawerLayout drawerLayout, Toolbar toolbar)
      {
      Drawable drawableHome = ResourcesCompat.getDrawable(getResources(), R.drawable.menu,getTheme());
      ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer);
      drawerToggle.setDrawerIndicatorEnabled(false);
      // a null drawable makes the toggle fall back to the theme's up indicator
      drawerToggle.setHomeAsUpIndicator(drawableHome);
      return drawerToggle;
      }

   @Override
   public boolean onOptionsItemSelected(MenuItem item)
      {
      // The home id is the toolbar's navigation button; returning true consumes the tap, so the
      // superclass never sees it.
      if (item.getItemId() == android.R.id.home)
         {
         drawerLayout.openDrawer(GravityCompat.START);
         return true;
         }

      return super.onOptionsItemSelected(item);
      }

   }
