/*
 * Grows the checked radio button to 1.1x and shrinks the previous one back to 1x over 200 ms, then
 * passes the change on to the listener set by the caller.
 */
package com.a3733.gamebox.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class ScaleAnimRadioGroup extends RadioGroup implements RadioGroup.OnCheckedChangeListener {

    public ScaleAnimRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The group listens to itself, and the override below stores outside listeners instead of
        // replacing this one.
        super.setOnCheckedChangeListener(this);
    }

    public OnCheckedChangeListener checkedListener;
    public View lastCheckedView;

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedListener = listener;
    }

    public final void animateScale(final View view, float start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
        animator.start();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (lastCheckedView != null) {
            animateScale(lastCheckedView, 1.1f, 1f);
        }

        // If no child has checkedId, nothing grows and lastCheckedView keeps the old view.
        View checkedView = findViewById(checkedId);
        if (checkedView != null) {
            animateScale(checkedView, 1f, 1.1f);
            lastCheckedView = checkedView;
        }

        if (checkedListener != null) {
            checkedListener.onCheckedChanged(group, checkedId);
        }
    }




}
