/*
 * Shows a list of image files as grid cells and opens the full-screen viewer from a tap. Each bind
 * loads the file's path into its cell with Glide and sets a click handler. The handler turns the
 * whole list into a list of paths and passes the tapped cell's index, so the viewer pages through
 * the same files in the same order.
 */
package app.camera.shared.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.camera.shared.core.model.ImageFile;

import valrito.ios13.icamera.hdcameraforiphone.GalleryappActivityCam;
import valrito.ios13.icamera.hdcameraforiphone.R;

/** One grid cell per file; a tap opens the viewer over the same files at that one. */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.CellHolder> {

    public final ArrayList<ImageFile> files;
    public final Activity activity;

    public ImageAdapter(ArrayList<ImageFile> files, Activity activity) {
        this.files = files;
        this.activity = activity;
    }

    public static class CellHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public CellHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivCell);
        }
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell to itself.
        return new CellHolder(LayoutInflater.from(activity).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        Glide.with(activity).load(files.get(position).path).centerCrop().into(holder.image);
        // The position is read when the cell is tapped, not when it is bound, so a cell that has
        // moved since binding opens the file now at its place.
        holder.itemView.setOnClickListener(v -> activity.startActivity(viewerIntent(holder.getAdapterPosition())));
    }

    public Intent viewerIntent(int position) {
        ArrayList<String> paths = new ArrayList<>();
        for (ImageFile file : files) paths.add(file.path);
        return GalleryappActivityCam.intent(activity, paths, position);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
