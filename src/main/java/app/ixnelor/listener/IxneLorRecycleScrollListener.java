/*
 * Fades in the recycle screen's toolbar background, status bar and toolbar line as the list
 * scrolls, keeping the running vertical offset in activity.index.
 */
package app.ixnelor.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleActivity;

public class IxneLorRecycleScrollListener extends RecyclerView.OnScrollListener {

    public final IxneLorRecycleActivity activity;

    public IxneLorRecycleScrollListener(IxneLorRecycleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy is negative when scrolling up, so index rises and falls with the list's offset from
        // where counting began.
        activity.index += dy;
        float alpha;
        if (activity.index <= 0) {
            alpha = 0;
            activity.viewStatusBar.setAlpha(0);
            activity.viewToolbarBg.setAlpha(alpha);
        } else if (activity.index <= activity.defaultWidth) {// 趋于0~1变化
            // Alpha scales linearly across defaultWidth pixels. With defaultWidth 300, an index of
            // 150 gives 0.5. The float cast keeps the division from truncating to 0.
            alpha = (float) activity.index / activity.defaultWidth;
            activity.viewToolbarBg.setAlpha(alpha);
            activity.viewStatusBar.setAlpha(alpha);
        } else {
            alpha = 1;
            activity.viewToolbarBg.setAlpha(alpha);
            activity.viewStatusBar.setAlpha(alpha);
        }
        activity.viewToolbarLine.setAlpha(alpha);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
