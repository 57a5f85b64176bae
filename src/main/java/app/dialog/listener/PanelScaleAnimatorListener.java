/*
 * Applies each frame's animated value to the view's X and Y scale together and leaves alpha
 * untouched; 1.0 is natural size and 0 shrinks it to nothing.
 */
package app.dialog.listener;

import android.animation.ValueAnimator;
import android.view.View;

import com.a3733.gamebox.widget.dialog.MainSjwActionPanel;

/**
 * 动画更新：缩放
 */
public class PanelScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    private final View view;

    public PanelScaleAnimatorListener(MainSjwActionPanel panel, View view) {
        this.view = view;

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Requires a float animator, because the boxed value is cast to float.
        float value = (float) animation.getAnimatedValue();
        view.setScaleX(value);
        view.setScaleY(value);
    }
}
