/*
 * A SwipeRefreshLayout whose pull-to-refresh check can be pointed at a chosen view, such as a
 * scrollable view nested below the direct child. The refresh gesture starts only when
 * canChildScrollUp returns false.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.core.view.ViewCompat;

public class HMSwipeRefreshLayout extends SwipeRefreshLayout {

    public HMSwipeRefreshLayout(Context context) {
        super(context);
    }

    public HMSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View scrollUpChild;

    @Override
    public boolean canChildScrollUp() {
        if (scrollUpChild != null) {
            // Direction -1 asks whether scrollUpChild can still scroll toward its top; while it
            // can, the pull scrolls content instead of refreshing.
            return ViewCompat.canScrollVertically(scrollUpChild, -1);
        } else {
            return super.canChildScrollUp();
        }
    }

    public void setScrollUpChild(View scrollUpChild) {
        this.scrollUpChild = scrollUpChild;
    }
}
