/*
 * A draggable round icon floats over a RelativeLayout and moves by changing its own margins.
 * attachTo adds it invisible; after 50 ms it places the icon near the bottom-right from the
 * display size and shows it, and one second later snapRunnable slides it half off the nearer side.
 * A touch cancels any pending or running slide. Dragging moves the icon by its center within
 * topLimit and bottomLimit, and release either clicks or calls snapToEdge, which slides it flush
 * to the nearer edge and then schedules the half-hide again. layoutParams, screenWidth and
 * screenHeight are shared by all of these and are only set once attachTo has run.
 */
package com.a3733.gamebox.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import app.util.ActivityUtils;

public class FloatIconService extends AppCompatImageView {

    public Context context;
    public PointF downPoint = new PointF();

    public PointF movePoint = new PointF();

    public RelativeLayout.LayoutParams layoutParams;
    /**
     * Minimum finger travel in pixels before a press counts as a drag rather than a click.
     */
    public int touchSlop;
    public boolean dragging;
    public int screenWidth;
    public int screenHeight;
    /**
     * The edge slide started by snapToEdge. Its listener resets the field to null when the slide
     * ends or is cancelled, so a non-null value means a slide is running.
     */
    public ValueAnimator slideAnimator;

    // Slides the icon half out of the screen on the nearer side
    public Runnable snapRunnable = new Runnable() {
        @Override
        public void run() {
            // This runs a second after being posted, so it skips the slide if the host activity
            // has been destroyed by then.
            if (ActivityUtils.isActivityDestroyed(JCUtils.scanForActivity(context))) {
                return;
            }
            // The target hides half the icon. With a width of 165 the left target is -82, and on a
            // 1080-wide screen the right target is 1080 - 82 = 998.
            int left = -layoutParams.width / 2;
            RelativeLayout.LayoutParams lp = layoutParams;
            // The icon goes right once its left margin passes the point where its center crosses
            // mid-screen, e.g. 540 - 82 = 458 with the values above.
            if (lp.leftMargin > screenWidth / 2 - lp.width / 2) {
                left = screenWidth - lp.width / 2;
            }
            final ValueAnimator animator = ValueAnimator.ofFloat(layoutParams.leftMargin, left);
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float offsetLeft = (float) animation.getAnimatedValue();
                    layoutParams.leftMargin = (int) offsetLeft;
                    requestLayout();
                }
            });
            animator.start();

        }
    };
    /**
     * Bands in pixels at the top and bottom that dragging keeps the icon out of. Both stay 0 until
     * the setters are called.
     */
    public int topLimit;
    public int bottomLimit;

    public FloatIconService(Context context) {
        super(context);
        init(context);
    }

    public FloatIconService(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatIconService(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;

        int padding = ViewUtils.dp2px(5);
        ViewConfiguration conf = ViewConfiguration.get(context);
        touchSlop = conf.getScaledTouchSlop();
        setBackgroundResource(R.drawable.shape_white_oval);
        setImageResource(R.mipmap.fb_kefu);
        int iconPadding = (int) (padding * 1.5);
        setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
    }

    public void attachTo(RelativeLayout container) {
        if (container == null) {
            return;
        }
        // This is posted before layoutParams is assigned below, but it runs later from the view's
        // queue, so layoutParams exists by then. The delay also puts the display-metric read after
        // the view is added.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                screenWidth = getResources().getDisplayMetrics().widthPixels;
                screenHeight = getResources().getDisplayMetrics().heightPixels;
                layoutParams.leftMargin = screenWidth - layoutParams.width;
                // Starts flush with the right edge, three icon heights above the bottom.
                layoutParams.topMargin = screenHeight - layoutParams.height * 3;
                requestLayout();
                setVisibility(VISIBLE);
                postDelayed(snapRunnable, 1000);
            }
        }, 50);

        // A fixed 55dp square. Every later margin change writes into this same object.
        layoutParams = new RelativeLayout.LayoutParams(ViewUtils.dp2px(55), ViewUtils.dp2px(55));
        // Stays invisible until the delayed placement runs, so it is never seen at the container's
        // top-left corner.
        setVisibility(INVISIBLE);
        container.addView(this, layoutParams);
    }

    /**
     * Returns early when already flush at either edge, scheduling the half-hide one second later.
     */
    public final void snapToEdge() {
        int left;
        // Already flush at the left (0) or right (screenWidth - width) edge, so only the delayed
        // half-hide is needed.
        if ((left = layoutParams.leftMargin) == 0 || left == screenWidth - layoutParams.width) {
            postDelayed(snapRunnable, 1000);
            return;
        }

        // Stops a slide still in progress so that two animators never write the same margin.
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }

        left = 0;
        RelativeLayout.LayoutParams lp = layoutParams;
        // Same midpoint rule as snapRunnable, but the targets are the full edges: 0, or
        // screenWidth - width (915 for a 165 icon on 1080).
        if (lp.leftMargin > screenWidth / 2 - lp.width / 2) {
            left = screenWidth - lp.width;
        }
        slideAnimator = ValueAnimator.ofFloat(layoutParams.leftMargin, left);
        slideAnimator.setDuration(300);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float offsetLeft = (float) animation.getAnimatedValue();
                layoutParams.leftMargin = (int) offsetLeft;
                requestLayout();
            }
        });
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled slide clears the field and schedules nothing itself.
                slideAnimator = null;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                slideAnimator = null;
                // The half-hide follows one second after a completed slide.
                postDelayed(snapRunnable, 1000);
            }
        });
        slideAnimator.start();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before attachTo there are no params to move, so default touch handling applies.
        if (layoutParams == null) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.x = event.getRawX();
                downPoint.y = event.getRawY();
                dragging = false;
                if (slideAnimator != null) {
                    slideAnimator.cancel();
                }
                // Cancelling a running animator also fires its onAnimationEnd, which posts
                // snapRunnable. Removing the callbacks after the cancel drops that post as well.
                removeCallbacks(snapRunnable);
                break;

            case MotionEvent.ACTION_MOVE:
                movePoint.x = event.getRawX();
                movePoint.y = event.getRawY();
                if (dragging) {
                    // Centers the icon under the finger. Only the top margin is clamped below.
                    layoutParams.leftMargin = (int) event.getRawX() - layoutParams.width / 2;
                    layoutParams.topMargin = (int) event.getRawY() - layoutParams.height / 2;
                    if (layoutParams.topMargin < topLimit) {
                        layoutParams.topMargin = topLimit;
                    }
                    // Keeps the bottom clear of bottomLimit, e.g. screenHeight 1920, bottomLimit
                    // 100 and height 165 give a maximum top of 1655.
                    if (layoutParams.topMargin > screenHeight - bottomLimit - layoutParams.height) {
                        layoutParams.topMargin = screenHeight - bottomLimit - layoutParams.height;
                    }
                    requestLayout();
                } else {
                    // The flag becomes true once the finger is touchSlop away from the down point.
                    // That move only sets the flag, and the icon starts following on the next
                    // move.
                    dragging = ViewUtils.distance(downPoint, movePoint) >= touchSlop;
                }
                break;

            case MotionEvent.ACTION_UP:
                // Only a touch that never became a drag counts as a click.
                if (!dragging) {
                    performClick();
                }
                // Exceptions from snapToEdge are printed and swallowed so the gesture still ends
                // normally.
                try {
                    snapToEdge();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Returns true for every action so the view receives the whole gesture.
        return true;
    }

    /**
     * Removes a pending half-hide only; a slide already animating keeps running.
     */
    public void release() {
        removeCallbacks(snapRunnable);
    }

    public void setTopLimit(int topLimit) {
        this.topLimit = topLimit;
    }

    public void setBottomLimit(int bottomLimit) {
        this.bottomLimit = bottomLimit;
    }
}
