/*
 * Drives one view from a ValueAnimator, using each frame's value for alpha and both scales; for
 * example, a value of 0.5 gives half opacity at half size.
 */
package app.dialog.listener;

import android.animation.ValueAnimator;
import android.view.View;

import com.a3733.gamebox.widget.dialog.MainSjwActionPanel;

/**
 * 动画更新：淡化+缩放
 */
public class PanelFadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    private final View view;

    public PanelFadeAnimatorListener(MainSjwActionPanel panel, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as from ofFloat, or this cast fails.
        float value = (float) animation.getAnimatedValue();
        view.setAlpha(value);
        view.setScaleX(value);
        view.setScaleY(value);
    }
}
