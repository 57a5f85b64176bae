/*
 * Forwards each newly selected ViewPager position to the viewer activity's counter; scroll and
 * state events keep the default no-op handlers.
 */
package app.core.common.photo;

import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

/**
 * Keeps the viewer's "n/total" counter on the page shown.
 */
public class PhotoPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final PhotoViewerActivity activity;

    public PhotoPageChangeListener(PhotoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The position is passed unchanged, zero-based as ViewPager reports it.
        activity.updateCounter(position);
    }
}
