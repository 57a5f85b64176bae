/*
 * Consumes every touch and reports a tap to OnLikeListener when the finger lifts without having
 * moved touchSlop or more from where it went down, measured in raw screen coordinates. A Handler
 * holds a click-state rule: message 0 fires onLike only when clickState is 1 and then resets it,
 * and message 1 resets it and clears every pending message. Static helpers build unstarted
 * ObjectAnimators for translation, alpha, scale and rotation, each with a delay and a duration in
 * milliseconds.
 */
package com.a3733.gamebox.widget.video;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import common.ui.ViewUtils;

public class LikeLayout extends RelativeLayout {

    public interface OnLikeListener {
        void onLike();
    }

    public OnLikeListener listener;
    /**
     * 0 is the idle value, and both handler branches return the field to it.
     */
    public int clickState = 0;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    if (clickState == 1) {
                        listener.onLike();// 视为单击并回调
                    }
                    clickState = 0;
                }
                break;
                case 1: {
                    clickState = 0;
                    // This drops every pending message and callback on this handler, so a queued
                    // message 0 cannot fire onLike after a message 1.
                    handler.removeCallbacksAndMessages(null);//清空未执行的消息
                }
                break;

            }
        }
    };

    public void setOnListener(OnLikeListener onListener) {
        this.listener = onListener;
    }

    // 判断是否发生过移动
    public int touchSlop;
    public boolean hasMoved;
    public PointF downPoint = new PointF();

    public LikeLayout(Context context) {
        super(context);
        initTouchSlop(context);
    }

    public LikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public LikeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop(context);

    }

    /**
     * It is final because all three constructors call it, so a subclass cannot change what runs
     * during construction.
     */
    public final void initTouchSlop(Context context) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 捕捉点击事件
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // 获取点击时的原始坐标
                hasMoved = false;
                // Raw coordinates are used so the distance is not skewed if the view itself moves
                // during the gesture.
                downPoint.x = event.getRawX();
                downPoint.y = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // 计算偏移距离是否超过 touchSlop
                PointF movePoint = new PointF(event.getRawX(), event.getRawY());
                // Once any move reaches touchSlop, hasMoved stays true until the next down, so
                // drifting back near the start point still does not count as a tap.
                float distance = ViewUtils.distance(downPoint, movePoint);
                if (distance >= touchSlop) {
                    hasMoved = true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Only an up event can fire the callback, and a cancel event matches no case, so a
                // cancelled gesture never counts as a like.
                if (!hasMoved) {
                    if (listener != null) {
                        listener.onLike();// 视为单击并回调
                    }
                }
                break;
            }
        }
        // Returning true for every event, down included, claims the whole gesture, so the later
        // move and up events are delivered to this view.
        return true;
    }

    /**
     * The helpers return animators without starting them, and the caller must start or combine
     * them. Motion is linear, starting after startDelay and lasting duration milliseconds.
     */
    public static ObjectAnimator translationX(View target, float startX, float endX,
                                              long duration, long startDelay) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "translationX", startX, endX);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setStartDelay(startDelay);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    public static ObjectAnimator translationY(View target, float startY, float endY,
                                              long duration, long startDelay) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "translationY", startY, endY);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setStartDelay(startDelay);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    public static ObjectAnimator alpha(View target, float startAlpha, float endAlpha,
                                       long duration, long startDelay) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "alpha", startAlpha, endAlpha);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setStartDelay(startDelay);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    /**
     * propertyName is passed straight to ObjectAnimator, so it must name a float setter on the
     * target, such as scaleX or scaleY.
     */
    public static ObjectAnimator scale(View target, String propertyName, float start, float end,
                                       long duration, long startDelay) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, propertyName, start, end);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setStartDelay(startDelay);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    /**
     * The values are rotation keyframes in degrees. The inline interpolator returns its input,
     * which gives the same linear timing as the other helpers.
     */
    public static ObjectAnimator rotation(View target, long duration,
                                          long startDelay, float ... values) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "rotation", values);
        objectAnimator.setDuration(duration);
        objectAnimator.setStartDelay(startDelay);
        objectAnimator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return objectAnimator;
    }
}
