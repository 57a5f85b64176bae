/*
 * Drives the game-detail header as the AppBarLayout collapses, fading the top title, swapping
 * toolbar icons, resizing the arrow layout and reporting the remaining header height. Each offset
 * callback works from two numbers: the total scroll range and the remaining visible height (range
 * minus the absolute offset). The two boolean fields remember which side of each threshold the
 * previous callback was on, so icon swaps and the arrow reset run once per crossing rather than on
 * every frame. All reads and writes go through public fields of the activity.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.wxyx.gamebox.R;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final GameDetailActivity activity;
    /**
     * Set while the remaining height is within topBarHeight, so the arrow height is reset to
     * collapsedTopMargin only once on leaving that zone.
     */
    public boolean arrowShrunk;
    /**
     * True once dark toolbar icons have been applied, so the white icons are restored only when
     * alpha drops back to 1 or below.
     */
    public boolean titleAnimated;


    public AppBarOffsetListener(GameDetailActivity activity) {
        this.activity = activity;
        arrowShrunk = false;
        titleAnimated = false;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int trueOffset = appBarLayout.getTotalScrollRange();
        // A zero scroll range would divide by zero at the alpha step, so the title is just hidden
        // and nothing else runs.
        if (trueOffset == 0 && activity.tvTopTitle != null && !activity.topImageBlank) {
            activity.tvTopTitle.setAlpha(0);
            return;
        }
        if (activity.tvTopTitle != null && !activity.topImageBlank) {
            // The percentage is integer division before scaling, e.g. range 400 and offset -200
            // give 50, so alpha is 1.5. Alpha passes 1 at 34 percent (1.02) and stays at 0.99 for
            // 33 percent.
            float alpha = Math.abs(verticalOffset * 100 / trueOffset) * 0.03f;
            activity.tvTopTitle.setAlpha(alpha);
            if (alpha > 1) {
                if (!titleAnimated) {
                    activity.setToolbarDarkIcons();
                    titleAnimated = true;
                }
            } else {
                if (titleAnimated) {
                    activity.downloadBadgeView.setIcon(R.mipmap.ic_detail_toolbar_download_white);
                    activity.ivShare.setImageResource(R.mipmap.ic_detail_toolbar_share_white);
                    activity.ivBack.setImageResource(R.mipmap.ic_detail_toolbar_back_white);
                    activity.ivCollection.setImageResource(R.drawable.selector_detail_favorite_white);
                    titleAnimated = false;
                }
            }
        }
        // Remaining visible header height, from the full range down to 0 when fully collapsed.
        float remaining = trueOffset - Math.abs(verticalOffset);
        if (activity.layoutArrow != null) {
            float topBarHeight = activity.topBarHeight;
            if (remaining <= topBarHeight) {
                arrowShrunk = true;
                // Interpolates linearly from collapsedTopMargin (remaining equals topBarHeight) up
                // to topBarHeight (remaining 0), e.g. bar 200, margin 50, remaining 100 gives 0.5
                // * 150 + 50 = 125.
                int height = (int) ((1.0F - remaining / topBarHeight) * (activity.topBarHeight - activity.collapsedTopMargin)) + activity.collapsedTopMargin;
                if (activity.layoutArrow.getLayoutParams().height != height) {
                    activity.layoutArrow.getLayoutParams().height = height;
                    activity.layoutArrow.requestLayout();
                }
            } else {
                if (arrowShrunk) {
                    activity.layoutArrow.getLayoutParams().height = activity.collapsedTopMargin;
                    activity.layoutArrow.requestLayout();
                }
                arrowShrunk = false;
            }
        }

        // The detail fragment is told of the new height only while the window has focus and the
        // first page is showing.
        if (activity.hasWindowFocus() && activity.viewPager != null && activity.viewPager.getCurrentItem() == 0) {
            if (activity.detailFragment != null) {
                activity.detailFragment.onLayoutChange(remaining);
            }
        }
    }
}
