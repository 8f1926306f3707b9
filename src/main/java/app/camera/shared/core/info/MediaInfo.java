/*
 * Reads a media file's pixel size and formats it as "W x H" for the details screen. Videos are
 * read through their container metadata; images are sized by decoding only their bounds.
 */
package app.camera.shared.core.info;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import app.ui.media.MediaItem;

/** What is read from a media file's content: its resolution. */
public class MediaInfo {
    public final int width;
    public final int height;

    public MediaInfo(MediaItem item) {
        int w = 0, h = 0;
        if (item.isVideo()) {
            // A retriever holds native resources, so it is released in the finally block whether
            // or not the read worked.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(item.getPath());
                // A value that is not a number throws NumberFormatException, which is caught
                // below. If only the height fails, the width keeps its value and the height stays
                // 0, so getResolution still gives an empty string.
                w = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                h = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (RuntimeException ignored) {
                // not a readable video: no resolution
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing held
                }
            }
        } else {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Only outWidth and outHeight are filled in; no pixels are allocated.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(item.getPath(), bounds);
            w = bounds.outWidth;
            h = bounds.outHeight;
        }
        width = w;
        height = h;
    }

    static int parse(String value) {
        return value == null ? 0 : Integer.parseInt(value);
    }

    /** "W x H", or empty when the file gives none. */
    public String getResolution() {
        return width > 0 && height > 0 ? width + " x " + height : "";
    }
}
