/*
 * Animator update listener that drives one view's alpha and both scale axes from a single float,
 * so the view fades and grows together. For example, 0.5 gives half opacity at half size. The
 * panel argument is not stored.
 */
package app.dialog.listener;

import android.animation.ValueAnimator;
import android.view.View;

import com.a3733.gamebox.widget.dialog.MainActionPanel;

public class MainActionPanelAlphaAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public MainActionPanelAlphaAnimator(MainActionPanel panel, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        view.setAlpha(value);
        view.setScaleX(value);
        view.setScaleY(value);
    }

}
