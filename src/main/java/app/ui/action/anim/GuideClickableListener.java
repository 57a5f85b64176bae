/*
 * Animator listener that makes the layout's guide view clickable again when the guide scroll
 * animation ends. It does nothing if no guide view exists.
 */
package app.ui.action.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.a3733.gamebox.widget.action.TabActionSjwLayout;

/**
 * 显示滚动引导 - 动画结束恢复点击
 */
public class GuideClickableListener extends AnimatorListenerAdapter {
    private final TabActionSjwLayout layout;

    public GuideClickableListener(TabActionSjwLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (layout.guideView != null) {
            layout.guideView.setClickable(true);
        }
    }
}
