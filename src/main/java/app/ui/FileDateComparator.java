/*
 * Orders File objects by lastModified, oldest first; e.g. a time of 1000 sorts before 2000, and
 * equal times compare as 0.
 */
package app.ui;

import java.io.File;
import java.util.Comparator;

import valrito.ios13.icamera.hdcameraforiphone.Cam_MainActivity;

public class FileDateComparator implements Comparator {

    public FileDateComparator(Cam_MainActivity.FileListTask owner) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        return Long.valueOf(((File)o1).lastModified()).compareTo(((File)o2).lastModified());
    }

}
