/*
 * Fills the five view fields of TransactionBuyIxneLorAdapter.ViewHolder, the trade row that shows
 * up to three images in a NineView, and clears them on unbind. The constructor keeps the holder
 * and then resolves each view by id. unbind detaches the holder first, so a later call throws
 * IllegalStateException, then nulls each field.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.NineView;
import com.wxyx.gamebox.R;

/**
 * Binds ViewHolder to transaction_item_ixnelor_buy. That row must contain a NineView with id
 * nvImg.
 */
public class TransactionBuyIxneLorAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TransactionBuyIxneLorAdapter.ViewHolder target;

    public TransactionBuyIxneLorAdapter$ViewHolder_ViewBinding(TransactionBuyIxneLorAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type throws during construction, with the field name
        // in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.llPlatform = Utils.findRequiredViewAsType(source, R.id.llPlatform, "field 'llPlatform'", LinearLayout.class);
        target.tvAccountInfo = Utils.findRequiredViewAsType(source, R.id.tvAccountInfo, "field 'tvAccountInfo'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.nvImg = Utils.findRequiredViewAsType(source, R.id.nvImg, "field 'nvImg'", NineView.class);
    }

    @Override
    public void unbind() {
        TransactionBuyIxneLorAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llPlatform = null;
        target.tvAccountInfo = null;
        target.tvPrice = null;
        target.nvImg = null;
    }
}
