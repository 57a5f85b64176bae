/*
 * After the default hidden handling, sets the button INVISIBLE so it keeps its layout space while
 * not shown.
 */
package app.base.ui;

import android.view.View;

import cn.melsavio.libraries.magic.ScrollAwareFABBehavior;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabHiddenListener extends FloatingActionButton.OnVisibilityChangedListener {
    public FabHiddenListener(ScrollAwareFABBehavior behavior) {
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        super.onHidden(fab);
        fab.setVisibility(View.INVISIBLE);
    }
}
