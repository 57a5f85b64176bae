/*
 * Animator update listener that copies each animated float to the view's X and Y scale, keeping
 * them equal so the view scales evenly. Unlike the alpha variant, it leaves opacity unchanged.
 */
package app.dialog.listener;

import android.animation.ValueAnimator;
import android.view.View;

import com.a3733.gamebox.widget.dialog.MainActionPanel;

public class MainActionPanelScaleAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public MainActionPanelScaleAnimator(MainActionPanel panel, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) (animation.getAnimatedValue());
        view.setScaleX(value);
        view.setScaleY(value);
    }
}
