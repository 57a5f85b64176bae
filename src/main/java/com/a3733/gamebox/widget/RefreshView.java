/*
 * Draws a loading indicator: a grey-outlined white disc with a colored arc inside it. start runs
 * two looping animators, one rotating the arc's start angle and one shrinking and regrowing its
 * sweep. As the sweep cycles, the color steps through a fixed four-entry table. reset stops both
 * loops, shrinks the disc to nothing over 300ms, then restores the radius and start angle and
 * advances the color. onDraw draws from the shared fields these animators write.
 */
package com.a3733.gamebox.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import common.ui.ViewUtils;

public class RefreshView extends View {

    public float radius, ringStrokeWidth, progressStrokeWidth;

    public float startAngle = -90; // 起始角度
    public float sweepAngle;       // 扫过角度
    public RectF arcBounds;        // 进度条
    public float arcRadius;        // 进度条半径
    /**
     * Index into colors; every increment wraps after 3, keeping it inside the four-entry table.
     */
    public int colorIndex;

    public int colors[] = {
            0xFFF25022,
            0xFF7FBA00,
            0xFF00A4EF,
            0xFFFFB900
    };

    public ValueAnimator startAngleAnimator, sweepAnimator;

    public Paint paint;

    public RefreshView(Context context) {
        super(context);
        init();
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStrokeCap(Paint.Cap.ROUND);   // 设置线端形状

        radius = ViewUtils.dp2px(19.5f);
        ringStrokeWidth = ViewUtils.dp2px(1);
        progressStrokeWidth = ViewUtils.dp2px(3);

        paint.setStrokeWidth(ringStrokeWidth);

        // The arc sits inside the disc, three progress-stroke widths in from its edge: 19.5dp
        // minus 9dp gives a 10.5dp arc radius.
        arcRadius = radius - progressStrokeWidth * 3;
        arcBounds = new RectF();
        startAngle = -90;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int centerX = getMeasuredWidth() / 2;
        int centerY = getMeasuredHeight() / 2;

        paint.setColor(0xFFD6D6D6);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringStrokeWidth);
        canvas.drawCircle(centerX, centerY, radius, paint);

        // The fill is drawn after the outline over the same circle, so it covers the inner half of
        // the grey stroke and only the outer half stays visible.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, radius, paint);

        paint.setColor(colors[colorIndex]);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressStrokeWidth);
        // 画弧
        arcBounds.left = centerX - arcRadius;
        // These bounds form a square of side 2 * arcRadius centered on the view.
        arcBounds.top = centerY - arcRadius;
        arcBounds.right = arcRadius * 2 + arcBounds.left;
        arcBounds.bottom = arcRadius * 2 + arcBounds.top;
        // useCenter is false, so only the curve is stroked, with rounded ends from the cap set in
        // init.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }

    public void start() {
        // Cancelling any running pair first keeps repeated start calls from stacking animators
        // that fight over the same fields.
        if (startAngleAnimator != null) {
            startAngleAnimator.cancel();
            startAngleAnimator = null;
        }
        if (sweepAnimator != null) {
            sweepAnimator.cancel();
            sweepAnimator = null;
        }

        // The start angle makes a full -90 to 270 turn every second, linear and restarting, so the
        // arc spins at constant speed. This listener's invalidate drives the redraws while
        // spinning.
        startAngleAnimator = ValueAnimator.ofFloat(-90, 270);
        startAngleAnimator.setDuration(1000);
        startAngleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        startAngleAnimator.setRepeatMode(ValueAnimator.RESTART);
        startAngleAnimator.setInterpolator(new LinearInterpolator());
        startAngleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                startAngle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        startAngleAnimator.start();

        // The sweep listener only stores the value and does not invalidate; it relies on the
        // start-angle animator's redraws. REVERSE makes the sweep run from 360 to 0 over 1300ms,
        // then back to 360.
        sweepAnimator = ValueAnimator.ofFloat(360, 0);
        sweepAnimator.setDuration(1300);
        sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        sweepAnimator.setInterpolator(new LinearInterpolator());
        sweepAnimator.setRepeatMode(ValueAnimator.REVERSE);
        sweepAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepAngle = (Float) animation.getAnimatedValue();
            }
        });
        sweepAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // At a repeat the sweep is near 0 after a shrinking pass and near 360 after a
                // growing one. The threshold of 10 advances the color only after the shrink, so it
                // changes while the arc is smallest.
                if (sweepAngle < 10) {
                    colorIndex++;
                    if (colorIndex > 3)
                        colorIndex = 0;
                }
            }
        });
        sweepAnimator.start();
    }

    public void reverse() {
    }

    public void reset(){
        if (startAngleAnimator != null) {
            startAngleAnimator.cancel();
            startAngleAnimator = null;
        }
        if (sweepAnimator != null) {
            sweepAnimator.cancel();
            sweepAnimator = null;
        }

        // The radius at call time is kept so it can be restored once the shrink finishes.
        final float startRadius = radius;
        ValueAnimator animator = ValueAnimator.ofFloat(startRadius, 0);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (float) animation.getAnimatedValue();
                // arcRadius is recomputed along with radius so the arc shrinks together with the
                // disc.
                arcRadius = radius - progressStrokeWidth * 3;
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restoring the radius and start angle readies the view to be drawn full size
                // again, and the color moves one step as in the sweep loop.
                radius = startRadius;
                arcRadius = radius - progressStrokeWidth * 3;
                startAngle = -90;
                colorIndex++;
                if (colorIndex > 3) {
                    colorIndex = 0;
                }
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public void setOffset(float offset) {

    }

    public void setOffsetBy(float offset) {

    }
}
