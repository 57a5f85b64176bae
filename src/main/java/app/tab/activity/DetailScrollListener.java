/*
 * Ties video playback on the trade detail screen to how far the page is scrolled.
 */
package app.tab.activity;

import androidx.core.widget.NestedScrollView;

import com.a3733.gamebox.tab.activity.TransactionIxneLorDetailActivity;

public class DetailScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final TransactionIxneLorDetailActivity activity;

    public DetailScrollListener(TransactionIxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int screenWidth = activity.activity.getResources().getDisplayMetrics().widthPixels;
        // The threshold is half the screen width. On a screen 1080px wide, a scrollY of 540 or
        // more passes true and smaller values pass false; screens without video skip the call.
        if (activity.hasVideo) {
            TransactionIxneLorDetailActivity.controlVideoPlayback(activity, scrollY >= (screenWidth / 2));
        }
    }
}
