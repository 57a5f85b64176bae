/*
 * Replaces the parent's hide and show with a vertical slide. A downward scroll moves the button
 * below its place by its height plus its bottom margin, and an upward scroll moves it back to
 * zero. While isAnimatingOut or isAnimatingIn is true, a second slide in that direction is not
 * started; both flags are only read here, and the listeners given to each slide receive this
 * behavior.
 */
package cn.melsavio.libraries.magic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;

import app.base.ui.FabHideAnimListener;
import app.base.ui.FabShowAnimListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Slides the floating button out below the screen while the content scrolls down and back in when
 * it scrolls up; a slide already running is not started again.
 */
public class ScrollAwareFABSlideBehavior extends ScrollAwareFABBehavior {

    public boolean isAnimatingOut;
    public boolean isAnimatingIn;

    public ScrollAwareFABSlideBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrolled(FloatingActionButton child, int dyConsumed) {
        // Besides the flag, the visibility test matters: a slide in only starts once the button is
        // no longer VISIBLE.
        if (dyConsumed > 0 && !isAnimatingOut && child.getVisibility() == View.VISIBLE) {
            animateOut(child);
        } else if (dyConsumed < 0 && !isAnimatingIn && child.getVisibility() != View.VISIBLE) {
            animateIn(child);
        }
    }

    public final void animateOut(FloatingActionButton button) {
        int bottomMargin = button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) button.getLayoutParams()).bottomMargin : 0;
        // Example: a 56px-high button with a 16px bottom margin moves 72px down, so a button
        // resting on the bottom edge ends fully below it. withLayer draws it in a hardware layer
        // during the slide.
        ViewCompat.animate(button).translationY(button.getHeight() + bottomMargin)
                .setInterpolator(new AccelerateInterpolator(2)).withLayer()
                .setListener(new FabHideAnimListener(this)).start();
    }

    public final void animateIn(FloatingActionButton button) {
        ViewCompat.animate(button).translationY(0)
                .setInterpolator(new DecelerateInterpolator(2)).withLayer()
                .setListener(new FabShowAnimListener(this)).start();
    }
}
