/*
 * Filters a directory listing down to regular files whose names end in an image extension, and
 * also a video extension when includeVideos is true.
 */
package app.gallery.filter;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public class ImageFileFilter implements FilenameFilter {

    public Pattern pattern;

    public ImageFileFilter(boolean includeVideos) {
        final String PATTERN = includeVideos ?
                "\\.(jpg|png|gif|jpe|jpeg|bmp|webp|mp4|mkv|webm|avi)$" : "\\.(jpg|png|gif|jpe|jpeg|bmp|webp)$";
        pattern = Pattern.compile(PATTERN, Pattern.CASE_INSENSITIVE);
    }

    @Override
    public boolean accept(File dir, String name) {
        File file = new File(dir, name);
        // The extension match ignores case, so "PHOTO.JPG" passes, while a directory named "x.png"
        // fails the isFile check.
        return file.isFile() && pattern.matcher(name).find();
    }
}
