package cn.melsavio.libraries.magic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import app.base.ui.ScrollBehaviorHiddenListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows the floating button only once the content has scrolled away from its top: scrolling down
 * shows it, and it hides again when the content is back at the top.
 */
public class ScrollBehavior extends FloatingActionButton.Behavior {

    public ScrollBehavior(Context context, AttributeSet attrs) {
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
        boolean atTop = !target.canScrollVertically(-1);
        if (atTop && child.getVisibility() == View.VISIBLE) {
            child.hide(new ScrollBehaviorHiddenListener(this));
        } else if (!atTop && dyConsumed > 0 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }
}
