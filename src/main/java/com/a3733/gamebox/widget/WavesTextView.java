/*
 * TextView that paints a gray ripple spreading from each touch-down point and fading as it grows.
 * A touch-down stores the point and animates progress from 0 to 100; every setProgress call
 * redraws, and onDrawForeground turns progress into the circle's radius and alpha.
 */
package com.a3733.gamebox.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

@SuppressLint("AppCompatCustomView")
public class WavesTextView extends TextView implements Animator.AnimatorListener {
    public float progress;
    public float touchX;
    public float touchY;
    public Paint paint;
    /**
     * Milliseconds one ripple takes to grow and fade.
     */
    public long duration = 1500;
    public int waveColor;

    public WavesTextView(Context context) {
        this(context, null);
    }

    public WavesTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WavesTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        waveColor = Color.parseColor("#c6c6c6");
        paint.setColor(waveColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
            // The hardware layer lasts only as long as the animator and is dropped in
            // onAnimationEnd.
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // The animator calls setProgress by the name "progress", so that method must keep its
            // name; a new press restarts from 0.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", 0, 100);
            animator.setInterpolator(new FastOutSlowInInterpolator());
            animator.setDuration(duration);
            animator.addListener(this);
            animator.start();
        }
        // The text view still handles the event, so its click behaviour is kept.
        return super.onTouchEvent(event);
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // Progress p gives alpha 100 - p out of 255 and radius p percent of the width: a 200 px
        // wide view at p 25 draws a 50 px radius at alpha 75.
        paint.setAlpha((int) (100 - progress));
        canvas.drawCircle(touchX, touchY, progress * getWidth() / 100, paint);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Redrawing here is what makes the ripple move on every animator step.
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        setLayerType(View.LAYER_TYPE_NONE, null);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
