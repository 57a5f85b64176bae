/*
 * Looks up the header and notice views of TabMakeGoldFragment by id, failing if either is missing
 * or has the wrong type, and assigns them to its fields. unbind nulls both fields and can run only
 * once.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.wxyx.gamebox.R;

public class TabMakeGoldFragment_ViewBinding implements Unbinder {

    public TabMakeGoldFragment target;

    public TabMakeGoldFragment_ViewBinding(TabMakeGoldFragment target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    }

    @Override
    public void unbind() {
        TabMakeGoldFragment target = this.target;
        // The target is cleared before the fields, so a repeated unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.tvNotice = null;
    }
}
