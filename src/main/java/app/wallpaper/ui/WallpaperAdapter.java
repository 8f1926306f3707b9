/*
 * Shows wallpaper thumbnails loaded with Glide, each with a premium badge chosen by looking up its
 * path in the premium database. A tap first asks GoogleAdManager for an interstitial ad. Only from
 * inside that ad's callback does it open the apply-wallpaper screen, passing the whole list and
 * the tapped index so that screen knows which item was chosen.
 */
package app.wallpaper.ui;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ads.GoogleAdManager;

import valrito.ios13.icamera.hdcameraforiphone.R;
import valrito.ios13.icamera.hdcameraforiphone.wallpaper.Cam_ApplyWallpaperActivityCam;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder> {

    public final Activity activity;
    public final ArrayList<ThemeItem> items;
    public final PremiumDbHelper premiumDb;


    public static class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail,premiumIcon;

        public WallpaperViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.item_view_theme);
            premiumIcon = view.findViewById(R.id.premium_icon);
        }
    }

    public WallpaperAdapter(Activity activity, ArrayList<ThemeItem> items) {
        this.activity = activity;
        this.items = items;
        // Each adapter instance opens its own PremiumDbHelper on the activity.
        this.premiumDb = new PremiumDbHelper(this.activity);
    }

    @Override
    public WallpaperAdapter.WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with the parent for layout params but left unattached, because
        // RecyclerView attaches it itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.wallpaper_item, parent, false);
        return new WallpaperAdapter.WallpaperViewHolder(v);
    }

    @Override
    public void onBindViewHolder(WallpaperAdapter.WallpaperViewHolder holder, int position) {
        Glide.with(activity).load(items.get(position).path).into(holder.thumbnail);

        // The listener is replaced on every bind, so a recycled holder always opens the item it
        // currently shows.
        holder.itemView.setOnClickListener(v -> GoogleAdManager.getInstance().showInterstitialAd(activity,()->{
            Intent intent = new Intent(activity, Cam_ApplyWallpaperActivityCam.class);
            Bundle extra = new Bundle();
            // The whole list is packed as a Parcelable list under "mylist", and the index travels
            // separately under "pos".
            extra.putParcelableArrayList("mylist", items);

            intent.putExtras(extra);
            intent.putExtra("pos", position);

            activity.startActivity(intent);
        }));

        // A premium item shows the seen badge when at least one premium_data row matches its exact
        // path, and the unseen badge otherwise. Each bind costs one SQLite query.
        if (items.get(holder.getAdapterPosition()).premium) {
            if (!premiumDb.queryPremiumPaths(items.get(holder.getAdapterPosition()).path).isEmpty())
                holder.premiumIcon.setImageResource(R.drawable.premium_ad_seen);
            else
                holder.premiumIcon.setImageResource(R.drawable.premium_ad_unseen);

            holder.premiumIcon.setVisibility(View.VISIBLE);
        } else {
            // The icon is hidden for plain items so a recycled holder never keeps a badge from a
            // premium item it showed before.
            holder.premiumIcon.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
