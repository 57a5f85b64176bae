/*
 * Binds the title, picture and info views of StrategyAdapter's ViewHolder2 into its fields by id.
 * unbind nulls them again.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class StrategyAdapter$ViewHolder2_ViewBinding implements Unbinder {
    public StrategyAdapter.ViewHolder2 target;

    public StrategyAdapter$ViewHolder2_ViewBinding(StrategyAdapter.ViewHolder2 target, View source) {
        this.target = target;

        // The source layout must hold all three ids with these view types; otherwise the lookup
        // throws an error naming the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        StrategyAdapter.ViewHolder2 target = this.target;
        // A repeated unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivImgPic = null;
        target.tvInfo = null;
    }
}
