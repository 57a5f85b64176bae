/*
 * Runs after the fuli TextView has laid out its text. More than three lines are clamped to three,
 * with fuliExpanded set true and fuliToggled false. Otherwise the block is shown in full with 10dp
 * of bottom padding and the arrow area collapsed to zero height. A second post then calls
 * initFuliSizes so sizes are measured after these changes; both passes return early if the
 * activity is destroyed.
 */
package app.game.detail;

import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.ui.game.GameDetailActivity;

import app.util.ActivityUtils;
import common.ui.ViewUtils;

public class FuliTextRunnable implements Runnable {

    public final GameDetailActivity activity;

    public FuliTextRunnable(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Posted runnables can run after the activity is destroyed; this check keeps them from
        // touching its views.
        if (ActivityUtils.isActivityDestroyed(activity.activity)) {
            return;
        }
        // getLineCount reflects the text only after layout, which is why this runnable is posted
        // instead of run directly.
        if (activity.tvFuliContent.getLineCount() > 3) {
            activity.tvFuliContent.setMaxLines(3);
            activity.layoutFuli.setVisibility(View.VISIBLE);
            activity.fuliExpanded = true;
            activity.fuliToggled = false;
        } else {
            activity.layoutFuli.setVisibility(View.VISIBLE);
            activity.tvFuliContent.setPadding(activity.tvFuliContent.getPaddingLeft(), activity.tvFuliContent.getPaddingTop(),
                    activity.tvFuliContent.getPaddingRight(), ViewUtils.dp2px(10));
            activity.collapsedTopMargin = 0;
            ViewGroup.LayoutParams layoutParams = activity.layoutArrow.getLayoutParams();
            layoutParams.height = activity.collapsedTopMargin;
            activity.layoutArrow.requestLayout();
        }
        // A second post lets initFuliSizes see the view after the new maxLines, padding and arrow
        // height have been laid out.
        activity.tvFuliContent.post(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtils.isActivityDestroyed(activity.activity)) {
                    return;
                }
                GameDetailActivity.initFuliSizes(activity);
            }
        });
    }
}
