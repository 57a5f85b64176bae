/*
 * Lets a ViewDragHelper drag the single content child to the right. Touches reach the helper
 * through onInterceptTouchEvent and onTouchEvent. The callback records contentLeft on every move
 * and picks the settle target on release, and computeScroll then advances the settle animation
 * frame by frame. contentLeft is the shared state that dispatchDraw reads for the dimming and
 * onLayout reads to keep the offset across layouts. A null content turns all handling off, so
 * attach, which sets it, has to come before any drag.
 */
package lib.android.kit.widget.swipe.slide;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Wraps an activity's content: a drag that starts at the left edge moves the content right, and
 * a release past a third of the width (or a fling) slides it out and closes the screen.
 */
public class SlideBackLayout extends FrameLayout {
    public final Activity activity;
    public final SlideConfig config;
    public final ViewDragHelper dragHelper;
    public View content;
    public int edgeSize;
    public int contentLeft;

    public SlideBackLayout(Activity activity, SlideConfig config) {
        super(activity);
        this.activity = activity;
        this.config = config;
        // Minimum start zone of 20 dp in pixels, e.g. 60 px at density 3.
        this.edgeSize = (int) (20 * activity.getResources().getDisplayMetrics().density);
        this.dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        // Only the left edge reports onEdgeDragStarted.
        this.dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    /**
     * Moves the decor view's content into a new SlideBackLayout.
     */
    public static SlideBackLayout attach(Activity activity, SlideConfig config) {
        // Only the decor's first child is moved. The layout is then added at index 0, so it takes
        // that child's place and holds it.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        SlideBackLayout layout = new SlideBackLayout(activity, config);
        View child = decor.getChildAt(0);
        if (child != null) {
            decor.removeView(child);
            layout.addView(child);
            layout.content = child;
        }
        decor.addView(layout, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    public boolean isSlideAllowed() {
        // Always allowed in portrait; allowed in landscape only when rotationEnable is set.
        return config.rotationEnable
                || getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean inStartZone(MotionEvent ev) {
        // The zone is the larger of the edge size and the sensitivity share of the width, e.g.
        // width 1080 and sensitivity 0.1 give 108 px, while sensitivity 0 leaves the 60 px edge at
        // density 3.
        float zone = Math.max(edgeSize, config.sensitivity * getWidth());
        return ev.getX() <= zone;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null || !isSlideAllowed()) {
            return super.onInterceptTouchEvent(ev);
        }
        // A down outside the zone resets the helper, so a gesture that starts further right is
        // left to the children.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !inStartZone(ev)) {
            dragHelper.cancel();
            return super.onInterceptTouchEvent(ev);
        }
        // A runtime exception from the helper is swallowed, and the event is then not intercepted.
        try {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (content == null || !isSlideAllowed()) {
            return super.onTouchEvent(ev);
        }
        try {
            dragHelper.processTouchEvent(ev);
        } catch (RuntimeException e) {
            return false;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances the settle started in onViewReleased. Posting again until it returns false
        // keeps the animation running.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    /**
     * Without a translucent window, the uncovered strip left of the content is dimmed, fading as
     * the content leaves.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!config.translucent && contentLeft > 0 && getWidth() > 0) {
            // Alpha falls linearly from 0x99 toward 0 as the content moves out, e.g. contentLeft
            // 270 of width 1080 gives 153 × 0.75 = 114.
            int alpha = (int) (0x99 * (1f - (float) contentLeft / getWidth()));
            canvas.save();
            // The clip keeps the dim on the uncovered strip between the left edge and the content.
            canvas.clipRect(0, 0, contentLeft, getHeight());
            canvas.drawColor(Color.argb(alpha, 0, 0, 0));
            canvas.restore();
        }
        // Children are drawn after the dim, so the content itself is not darkened.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A layout pass puts the child back at its laid-out position. This offset moves it back to
        // contentLeft, so a drag or settle in progress is not undone.
        if (content != null && contentLeft != 0) {
            content.offsetLeftAndRight(contentLeft - content.getLeft());
        }
    }

    public class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the content view can be captured.
            return child == content;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the content between its resting place and one full width to the right; it
            // never moves left of 0.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A non-zero horizontal range lets the helper treat horizontal moves as drags.
            return getWidth();
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            if (content != null) {
                // Captures the content as soon as a drag starts at the left edge.
                dragHelper.captureChildView(content, pointerId);
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // The listener hears every state change before the idle handling below.
            if (config.listener != null) {
                config.listener.onSlideStateChanged(state);
            }
            if (state == ViewDragHelper.STATE_IDLE) {
                // Idle at full width means the slide-out finished. The width check keeps an
                // unmeasured layout, where width and contentLeft are both 0, from counting as
                // closed.
                if (contentLeft >= getWidth() && getWidth() > 0) {
                    if (config.listener != null) {
                        config.listener.onSlideClosed();
                    } else {
                        // With no listener the screen closes, and the transition override drops
                        // the exit animation because the content is already off screen.
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                } else if (contentLeft == 0 && config.listener != null) {
                    config.listener.onSlideOpened();
                }
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // Also runs on every settling frame, so dispatchDraw and onLayout always see the
            // current offset.
            contentLeft = left;
            if (config.listener != null && getWidth() > 0) {
                // Percent is left over width: 0 at rest, 1 when fully out.
                config.listener.onSlideChange((float) left / getWidth());
            }
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int width = getWidth();
            // Closes on a rightward fling faster than four times the helper's minimum velocity, or
            // when released past a third of the width. With width 1080, a slow release at 400
            // closes and one at 300 springs back; a leftward fling only closes past the third.
            boolean close = xvel > dragHelper.getMinVelocity() * 4 || contentLeft > width / 3;
            // Settles to full width or back to 0 and keeps the current top.
            dragHelper.settleCapturedViewAt(close ? width : 0, releasedChild.getTop());
            invalidate();
        }
    }
}
