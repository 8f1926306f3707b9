/*
 * Captures a file's metadata once, when the item is built, from the file system and, for images,
 * from the EXIF header; the values do not change afterwards. The item travels between screens as a
 * Parcelable, and its write and read keep the same field order. It also keys Glide's cache on its
 * path, date and size.
 */
package app.ui.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * One saved picture or video: its path, MIME type, size in bytes, orientation in degrees (EXIF,
 * images only) and date (last modified, epoch ms). Equal when the paths are.
 */
public class MediaItem implements Parcelable {
    public final String path;
    public final String type;
    public final long size;
    public final int orientation;
    public final long date;

    public MediaItem(File file) {
        path = file.getPath();
        type = typeOf(file.getName());
        size = file.length();
        date = file.lastModified();
        // EXIF is read only for image types; videos and unknown files get 0.
        orientation = type.startsWith("image/") ? rotation(file) : 0;
    }

    protected MediaItem(Parcel in) {
        path = in.readString();
        // Reads fields in the exact order writeToParcel writes them: path, type, size,
        // orientation, date. Changing one side without the other mixes up the fields.
        type = in.readString();
        size = in.readLong();
        orientation = in.readInt();
        date = in.readLong();
    }

    static String typeOf(String name) {
        // With no dot in the name, lastIndexOf gives -1 and the whole name becomes the extension,
        // so "README" ends as application/octet-stream. "photo.JPG" gives "jpg" and so image/jpeg.
        // Locale.ROOT keeps the lower-casing the same under every device locale.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (extension) {
            case "gif": return "image/gif";
            case "png": return "image/png";
            case "jpg": case "jpeg": case "jpe": return "image/jpeg";
            case "webp": return "image/webp";
            case "bmp": return "image/bmp";
            case "mp4": return "video/mp4";
            case "3gp": return "video/3gpp";
            case "mkv": return "video/x-matroska";
            case "webm": return "video/webm";
            default: return "application/octet-stream";
        }
    }

    static int rotation(File file) {
        try {
            // A file whose header can't be read gives 0, meaning no rotation.
            return new ExifInterface(file).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }

    public String getPath() {
        return path;
    }

    public Long getDate() {
        return date;
    }

    public Uri getUri() {
        return Uri.fromFile(new File(path));
    }

    /** Changes when the file does, so Glide's cache never shows an older picture. */
    public Key getSignature() {
        // For example, path /a.jpg, date 1000 and size 2048 give the key "/a.jpg@1000/2048". A
        // rewrite that changes the date or the size changes the key.
        return new ObjectKey(path + "@" + date + "/" + size);
    }

    public boolean isGif() {
        return type.equals("image/gif");
    }

    public boolean isVideo() {
        return type.startsWith("video/");
    }

    @Override
    public boolean equals(Object other) {
        // Only the path counts, so two items read at different times from the same file are equal;
        // hashCode follows the same rule.
        return other instanceof MediaItem && ((MediaItem) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(type);
        dest.writeLong(size);
        dest.writeInt(orientation);
        dest.writeLong(date);
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
