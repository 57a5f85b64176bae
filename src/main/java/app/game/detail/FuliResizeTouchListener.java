/*
 * Lets a vertical drag resize activity.fuliContainer between fuliCollapsedHeight and
 * fuliExpandedHeight, and grows the arrow along with it. A press records where, when and at what
 * height the gesture began. Moves ignore the finger until it passes touchSlop on a mostly vertical
 * path, and then follow it step by step. On release, either a quick flick's direction or the
 * distance travelled decides the final state, which GameDetailActivity.setFuliExpanded applies; a
 * press that never becomes a drag toggles the panel instead.
 */
package app.game.detail;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import common.ui.ViewUtils;

import com.a3733.gamebox.ui.game.GameDetailActivity;

public class FuliResizeTouchListener implements View.OnTouchListener {
    public final GameDetailActivity activity;

    public FuliResizeTouchListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Reset on every press; set once a move passes touchSlop on a mostly vertical path.
     */
    public boolean dragging;

    /**
     * Raw position of the previous event; during a drag only y is advanced, so each move adds just
     * the new delta.
     */
    public PointF lastTouch;

    /**
     * downY, startHeight and downTime are read only on release, to pick between flick and distance
     * rules.
     */
    public float downY;

    public float startHeight;

    public long downTime;

    {
        dragging = false;
        lastTouch = new PointF();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // While the top title is fully transparent, the parent is kept from intercepting,
                // so the vertical drag reaches this view.
                if (activity.tvTopTitle.getAlpha() == 0.0f) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Off the first page, pull-to-refresh is switched off so this drag cannot also
                // start a refresh.
                if (activity.viewPager.getCurrentItem() != 0) {
                    activity.swipeRefreshLayout.setEnabled(false);
                }
                dragging = false;
                // Runs on every press, before any move reads fuliCollapsedHeight or
                // fuliExpandedHeight.
                GameDetailActivity.initFuliSizes(activity);
                lastTouch.y = event.getRawY();
                lastTouch.x = event.getRawX();

                downY = event.getRawY();
                startHeight = activity.fuliContainer.getHeight();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    ViewGroup.LayoutParams layoutParams = activity.fuliContainer.getLayoutParams();
                    float oldHeight = layoutParams.height;
                    // Incremental delta from the last event; the (int) cast below truncates, and
                    // the clamps that follow keep the height inside the collapsed..expanded range.
                    final float moveY = event.getRawY() - lastTouch.y;
                    float newHeight = oldHeight + moveY;
                    layoutParams.height = (int) newHeight;
                    lastTouch.y = event.getRawY();
                    if (layoutParams.height < activity.fuliCollapsedHeight) {
                        layoutParams.height = activity.fuliCollapsedHeight;
                    }
                    if (layoutParams.height > activity.fuliExpandedHeight) {
                        layoutParams.height = activity.fuliExpandedHeight;
                    }
                    // Fraction opened, e.g. collapsed 100px, expanded 300px, height 200px gives
                    // 0.5, so the arrow box sits midway between dp30 and dp60 and the arrow scales
                    // to 1.5.
                    float rate = (layoutParams.height - activity.fuliCollapsedHeight) * 1f /
                            (activity.fuliExpandedHeight - activity.fuliCollapsedHeight);
                    ViewGroup.LayoutParams arrowLayoutParams = activity.layoutArrow.getLayoutParams();
                    arrowLayoutParams.height = activity.dp30 + (int) ((activity.dp60 - activity.dp30) * rate);
                    activity.ivArrow.setScaleX(1 + rate);
                    activity.ivArrow.setScaleY(1 + rate);
                    activity.fuliContainer.requestLayout();
                } else {
                    final float distance = ViewUtils.distance(lastTouch, new PointF(event.getRawX(), event.getRawY()));
                    if (distance >= activity.touchSlop) {
                        // 主要是判断是否是向上或向下移动
                        if (Math.abs(event.getRawY() - lastTouch.y) > Math.abs(event.getRawX() - lastTouch.x)) {
                            dragging = true;
                            // The first drag switches to toggled mode, starts the height at
                            // collapsed and lifts the line limit so the text can fill the growing
                            // panel.
                            if (!activity.fuliToggled) {
                                activity.fuliToggled = true;

                                ViewGroup.LayoutParams layoutParams = activity.fuliContainer.getLayoutParams();
                                layoutParams.height = activity.fuliCollapsedHeight;
                                activity.tvFuliContent.setMaxLines(100);
                            }

                            // Any running animation is stopped so it does not fight the finger.
                            if (activity.fuliAnimator != null) {
                                activity.fuliAnimator.cancel();
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                view.getParent().requestDisallowInterceptTouchEvent(false);
                if (dragging) {
                    boolean expand;
                    // A release within 200 ms is a flick: moving down (positive delta) expands,
                    // moving up collapses.
                    if (System.currentTimeMillis() - downTime <= 200) {
                        expand = (event.getRawY() - downY) > 0;
                    } else {
                        // Starting fully open, the panel stays open unless pulled up by 80dp or
                        // more.
                        if (startHeight == activity.fuliExpandedHeight) {
                            expand = (activity.fuliExpandedHeight - activity.fuliContainer.getHeight()) <
                                    ViewUtils.dp2px(80.0F);
                        } else {
                            // Starting from any other height, it opens only if pulled down more
                            // than 80dp past collapsed.
                            expand = (activity.fuliContainer.getHeight() - activity.fuliCollapsedHeight) >
                                    ViewUtils.dp2px(80.0F);
                        }
                    }
                    GameDetailActivity.setFuliExpanded(activity, expand);
                } else {
                    if (activity.fuliExpanded) { // 点击
                        activity.fuliToggled = !activity.fuliToggled;
                        GameDetailActivity.setFuliExpanded(activity, activity.fuliToggled);
                    }
                }
                break;
        }
        // Every event is consumed, so MOVE and UP keep arriving after DOWN.
        return true;
    }
}
