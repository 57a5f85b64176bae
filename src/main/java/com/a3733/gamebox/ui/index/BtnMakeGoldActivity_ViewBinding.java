/*
 * Binds `BtnMakeGoldActivity`'s header and notice text view from the inflated layout and nulls
 * both on unbind. Both lookups are required Butter Knife lookups, so binding throws if either view
 * is missing.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.wxyx.gamebox.R;

public class BtnMakeGoldActivity_ViewBinding implements Unbinder {
    public BtnMakeGoldActivity target;

    public BtnMakeGoldActivity_ViewBinding(BtnMakeGoldActivity target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    }

    @Override
    public void unbind() {
        BtnMakeGoldActivity target = this.target;
        // Unbinding twice throws, because `target` is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.tvNotice = null;
    }
}
