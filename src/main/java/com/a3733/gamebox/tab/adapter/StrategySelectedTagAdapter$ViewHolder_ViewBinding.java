/*
 * Wires StrategySelectedTagAdapter.ViewHolder to its row. The constructor finds the required
 * TextView with id tv and stores it in the holder, and unbind nulls that field, throwing
 * IllegalStateException if the bindings were already cleared.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class StrategySelectedTagAdapter$ViewHolder_ViewBinding implements Unbinder {
    public StrategySelectedTagAdapter.ViewHolder target;

    public StrategySelectedTagAdapter$ViewHolder_ViewBinding(StrategySelectedTagAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
        StrategySelectedTagAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;
    }
}
