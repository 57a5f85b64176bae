/*
 * Closes the photo viewer only after the exit transform animation ends, by calling the activity's
 * superFinish through the tap listener's parent.
 */
package app.media;

import cn.melsavio.libraries.photoviewer.PhotoViewPagerAdapter;
import cn.melsavio.libraries.widget.SmoothImageView;

public class TransformOutFinishListener implements SmoothImageView.TransformListener {
    public final PhotoViewPagerAdapter.PhotoTapListener adapter;

    public TransformOutFinishListener(PhotoViewPagerAdapter.PhotoTapListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onTransformFinished(SmoothImageView.TransformState state) {
        adapter.parent.activity.superFinish();
    }
}
