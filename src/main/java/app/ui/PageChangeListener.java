/*
 * Page change listener for the gallery ViewPager; it overrides no callbacks, so every page event
 * falls to SimpleOnPageChangeListener's empty defaults.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import valrito.ios13.icamera.hdcameraforiphone.GalleryappActivityCam;

public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final GalleryappActivityCam activity;

    public PageChangeListener(GalleryappActivityCam activity) {
        this.activity = activity;
    }
}
