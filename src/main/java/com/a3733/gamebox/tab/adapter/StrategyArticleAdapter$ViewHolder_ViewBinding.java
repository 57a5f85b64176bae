/*
 * Binds the title, time, click count and picture views of a strategy article row into
 * StrategyArticleAdapter's ViewHolder by id. unbind nulls all four.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class StrategyArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public StrategyArticleAdapter.ViewHolder target;

    public StrategyArticleAdapter$ViewHolder_ViewBinding(StrategyArticleAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an error naming the field if the inflated row lacks the id or its
        // view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvOnclick = Utils.findRequiredViewAsType(source, R.id.tvOnclick, "field 'tvOnclick'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        StrategyArticleAdapter.ViewHolder target = this.target;
        // Unbinding a second time throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvOnclick = null;
        target.ivPic = null;
    }
}
