/*
 * CoordinatorLayout behavior for a FloatingActionButton that joins every vertical nested scroll.
 * On each scroll step it hides the button when the content moved down (positive dyConsumed) while
 * the button is visible, and shows it when the content moved up while it is not. onScrolled holds
 * that choice so subclasses can replace the hide and show with their own animation.
 */
package cn.melsavio.libraries.magic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import app.base.ui.FabHiddenListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Hides the floating button while the content scrolls down and shows it again when it scrolls up.
 */
public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    /**
     * The (Context, AttributeSet) signature lets the behavior be named in layout XML; neither
     * argument is used.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Accepting vertical scrolls is what makes onNestedScroll get called; other axes fall back
        // to the default behavior.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child,
                               @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        onScrolled(child, dyConsumed);
    }

    public void onScrolled(FloatingActionButton child, int dyConsumed) {
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(new FabHiddenListener(this));
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }
}
