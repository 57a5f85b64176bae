/*
 * Draws a filled rounded rectangle inside the padding and, while running, rings that spread
 * outward from it and fade, redrawing itself about every 20 ms. Each dispatchDraw grows and fades
 * every Ripple and draws the solid base over them. It then adds a new Ripple once 1200 ms have
 * passed, schedules the next frame if running, and draws the children. start begins the loop, and
 * reverse stops it and clears all rings.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import common.ui.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RippleLayout extends FrameLayout {

    public float rippleSpeed = 0.6f;

    public Paint paint;//画笔
    public float cornerRadius; //圆角半径
    public RectF bounds; //画抗锯齿圆角的矩形

    public List<Ripple> ripples; // 波纹列表
    public long lastRippleTime; // 上一波纹出现的时间

    public boolean running = false;


    public RippleLayout(Context context) {
        this(context, null);
    }

    public RippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFF5CB5F3);

        cornerRadius = ViewUtils.dp2px(5);

        bounds = new RectF();
        ripples = new ArrayList<>();

        // Scales growth per frame to the short screen side: a 1080 px short side gives 0.8 px per
        // frame, and 720 px gives about 0.53.
        rippleSpeed = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) / 1080f * 0.8f;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Ripple ripple;
        for (Iterator<Ripple> iterator = ripples.iterator(); iterator.hasNext(); ) {
            ripple = iterator.next();

            Paint paint = this.paint;

            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            // The bounds use the radius from before this frame's growth and are then clamped to
            // the view edges, so rings only spread into the padding area.
            ripple.bounds.left = getPaddingLeft() - ripple.currentRadius;
            ripple.bounds.top = getPaddingTop() - ripple.currentRadius;
            ripple.bounds.right = width - getPaddingRight() + ripple.currentRadius;
            ripple.bounds.bottom = height - getPaddingBottom() + ripple.currentRadius;

            paint.setAlpha(ripple.alpha);

            ripple.currentRadius += ripple.speed;

            if (ripple.bounds.left < 0) {
                ripple.bounds.left = 0;
            }
            if (ripple.bounds.top < 0) {
                ripple.bounds.top = 0;
            }
            if (ripple.bounds.right > width) {
                ripple.bounds.right = width;
            }
            if (ripple.bounds.bottom > height) {
                ripple.bounds.bottom = height;
            }

            float corner = ripple.cornerRadius += 0.1f;

            // A ring starts at 120 and loses 1 per frame, so it lasts 120 frames, about 2.4 s at
            // 20 ms each; with one ring every 1200 ms, about two are on screen at once.
            ripple.alpha -= ripple.alphaStep;
            canvas.drawRoundRect(ripple.bounds, corner, corner, paint);

            // Removal goes through the iterator because the list is being walked.
            boolean needRemove = ripple.alpha <= 0;
            if (needRemove) {
                iterator.remove();
            }
        }

        bounds.left = getPaddingLeft();
        bounds.top = getPaddingTop();
        bounds.right = getMeasuredWidth() - getPaddingRight();
        bounds.bottom = getMeasuredHeight() - getPaddingBottom();

        // The base is drawn after the rings at full opacity, covering their inner part so only the
        // rim outside it shows.
        paint.setAlpha(255);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);

        // A ring is added on any draw once 1200 ms have passed, even when not running; without
        // running, no next frame is posted.
        if (System.currentTimeMillis() - lastRippleTime >= 1200) {
            lastRippleTime = System.currentTimeMillis();
            ripples.add(new Ripple());
        }

        if (running) {
            postInvalidateDelayed(20);
        }

        super.dispatchDraw(canvas);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setRadius(float radius) {
        this.cornerRadius = radius;
    }

    /**
     * Posts a frame only when idle, so calling start twice does not begin a second redraw loop.
     */
    public void start() {
        if (!running) {
            postInvalidateDelayed(20);
        }
        running = true;
    }

    public void reverse() {
        running = false;
        ripples.clear();
        // Zeroing the time lets the first draw after a restart add a ring at once.
        lastRippleTime = 0;
    }

    public class Ripple {
        public float currentRadius; // 当前半径
        public float cornerRadius; // 圆角度数
        public int alpha; // 透明值
        public int alphaStep; // 每次透明值递减值
        public RectF bounds; // 圆角矩形坐标
        public float speed; // 扩散速度

        public Ripple() {
            cornerRadius = RippleLayout.this.cornerRadius;
            alpha = 120;
            alphaStep = 1;
            bounds = new RectF();
            speed = rippleSpeed;
        }
    }

}
