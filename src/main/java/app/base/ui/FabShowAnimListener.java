/*
 * Tracks a show animation on the behavior's isAnimatingIn flag, which is raised at start and
 * lowered on end or cancel.
 */
package app.base.ui;

import android.view.View;

import cn.melsavio.libraries.magic.ScrollAwareFABSlideBehavior;

import androidx.core.view.ViewPropertyAnimatorListener;

public class FabShowAnimListener implements ViewPropertyAnimatorListener {
    public final ScrollAwareFABSlideBehavior behavior;

    public FabShowAnimListener(ScrollAwareFABSlideBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationStart(View view) {
        // The view is made visible before the animation runs, otherwise the showing motion would
        // not be seen.
        view.setVisibility(View.VISIBLE);
        behavior.isAnimatingIn = true;
    }

    @Override
    public void onAnimationEnd(View view) {
        behavior.isAnimatingIn = false;
    }

    @Override
    public void onAnimationCancel(View view) {
        behavior.isAnimatingIn = false;
    }


}
