/*
 * Marks a floating action button INVISIBLE once it has been hidden, after the base callback runs,
 * so the layout keeps its slot.
 */
package app.base.ui;

import android.view.View;

import cn.melsavio.libraries.magic.ScrollAwareFABBehavior;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollBehaviorHiddenListener extends FloatingActionButton.OnVisibilityChangedListener {
    public ScrollBehaviorHiddenListener(ScrollAwareFABBehavior behavior) {
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        super.onHidden(fab);
        fab.setVisibility(View.INVISIBLE);
    }
}
