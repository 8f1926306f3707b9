/*
 * Shows the fragment's media item in an ImageView loaded by Glide. onCreateView inflates the
 * layout. onViewCreated then builds a request for the item's uri, keyed by its signature, decoded
 * as RGB_565, center-cropped and shown over a grey placeholder.
 */
package app.media.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.util.Preconditions;

import valrito.ios13.icamera.hdcameraforiphone.R;

public class ImageFragment extends BaseMediaFragment {

    public ImageView imageView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        imageView = view.findViewById(R.id.ivImage);

        RequestManager requestManager = Glide.with(requireActivity());
        Uri uri = media.getUri();
        RequestBuilder<Drawable> builder = requestManager.asDrawable().load(uri).diskCacheStrategy(DiskCacheStrategy.ALL);

        // The signature becomes part of Glide's cache key, so a changed signature forces a fresh
        // load instead of a stale cached image.
        RequestOptions options = new RequestOptions().signature(media.getSignature());
        DecodeFormat format = DecodeFormat.PREFER_RGB_565;
        Preconditions.checkNotNull(format, "Argument must not be null");
        // The same format is used for bitmap and GIF decoding. RGB_565 takes 2 bytes per pixel
        // against 4 for ARGB_8888, so a 1000x1000 image needs about 2 MB instead of 4 MB, with no
        // alpha.
        options = options.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
        options = options.centerCrop()
                .placeholder(R.color.grey_300)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // These options are applied after the builder's own ALL setting, so their RESOURCE disk
        // strategy is the one that takes effect.
        builder.apply(options).into(imageView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_gif, container, false);
    }
}
