/*
 * Tracks a hide animation on the behavior's isAnimatingOut flag, which is set while the animation
 * runs and cleared when it ends or is cancelled.
 */
package app.base.ui;

import android.view.View;

import cn.melsavio.libraries.magic.ScrollAwareFABSlideBehavior;

import androidx.core.view.ViewPropertyAnimatorListener;

public class FabHideAnimListener implements ViewPropertyAnimatorListener {
    public final ScrollAwareFABSlideBehavior behavior;

    public FabHideAnimListener(ScrollAwareFABSlideBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationStart(View view) {
        behavior.isAnimatingOut = true;
    }

    @Override
    public void onAnimationEnd(View view) {
        // Only a completed animation hides the view; a cancelled one leaves its visibility as it
        // was.
        view.setVisibility(View.INVISIBLE);
        behavior.isAnimatingOut = false;
    }

    @Override
    public void onAnimationCancel(View view) {
        behavior.isAnimatingOut = false;
    }
}
