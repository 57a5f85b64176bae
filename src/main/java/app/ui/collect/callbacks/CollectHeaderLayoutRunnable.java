/*
 * Places the empty-state views of the collection screen below its header once the header has been
 * measured. The offset is the header height plus 30 dp, and it is kept in the screen's
 * currentIndex so the second view can reuse it.
 */
package app.ui.collect.callbacks;

import android.widget.FrameLayout;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.ui.collect.GameCollectMainActivity;

import common.ui.ViewUtils;

public class CollectHeaderLayoutRunnable implements Runnable {
    public final FrameLayout.LayoutParams params;
    public final HMEmptyLayout emptyLayout;
    public final GameCollectMainActivity activity;

    public CollectHeaderLayoutRunnable(GameCollectMainActivity activity, FrameLayout.LayoutParams params, HMEmptyLayout emptyLayout) {
        this.activity = activity;
        this.params = params;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public void run() {
        if (activity.v_empty != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.v_empty.getLayoutParams();
            // For a 200 px header on a 2x density screen, this gives 200 + 60 = 260 px.
            activity.currentIndex = activity.header.getHeight() + ViewUtils.dp2px(30.0F);
            params.topMargin = activity.currentIndex;
            activity.v_empty.setLayoutParams(params);
        }

        // If v_empty was null, the supplied params get whatever value currentIndex already held.
        if (this.params != null) {
            this.params.topMargin = activity.currentIndex;
            emptyLayout.setLayoutParams(this.params);
        }
    }
}
