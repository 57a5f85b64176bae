package app.base.ui;

import android.view.View;

import cn.melsavio.libraries.magic.ScrollAwareFABBehavior3;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabHiddenListenerAlt extends FloatingActionButton.OnVisibilityChangedListener {
    public FabHiddenListenerAlt(ScrollAwareFABBehavior3 behavior) {
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        super.onHidden(fab);
        // Applied after the superclass callback. INVISIBLE keeps the button's layout space, where
        // GONE would not.
        fab.setVisibility(View.INVISIBLE);
    }
}
