/*
 * Binds five views from an inflated layout into the public fields of a TransFormExchangeDialog and
 * clears them again on unbind. The constructor looks up each view by its id in the given source
 * view and casts it to the field's type. unbind nulls the same fields and may run only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TransFormExchangeDialog_ViewBinding implements Unbinder {
    public TransFormExchangeDialog target;

    public TransFormExchangeDialog_ViewBinding(TransFormExchangeDialog target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the source
        // view or the view has another type, so the layout must contain all five views.
        target.tvExChangeResult = Utils.findRequiredViewAsType(source, R.id.tvExChangeResult, "field 'tvExChangeResult'", TextView.class);
        target.tvExchangeTime = Utils.findRequiredViewAsType(source, R.id.tvExchangeTime, "field 'tvExchangeTime'", TextView.class);
        target.llExchangeSuccess = Utils.findRequiredViewAsType(source, R.id.llExchangeSuccess, "field 'llExchangeSuccess'", LinearLayout.class);
        target.tvExchangeMsg = Utils.findRequiredViewAsType(source, R.id.tvExchangeMsg, "field 'tvExchangeMsg'", TextView.class);
        target.tvExChangeKnow = Utils.findRequiredViewAsType(source, R.id.tvExChangeKnow, "field 'tvExChangeKnow'", TextView.class);
    }

    @Override
    public void unbind() {
        TransFormExchangeDialog target = this.target;
        // A second call finds target already null and throws, so callers must unbind at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvExChangeResult = null;
        target.tvExchangeTime = null;
        target.llExchangeSuccess = null;
        target.tvExchangeMsg = null;
        target.tvExChangeKnow = null;
    }
}
