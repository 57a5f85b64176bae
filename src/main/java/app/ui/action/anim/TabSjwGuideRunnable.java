/*
 * Runnable that recomputes the tab layout's scroll range and redraws its indicator. For tab
 * indexes above 5, it shows a scroll guide after 500 ms. The guide scrolls from 0 to the scroll
 * range and back, with TabScrollUpdateListener moving each frame and GuideClickableListener
 * re-enabling clicks at the end.
 */
package app.ui.action.anim;

import android.animation.ValueAnimator;
import android.os.Handler;

import com.a3733.gamebox.widget.action.TabActionSjwLayout;
import com.a3733.gamebox.widget.guideview.IndexTabGuideView;

/**
 * 宽度更新Runnable
 */
public class TabSjwGuideRunnable implements Runnable {
    private final TabActionSjwLayout layout;
    private final int tabIndex;

    public TabSjwGuideRunnable(TabActionSjwLayout layout, int tabIndex) {
        this.layout = layout;
        this.tabIndex = tabIndex;
    }

    @Override
    public void run() {
        // The guide animation below reads scrollRange as its end value, so it must be set first.
        layout.scrollRange = layout.container.getWidth() - layout.screenWidth;
        layout.indicator.invalidate();

        // 更多导航引导
        if (tabIndex > 5) {
            // new Handler() binds to the calling thread's Looper, so this runnable must run on a
            // thread that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    layout.guideView = IndexTabGuideView.show(layout.getContext(), layout);
                    if (layout.guideView != null) {
                        layout.guideView.setClickable(false);
                        // Moves from 0 to scrollRange over 500 ms, then back to 0 through one
                        // REVERSE repeat, about 1000 ms in all.
                        ValueAnimator animator = ValueAnimator.ofFloat(0, layout.scrollRange);
                        // 每次效果时间
                        animator.setDuration(500);
                        // 效果次数
                        animator.setRepeatCount(1);
                        // 效果方式 先往前 再往后效果
                        animator.setRepeatMode(ValueAnimator.REVERSE);
                        animator.addUpdateListener(new TabScrollUpdateListener(layout));
                        animator.addListener(new GuideClickableListener(layout));
                        animator.start();
                    }
                }
            }, 500);
        }
    }
}
