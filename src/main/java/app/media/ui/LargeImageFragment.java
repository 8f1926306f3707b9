/*
 * Shows the media item in a SubsamplingScaleImageView, which can pan and zoom large images.
 * onViewCreated reads the EXIF orientation from the item's uri and gives the matching rotation to
 * the view before setting the image source. A read failure or a missing tag leaves the rotation at
 * 0. onDestroyView recycles the view's bitmaps, and notifyMediaScanner broadcasts a scan request
 * for a file path.
 */
package app.media.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.exifinterface.media.ExifInterface;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import valrito.ios13.icamera.hdcameraforiphone.R;

/**
 * A fragment displaying an image using SubsamplingScaleImageView
 */
public class LargeImageFragment extends BaseMediaFragment {

    public SubsamplingScaleImageView imageView;

    // LIFECYCLE EVENT

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_single_media, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        imageView = view.findViewById(R.id.ivImage);

        if (media != null) {
            // Rotation stays 0 if the stream is null, the EXIF can't be read, or the orientation
            // is not a pure rotation.
            int rotation = 0;
            Uri uri = media.getUri();
            Context context = requireContext();
            // try-with-resources closes the stream after the EXIF read, even when reading throws.
            try (InputStream input = context.getContentResolver().openInputStream(uri)) {
                if (input != null) {
                    ExifInterface exif = new ExifInterface(input);
                    // EXIF orientation, 1 (normal) when missing
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    // Flipped and transposed orientations fall to default and keep rotation 0. For
                    // example, ORIENTATION_ROTATE_180 (3) gives 180, while
                    // ORIENTATION_FLIP_HORIZONTAL (2) gives 0.
                    switch (orientation) {
                        // @formatter:off
                        case ExifInterface.ORIENTATION_ROTATE_90:  rotation = 90;  break;
                        case ExifInterface.ORIENTATION_ROTATE_180: rotation = 180; break;
                        case ExifInterface.ORIENTATION_ROTATE_270: rotation = 270; break;
                        default:                                   break;
                        // @formatter:on
                    }
                }
            } catch (IOException ignored) {
                // noop
            }

            // The rotation is set before setImage so the image is shown already rotated.
            imageView.setOrientation(rotation);
            imageView.setImage(ImageSource.uri(media.getUri()));
        }

        DisplayMetrics metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    /**
     * Asks the media scanner to index the file at filePath, passing it as a file uri built from
     * the path.
     */
    public final void notifyMediaScanner(String filePath) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(filePath));
        intent.setData(contentUri);
        requireActivity().sendBroadcast(intent);
    }

    /**
     * Recycles the image view's bitmaps before the parent teardown. imageView must already have
     * been assigned in onViewCreated(View, Bundle).
     */
    @Override public void onDestroyView() {
        imageView.recycle();

        super.onDestroyView();
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }
}
