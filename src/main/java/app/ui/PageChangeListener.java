package app.ui;

import androidx.viewpager.widget.ViewPager;

import valrito.ios13.icamera.hdcameraforiphone.GalleryappActivityCam;

/**
 * Page change listener that only holds the gallery activity.
 */
public class PageChangeListener implements ViewPager.j_2 {

    public final GalleryappActivityCam activity;

    public PageChangeListener(GalleryappActivityCam activity) {
        this.activity = activity;
    }
}
