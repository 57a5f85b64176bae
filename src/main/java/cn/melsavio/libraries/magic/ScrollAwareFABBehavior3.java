package cn.melsavio.libraries.magic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import app.base.ui.FabHiddenListenerAlt;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Like ScrollAwareFABBehavior, but also counts the scroll the content could not take (pulling past
 * either end), so the button reacts at the ends of the list too.
 */
public class ScrollAwareFABBehavior3 extends FloatingActionButton.Behavior {

    public ScrollAwareFABBehavior3(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child,
                               @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        int dy = dyConsumed + dyUnconsumed;
        if (dy > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(new FabHiddenListenerAlt(this));
        } else if (dy < 0 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }
}
