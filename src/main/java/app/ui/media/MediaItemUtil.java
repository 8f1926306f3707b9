package app.ui.media;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import io.reactivex.Observable;

public final class MediaItemUtil {

    private MediaItemUtil() {
    }

    /** Deletes the item's file when subscribed, then emits the item; fails when the file stays. */
    public static Observable<MediaItem> deleteMedia(Context context, MediaItem item) {
        return Observable.fromCallable(() -> {
            File file = new File(item.getPath());
            if (!file.delete() && file.exists()) {
                throw new IOException("Could not delete " + file);
            }
            return item;
        });
    }
}
