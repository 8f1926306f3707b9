/*
 * Shows a list of other apps, each row with an icon loaded by Glide and a name, and opens the
 * store listing for that app's package when the row is tapped. The adapter keeps a reference to
 * the list it was given instead of copying it, so later changes to that list need a notify call
 * before they appear.
 */
package app.ads;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import valrito.ios13.icamera.hdcameraforiphone.R;
import valrito.ios13.icamera.hdcameraforiphone.ads.Cam_Model_MoreApps;

public class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public ArrayList<Cam_Model_MoreApps> apps;
    public LayoutInflater inflater;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.view_more_apps, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns an AppViewHolder.
        AppViewHolder myHolder = (AppViewHolder) holder;

        // The item is looked up by getAdapterPosition rather than the position argument.
        Glide.with(activity)
                .load(apps.get(myHolder.getAdapterPosition()).getApp_icon())
                .into(myHolder.iconView);

        myHolder.nameView.setText(apps.get(myHolder.getAdapterPosition()).getApp_name());
        myHolder.nameView.setSelected(true);
        // The position is read again at click time, so the package opened is the one of the item
        // the row shows when it is tapped.
        myHolder.containerView.setOnClickListener (view -> {

            // The market scheme needs an installed store app to handle it; without one,
            // startActivity throws ActivityNotFoundException and a short toast is shown instead.
            Uri uri = Uri.parse("market://details?id=" + apps.get(myHolder.getAdapterPosition()).getApp_package());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

            try {
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, " unable to find market app", Toast.LENGTH_SHORT).show();
            }

        });

    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * The inflater is created once here and reused for every row.
     */
    public MoreAppsAdapter(Activity activity, ArrayList<Cam_Model_MoreApps> apps) {

        this.activity = activity;
        this.apps = apps;
        inflater = LayoutInflater.from(activity);

    }

    /**
     * These ids must exist in the view_more_apps layout, or findViewById returns null for that
     * view.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout containerView;
        public final ImageView iconView;
        public final TextView nameView;

        public AppViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.app_icon);
            nameView = itemView.findViewById(R.id.app_name);
            containerView = itemView.findViewById(R.id.main_container);

        }

    }

}
