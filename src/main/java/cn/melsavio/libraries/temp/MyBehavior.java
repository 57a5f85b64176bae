/*
 * ScrollingViewBehavior that, after the usual positioning of the scrolling child, sets an optional
 * extra view's bottom padding to that view's own top coordinate and keeps its other padding. For
 * example, a layout whose top is 120 gets 120 px of bottom padding.
 */
package cn.melsavio.libraries.temp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class MyBehavior extends AppBarLayout.ScrollingViewBehavior {
    public View layout;

    public MyBehavior() {
        super();
    }

    public MyBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        boolean result = super.onDependentViewChanged(parent, child, dependency);
        if (layout != null)
            layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), layout.getTop());
        return result;
    }

    /**
     * May stay null; onDependentViewChanged then does only the superclass work.
     */
    public void setLayout(View view) {
        this.layout = view;
    }
}
