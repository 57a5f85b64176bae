/*
 * Binds the icon, check mark and title views of a strategy selection item into its holder by id.
 * unbind nulls all three so the holder drops them.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class SelectStrategyAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SelectStrategyAdapter.ViewHolder target;

    public SelectStrategyAdapter$ViewHolder_ViewBinding(SelectStrategyAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an error naming the field if the id is missing from the item or its
        // view is of another type.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectStrategyAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.ivCheck = null;
        target.tvTitle = null;
    }
}
