/*
 * Binds TransactionDynamicActivity's status bar placeholder: the constructor looks up
 * viewStatusBar in the source view and fails if it is absent, and unbind clears it.
 */
package com.a3733.gamebox.ui.ixnelor.trade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TransactionDynamicActivity_ViewBinding implements Unbinder {
    public TransactionDynamicActivity target;

    public TransactionDynamicActivity_ViewBinding(TransactionDynamicActivity target, View source) {
        this.target = target;

        target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    }

    @Override
    public void unbind() {
        TransactionDynamicActivity target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatusBar = null;
    }
}
