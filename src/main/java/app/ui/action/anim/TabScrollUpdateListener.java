/*
 * Animator update listener that scrolls the layout's scroll view horizontally to each animated
 * value, cut to an int, with the vertical offset held at 0.
 */
package app.ui.action.anim;

import android.animation.ValueAnimator;

import com.a3733.gamebox.widget.action.TabActionSjwLayout;

/**
 * 显示滚动引导 - 更新滚动位置
 */
public class TabScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final TabActionSjwLayout layout;

    public TabScrollUpdateListener(TabActionSjwLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does, or this cast
        // fails.
        float value = (float) animation.getAnimatedValue();
        // 更新滚动位置
        layout.scrollView.scrollTo((int) value, 0);
    }
}
