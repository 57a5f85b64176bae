/*
 * Binds the won-record holder's time and gold text views by id, checking each is a `TextView`, and
 * nulls both on unbind. Clearing `target` first makes unbind single-use: a second call throws
 * `IllegalStateException`, and a missing id throws during binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GoldWonAdapter$GoldWonHolder_ViewBinding implements Unbinder {
    public GoldWonAdapter.GoldWonHolder target;

    public GoldWonAdapter$GoldWonHolder_ViewBinding(GoldWonAdapter.GoldWonHolder target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
    }

    @Override
    public void unbind() {
        GoldWonAdapter.GoldWonHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvGoldNum = null;
    }
}
