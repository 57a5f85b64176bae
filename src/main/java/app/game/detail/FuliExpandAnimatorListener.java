/*
 * Finishes the fuli panel expand or collapse animation by committing the end state to the
 * activity. It clears the running animator, stores the toggle flag, sets the arrow's rotation and
 * the content height and padding, and switches the info layout's scroll flags. It then tells the
 * detail fragment whether the notice should show.
 */
package app.game.detail;

import android.animation.Animator;
import android.view.ViewGroup;

import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.google.android.material.appbar.AppBarLayout;

import common.ui.ViewUtils;

public class FuliExpandAnimatorListener implements Animator.AnimatorListener {

    public final GameDetailActivity activity;
    /**
     * Target state applied on animation end: true for expanded, false for collapsed.
     */
    public final boolean expanded;

    public FuliExpandAnimatorListener(GameDetailActivity activity, boolean expanded) {
        this.activity = activity;
        this.expanded = expanded;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Clearing the animator reference marks that no fuli animation is in progress.
        activity.fuliAnimator = null;
        activity.fuliToggled = expanded;

        activity.ivArrow.setRotation(expanded ? 180 : 0);

        if (expanded) {
            int contentHeight = activity.tvFuliContent.getHeight();
            // Shorter content is stretched to fill the expanded height less the title's height;
            // longer content wraps its own height.
            if (contentHeight < activity.fuliExpandedHeight) {
                ViewGroup.LayoutParams lp = activity.tvFuliContent.getLayoutParams();
                lp.height = activity.fuliExpandedHeight - activity.tvFuliTitle.getHeight();
            } else {
                activity.tvFuliContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            activity.tvFuliContent.requestLayout();

            activity.tvFuliContent.setPadding(activity.tvFuliContent.getPaddingLeft(),
                    activity.tvFuliContent.getPaddingTop(),
                    activity.tvFuliContent.getPaddingRight(),
                    ViewUtils.dp2px(10.0F));
        } else {
            // Collapsing scrolls the fuli content back to its top and drops the 10dp bottom
            // padding that was added on expand.
            activity.fuliSrcollView.scrollTo(0, 0);
            activity.tvFuliContent.setPadding(activity.tvFuliContent.getPaddingLeft(),
                    activity.tvFuliContent.getPaddingTop(),
                    activity.tvFuliContent.getPaddingRight(),
                    0);
        }

        AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) activity.layoutInfo.getLayoutParams();
        // Flags of 0 pin the info layout while expanded, so the app bar does not scroll it away;
        // collapsing restores scroll with exit-until-collapsed.
        lp.setScrollFlags(expanded ? 0
                : AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);

        if (activity.viewPager != null && activity.viewPager.getCurrentItem() == 0) {
            if (activity.detailFragment != null) {
                // The notice is shown when the panel is collapsed and hidden when it is expanded,
                // and only while the first page is current.
                activity.detailFragment.noticeOnShowChange(!expanded);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
