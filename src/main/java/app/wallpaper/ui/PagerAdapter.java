/*
 * Binds theme items to full-page image views, loading each path with Glide and showing a premium
 * badge for premium items. The badge reads seen when the path has a row in the premium database
 * and unseen otherwise. Unlike the other adapters here, this one sets no click handling.
 */
package app.wallpaper.ui;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import valrito.ios13.icamera.hdcameraforiphone.R;

public class PagerAdapter extends RecyclerView.Adapter<PagerAdapter.PagerViewHolder> {

    public Activity activity;
    public ArrayList<ThemeItem> items;
    public LayoutInflater inflater;
    public PremiumDbHelper premiumDb;

    public static class PagerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public ImageView premiumIcon;


        public PagerViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image_pager);
            premiumIcon = view.findViewById(R.id.premium_icon);

        }
    }


    public PagerAdapter(Activity activity, ArrayList<ThemeItem> items) {
        super();
        this.activity = activity;
        this.items = items;

        // The inflater is created once from the activity and reused by every onCreateViewHolder
        // call.
        inflater = LayoutInflater.from(activity);
        // Each adapter opens its own helper on the premium_db file.
        this.premiumDb = new PremiumDbHelper(activity);
    }


    @Override
    public PagerAdapter.PagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.pager_item, parent, false);

        return new PagerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PagerViewHolder holder, int position) {
        Glide.with(activity).load(items.get(position).path).into(holder.image);
        // Visibility is set on both branches because holders are recycled: a premium holder reused
        // for a plain item would otherwise keep its badge.
        if (items.get(position).premium) {
            if (!premiumDb.queryPremiumPaths(items.get(position).path).isEmpty())
                holder.premiumIcon.setImageResource(R.drawable.premium_ad_seen);
            else {
                holder.premiumIcon.setImageResource(R.drawable.premium_ad_unseen);
            }

            holder.premiumIcon.setVisibility(View.VISIBLE);
        } else {
            holder.premiumIcon.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
