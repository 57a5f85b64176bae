/*
 * Fills the six view fields of TransactionBuyIxneLorAdapter.ViewHolder2, the single-image trade
 * row with a separate server-area line, and clears them again. The constructor stores the holder
 * first and then looks up each required view by id. unbind takes the holder and nulls the stored
 * reference, so a second call throws IllegalStateException, then sets every bound field back to
 * null.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

/**
 * Binds ViewHolder2 to transaction_item_ixnelor_buy2. Every id here must exist in that row with
 * the given type.
 */
public class TransactionBuyIxneLorAdapter$ViewHolder2_ViewBinding implements Unbinder {
    public TransactionBuyIxneLorAdapter.ViewHolder2 target;

    public TransactionBuyIxneLorAdapter$ViewHolder2_ViewBinding(TransactionBuyIxneLorAdapter.ViewHolder2 target, View source) {
        this.target = target;

        // Each lookup names its field, so a missing or mistyped view fails with a message pointing
        // at that field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.llPlatform = Utils.findRequiredViewAsType(source, R.id.llPlatform, "field 'llPlatform'", LinearLayout.class);
        target.tvAccountInfo = Utils.findRequiredViewAsType(source, R.id.tvAccountInfo, "field 'tvAccountInfo'", TextView.class);
        target.tvQufu = Utils.findRequiredViewAsType(source, R.id.tvQufu, "field 'tvQufu'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        TransactionBuyIxneLorAdapter.ViewHolder2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llPlatform = null;
        target.tvAccountInfo = null;
        target.tvQufu = null;
        target.tvPrice = null;
        target.ivPic = null;
    }
}
