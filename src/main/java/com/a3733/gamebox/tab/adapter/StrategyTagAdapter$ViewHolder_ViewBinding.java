/*
 * Wires StrategyTagAdapter.ViewHolder to its row. The constructor requires a RadiusTextView with
 * id tv and stores it in the holder, and unbind nulls that field once, throwing
 * IllegalStateException on a repeated call.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

public class StrategyTagAdapter$ViewHolder_ViewBinding implements Unbinder {
    public StrategyTagAdapter.ViewHolder target;

    public StrategyTagAdapter$ViewHolder_ViewBinding(StrategyTagAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", RadiusTextView.class);
    }

    @Override
    public void unbind() {
        StrategyTagAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;
    }
}
