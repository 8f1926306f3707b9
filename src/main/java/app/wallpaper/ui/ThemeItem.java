/*
 * A wallpaper entry with a title, a path and a premium flag, which can be passed between screens
 * as a Parcelable.
 */
package app.wallpaper.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeItem implements Parcelable {
    public String title;
    public String path;
    public boolean premium;

    public ThemeItem() {

    }

    /**
     * Fields are read in the same order writeToParcel writes them: title, path, then premium as
     * one byte, where any non-zero value means true.
     */
    public ThemeItem(Parcel in) {
        title = in.readString();
        path = in.readString();
        premium = in.readByte() != 0;
    }

    public static final Creator<ThemeItem> CREATOR = new Creator<ThemeItem>() {
        @Override
        public ThemeItem createFromParcel(Parcel in) {
            return new ThemeItem(in);
        }

        @Override
        public ThemeItem[] newArray(int size) {
            return new ThemeItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(path);
        dest.writeByte((byte) (premium ? 1 : 0));
    }
}
