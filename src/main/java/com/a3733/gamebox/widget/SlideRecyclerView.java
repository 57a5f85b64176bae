/*
 * Intercepts sideways drags on a row and scrolls that row's content, clamped between 0 and the
 * width of its last child, so the menu beyond the right edge comes into view.
 * onInterceptTouchEvent picks the row under the finger on ACTION_DOWN and shuts any other open
 * row. It takes the gesture once the drag passes the touch slop and is more horizontal than
 * vertical. onTouchEvent then follows the finger and, on release, snaps the row fully open or
 * shut. The snap runs through a Scroller that computeScroll applies to flingView, and any list
 * scroll closes the open row.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import cn.melsavio.libraries.widget.HMRecyclerView;

/**
 * List whose rows slide left to show the menu (e.g. a delete button) that each row keeps as its
 * last child, beyond the right edge. One row is open at a time; setIsSlide(false) turns sliding off.
 */
public class SlideRecyclerView extends HMRecyclerView {

    /**
     * Fling speed in px per second (velocity is computed per 1000 ms); above it, a release snaps
     * by direction instead of by position.
     */
    public static final int SNAP_VELOCITY = 600;

    public boolean isSlide = true;
    public final Scroller scroller;
    public final int touchSlop;
    public VelocityTracker velocityTracker;

    /**
     * The row the Scroller drives; ACTION_DOWN aborts any running animation before replacing it.
     */
    public ViewGroup flingView;
    /**
     * Width of the row's last child, or 0 when the row has fewer than two children, which turns
     * sliding off for that row.
     */
    public int menuWidth;
    public float downX, downY, lastX;
    public boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setIsSlide(boolean isSlide) {
        this.isSlide = isSlide;
        if (!isSlide) {
            closeMenu();
        }
    }

    /**
     * Slides the open row back.
     */
    public void closeMenu() {
        if (flingView != null && flingView.getScrollX() != 0) {
            // Animates scrollX from its current value back to 0 over 300 ms; computeScroll applies
            // each step.
            scroller.startScroll(flingView.getScrollX(), 0, -flingView.getScrollX(), 0, 300);
            invalidate();
        }
    }

    /**
     * Scans children from last to first so the row drawn on top wins where hit rects overlap; a
     * hit on a child that is not a ViewGroup gives null.
     */
    public final ViewGroup findRow(int x, int y) {
        Rect frame = new Rect();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return child instanceof ViewGroup ? (ViewGroup) child : null;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!isSlide) {
            return super.onInterceptTouchEvent(e);
        }
        float x = e.getX();
        float y = e.getY();
        // Every event, ACTION_DOWN included, feeds the tracker, so the release speed covers the
        // whole gesture.
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = lastX = x;
                downY = y;
                sliding = false;
                ViewGroup row = findRow((int) x, (int) y);
                // Any other row left open is shut at once, with no animation.
                if (flingView != null && flingView != row && flingView.getScrollX() != 0) {
                    flingView.scrollTo(0, 0);
                }
                flingView = row;
                menuWidth = row != null && row.getChildCount() >= 2 ? row.getChildAt(row.getChildCount() - 1).getWidth() : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - downX);
                float dy = Math.abs(y - downY);
                // Returning true here makes the list route the rest of the gesture to
                // onTouchEvent.
                if (menuWidth > 0 && dx > touchSlop && dx > dy) {
                    sliding = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isSlide || !sliding || flingView == null) {
            return super.onTouchEvent(e);
        }
        obtainVelocity(e);
        float x = e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving left makes lastX - x positive, which opens the row; e.g. scrollX
                // 40, lastX 200 and x 170 give 70, then the result is clamped to 0..menuWidth.
                int target = (int) (flingView.getScrollX() + (lastX - x));
                target = Math.max(0, Math.min(menuWidth, target));
                flingView.scrollTo(target, 0);
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                int scrollX = flingView.getScrollX();
                int to;
                // A negative x velocity is a leftward fling, which opens the row. Without a fling,
                // position decides: with menuWidth 200, scrollX 120 reaches the half mark of 100
                // and opens, while scrollX 80 shuts.
                if (velocity < -SNAP_VELOCITY) {
                    to = menuWidth;
                } else if (velocity > SNAP_VELOCITY) {
                    to = 0;
                } else {
                    to = scrollX >= menuWidth / 2 ? menuWidth : 0;
                }
                scroller.startScroll(scrollX, 0, to - scrollX, 0, 300);
                invalidate();
                sliding = false;
                // The tracker is recycled at the end of the gesture; obtainVelocity creates a new
                // one on the next event.
                releaseVelocity();
                break;
            default:
                break;
        }
        return true;
    }

    public final void obtainVelocity(MotionEvent e) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
    }

    public final void releaseVelocity() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset() && flingView != null) {
            flingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Any dragging or settling of the list shuts the open row.
        if (state != SCROLL_STATE_IDLE) {
            closeMenu();
        }
    }
}
