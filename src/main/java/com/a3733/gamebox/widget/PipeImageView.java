/*
 * An image view revealed by a growing circle over a solid fill. setPosition fixes the circle's
 * center and the radius needed to reach the farthest corner. start then animates the radius from
 * zero to that value while fading the view in. draw fills the whole canvas with maskColor and
 * draws the image, plus an optional topLayer tint, inside the current circle; once the radius
 * reaches maxRadius the clip is dropped. setPosition reads the view's size, so it must run after
 * layout and before start.
 */
package com.a3733.gamebox.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.mobile.auth.R;

import common.ui.ViewUtils;


public class PipeImageView extends AppCompatImageView {

    /**
     * Told when the reveal has finished.
     */
    public interface AnimationListener {
        default void onAnimationEnd() {
        }
    }

    /**
     * Circle center in this view's own coordinates, set by setPosition.
     */
    public float centerX, centerY;
    public float radius;
    /**
     * Radius that reaches the corner farthest from the center; draw stops clipping once radius
     * reaches it. Both start at 0, so before setPosition the image draws unclipped.
     */
    public float maxRadius;

    /**
     * ARGB color painted over the image; 0, which equals Color.TRANSPARENT, skips the extra fill.
     */
    public int topLayer;

    public Path clipPath;
    public int maskColor;

    /**
     * Set by startInFirstTime so that path runs the reveal at most once per view.
     */
    public boolean started;
    public ValueAnimator animator;
    public AnimationListener listener;
    public long duration = 500;

    public PipeImageView(Context context) {
        this(context, null);
    }

    public PipeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipPath = new Path();
        maskColor = getResources().getColor(R.color.colorPrimary);
    }

    @Override
    public void draw(Canvas canvas) {
        // Filled before any clipping, so everything outside the circle shows maskColor.
        canvas.drawColor(maskColor);
        if (radius >= maxRadius) {
            super.draw(canvas);
            if (topLayer != Color.TRANSPARENT) canvas.drawColor(topLayer);
            return;
        }

        // The path is reused and rebuilt each frame; save and restore limit the circular clip to
        // this one draw.
        clipPath.reset();
        canvas.save();
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CCW);
        canvas.clipPath(clipPath);

        super.draw(canvas);
        if (topLayer != Color.TRANSPARENT) {
            canvas.drawColor(topLayer);
        }

        canvas.restore();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setOnAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    public void setPosition(float x, float y) {
        this.centerX = x;
        this.centerY = y;

        int maxWidth = getWidth();
        int maxHeight = getHeight();
        PointF downCenter = new PointF(x, y);
        // The corner in the opposite quadrant is the farthest one. With width 100, height 200 and
        // a center at (80, 150), the center is in the lower-right part, so (0, 0) is picked and
        // maxRadius is sqrt(80² + 150²) = 170.
        PointF maxCenter = y > maxHeight / 2 ?
                (x > maxWidth / 2 ? new PointF(0, 0) : new PointF(maxWidth, 0))
                : (x > maxWidth / 2 ? new PointF(0, maxHeight) : new PointF(maxWidth, maxHeight));

        maxRadius = ViewUtils.distance(downCenter, maxCenter);
    }

    public void setPosition(View view) {
        int[] local = {0, 0};
        view.getLocationOnScreen(local);
        int width = view.getWidth();
        int height = view.getHeight();
        // The other view's on-screen center is passed on as this view's local circle center.
        setPosition(local[0] + width / 2, local[1] + height / 2);
    }

    public void setTopLayer(int topLayer) {
        this.topLayer = topLayer;
        invalidate();
    }

    public void start() {
        // A reveal already in progress is left running. animator is set back to null when it ends,
        // so start can run again.
        if (animator != null) return;

        radius = 0;
        animator = ValueAnimator.ofFloat(radius, maxRadius);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (Float) animation.getAnimatedValue();
                // Alpha follows the radius, from 0 at the start to 1 at maxRadius, so the image
                // fades in as it opens.
                setAlpha(radius / maxRadius);

                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
                animator = null;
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

    public void startInFirstTime() {
        if (started) return;

        started = true;
        start();
    }
}
