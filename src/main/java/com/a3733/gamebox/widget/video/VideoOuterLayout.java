/*
 * Watches raw touch coordinates for a leftward horizontal swipe across its children and reports it
 * through OnSwipeListener. onInterceptTouchEvent records the down point, waits until the finger
 * has travelled touchSlop, and then classifies the gesture. Once the gesture looks like a left
 * swipe, it takes over the touch stream. After that, onTouchEvent keeps classifying moves and
 * fires onSwipe on ACTION_UP. The flags isMoved, isVerticalScroll and isSwipeCandidate are shared
 * by both methods and are reset only on ACTION_DOWN. The GestureDetector callback onFling also
 * calls onSwipe when the fling's start x exceeds its end x by more than 20 pixels.
 */
package com.a3733.gamebox.widget.video;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import common.ui.ViewUtils;

public class VideoOuterLayout extends RelativeLayout implements GestureDetector.OnGestureListener {

    /**
     * Down position in raw screen pixels, compared with each move to decide whether the slop has
     * been passed.
     */
    public PointF downPoint;
    /**
     * 触发移动事件的最小距离
     */
    public int touchSlop;
    public boolean isMoved;
    public int downX;
    public int downY;
    /**
     * Sticky for the rest of the gesture: once set, no later move can make it a swipe candidate,
     * and ACTION_UP will not fire onSwipe.
     */
    public boolean isVerticalScroll;
    public boolean isSwipeCandidate;
    public OnSwipeListener listener;

    public VideoOuterLayout(Context context) {
        super(context);
        downPoint = new PointF();
        initTouchSlop(context);

    }

    public VideoOuterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        downPoint = new PointF();
        initTouchSlop(context);
    }

    public VideoOuterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        downPoint = new PointF();
        initTouchSlop(context);
    }

    /**
     * 获取系统认为的最小滑动距离
     */
    public final void initTouchSlop(Context context) {
        ViewConfiguration conf = ViewConfiguration.get(context);
        touchSlop = conf.getScaledTouchSlop();

    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1.getX() - e2.getX() > 20) {
            if (listener != null) {
                listener.onSwipe();
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Raw coordinates keep every value in screen space, so the down point and later moves stay
        // comparable even if the layout itself moves.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:{
                isMoved = false;
                isSwipeCandidate = false;
                isVerticalScroll = false;
                downPoint.x = x;
                downPoint.y = y;
                downX = x;
                downY = y;
                break;
            }
            case MotionEvent.ACTION_MOVE:{
                // isMoved is only ever set here, so a gesture that never passed the slop during
                // interception is not classified in onTouchEvent either.
                if (ViewUtils.distance(downPoint, new PointF(x, y)) >= touchSlop) {
                    isMoved = true;
                }

                if (isMoved) {
                    int dx = Math.abs(x - downX);
                    int dy = Math.abs(downY - y);
                    // A move counts as vertical when horizontal travel is under half the vertical
                    // travel, or when the finger has moved right at all. Example: down at (500,
                    // 300), now at (400, 320): dx 100 is not under 10 and x went left, so it is
                    // not vertical; 100 * 0.5 = 50 > 20, so it becomes a swipe candidate.
                    if ((dx < dy * 0.5) || downX < x) {
                        isVerticalScroll = true;
                    }
                    if (!isVerticalScroll) {
                        int dx2 = Math.abs(x - downX);
                        int dy2 = Math.abs(downY - y);
                        if (downX > x && dx2 * 0.5 > dy2) {
                            isSwipeCandidate = true;
                            // Returning true intercepts the gesture: the child under the finger
                            // gets ACTION_CANCEL, and the rest of the gesture goes to this
                            // layout's onTouchEvent.
                            return true;
                        }
                    }
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:{
                if (isMoved) {
                    int dx = Math.abs(x - downX);
                    int dy = Math.abs(downY - y);
                    // Same test as in interception, so a swipe that turns vertical or back to the
                    // right before lifting is dropped.
                    if ((dx < dy * 0.5) || downX < x) {
                        isVerticalScroll = true;
                    }
                    if (!isVerticalScroll) {
                        int dx2 = Math.abs(x - downX);
                        int dy2 = Math.abs(downY - y);
                        if (downX > x && dx2 * 0.5 > dy2) {
                            isSwipeCandidate = true;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:{
                // Fires on the up event only, and only if the last classification still says left
                // swipe.
                if (isSwipeCandidate && !isVerticalScroll) {
                    if (listener != null) {
                        listener.onSwipe();
                    }
                }
            }
        }
        // Consumes every event that reaches it, so later moves and the up event keep arriving
        // here.
        return true;
    }

    public void setOnListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    public interface OnSwipeListener {
        void onSwipe();
    }
}
