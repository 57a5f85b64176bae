/*
 * Binds BtnSubscribeGameActivity's rootView from the source view when constructed, and clears it
 * again on unbind.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class BtnSubscribeGameActivity_ViewBinding implements Unbinder {

    public BtnSubscribeGameActivity activity;

    public BtnSubscribeGameActivity_ViewBinding(BtnSubscribeGameActivity activity, View source) {
        this.activity = activity;

        // Throws at bind time if the layout has no R.id.rootView.
        activity.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");

    }

    @Override
    public void unbind() {
        BtnSubscribeGameActivity activity = this.activity;
        // A second unbind call fails instead of passing silently.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored activity is cleared first, so any later unbind hits the check above.
        this.activity = null;
        activity.rootView = null;
    }
}
