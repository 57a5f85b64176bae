/*
 * Finds the three views the server fragment uses inside its root view and assigns them to its
 * fields. unbind clears those fields again.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.auth.R;

public class GameDetailServerFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected and rejected.
     */
    public GameDetailServerFragment target;

    public GameDetailServerFragment_ViewBinding(GameDetailServerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // error names the field.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, com.wxyx.gamebox.R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, com.wxyx.gamebox.R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        GameDetailServerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.llEmptyView = null;
        target.tvEmpty = null;
    }
}
