/*
 * Wires a StrategyDetailAdapter.ListHolder to the views of its inflated row and later releases
 * them. The constructor looks up four required views by id from the source view and stores them in
 * the holder's public fields. unbind clears those fields and can run only once.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class StrategyDetailAdapter$ListHolder_ViewBinding implements Unbinder {
    public StrategyDetailAdapter.ListHolder target;

    public StrategyDetailAdapter$ListHolder_ViewBinding(StrategyDetailAdapter.ListHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvOnclick = Utils.findRequiredViewAsType(source, R.id.tvOnclick, "field 'tvOnclick'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        StrategyDetailAdapter.ListHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvOnclick = null;
        target.ivPic = null;
    }
}
