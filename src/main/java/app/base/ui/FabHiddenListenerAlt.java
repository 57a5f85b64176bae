/*
 * Visibility listener for a floating action button that, once hidden, leaves it INVISIBLE, so its
 * space in the layout is still reserved.
 */
package app.base.ui;

import android.view.View;

import cn.melsavio.libraries.magic.ScrollAwareFABBehavior;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabHiddenListenerAlt extends FloatingActionButton.OnVisibilityChangedListener {
    public FabHiddenListenerAlt(ScrollAwareFABBehavior behavior) {
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        super.onHidden(fab);
        fab.setVisibility(View.INVISIBLE);
    }
}
