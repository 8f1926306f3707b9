/*
 * Shows a video item as a Glide-loaded still in an ImageView, with a play icon over it. Tapping
 * the icon hands the file to an external player. onViewCreated starts the load, keyed by the
 * item's signature, and wires the click listener. onPlayIconClick turns the item's file path into
 * a FileProvider content uri.
 */
package app.media.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.io.File;

import valrito.ios13.icamera.hdcameraforiphone.R;

public class VideoFragment extends BaseMediaFragment {

    public ImageView playIcon, videoView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        playIcon = view.findViewById(R.id.ivPlayIcon);
        videoView = view.findViewById(R.id.ivImage);

        RequestManager requestManager = Glide.with(requireContext());
        Uri uri = media.getUri();
        // Given a video uri, Glide decodes a frame from it as the preview still.
        RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable().load(uri);
        RequestOptions options = new RequestOptions()
                .signature(media.getSignature());
        // With AUTOMATIC, Glide chooses whether to cache source data or decoded resources on disk
        // based on where the data comes from.
        options = options.centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        requestBuilder.apply(options).into(videoView);
        playIcon.setOnClickListener(this::onPlayIconClick);
    }

    // Opens the video in an external player.
    private void onPlayIconClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match a provider the app declares, and the file must lie in a
        // directory that provider exposes, or getUriForFile throws IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(requireContext(), "valrito.ios13.icamera.hdcameraforiphone.provider", new File(media.getPath())), "video/*");
        // Without this grant, the receiving app may be refused access to the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        requireContext().startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_video, container, false);
    }
}
