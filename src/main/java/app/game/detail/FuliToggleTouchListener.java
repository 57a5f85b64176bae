/*
 * Handles touches on the panel's text area: a tap toggles fuliToggled and reapplies the expansion,
 * while a drag either scrolls fuliSrcollView with the finger or gives the gesture back to the
 * parent. The listener keeps a drag only while the panel is both fuliExpanded and fuliToggled; in
 * any other state it lets the parent have the gesture once movement passes touchSlop.
 */
package app.game.detail;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import common.ui.ViewUtils;

import com.a3733.gamebox.ui.game.GameDetailActivity;

public class FuliToggleTouchListener implements View.OnTouchListener {
    public final GameDetailActivity activity;

    public FuliToggleTouchListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    public boolean dragging;

    public PointF lastTouch;

    {
        dragging = false;
        lastTouch = new PointF();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The stream is claimed on press so the parent can't take it before this listener
                // decides whether it is a drag.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                dragging = false;
                lastTouch.y = event.getRawY();
                lastTouch.x = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    if (activity.fuliToggled) {
                        // Content follows the finger: a move 20px up gives dy = +20 and scrolls
                        // 20px further down the content.
                        activity.fuliSrcollView.scrollBy(0, (int) (lastTouch.y - event.getRawY()));
                        lastTouch.y = event.getRawY();
                    } else {
                        // If the panel was untoggled mid-drag, the parent is allowed to take over
                        // the rest of the gesture.
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    final float distance = ViewUtils.distance(lastTouch, new PointF(event.getRawX(), event.getRawY()));
                    if (distance >= activity.touchSlop) {
                        if (activity.fuliExpanded && activity.fuliToggled) {
                            dragging = true;
                        } else {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            // Returning false for this move, after releasing the parent, hands the
                            // gesture back to the parent.
                            return false;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                view.getParent().requestDisallowInterceptTouchEvent(false);
                if (!dragging && activity.fuliExpanded) {
                    // 点击切换展开状态
                    activity.fuliToggled = !activity.fuliToggled;
                    // initFuliSizes runs before setFuliExpanded so the new state is applied
                    // against current bounds.
                    GameDetailActivity.initFuliSizes(activity);
                    GameDetailActivity.setFuliExpanded(activity, activity.fuliToggled);
                }
                break;
        }
        return true;
    }
}
