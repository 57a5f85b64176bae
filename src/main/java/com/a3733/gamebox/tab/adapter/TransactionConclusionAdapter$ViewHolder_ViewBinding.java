/*
 * Binds the six view fields of the completed-trade row holder to views found by id in an inflated
 * row, and clears them later. Lookups fail during construction if an id is missing or its view has
 * another type, and unbind nulls each field.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TransactionConclusionAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TransactionConclusionAdapter.ViewHolder holder;

    public TransactionConclusionAdapter$ViewHolder_ViewBinding(TransactionConclusionAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Each lookup searches the row passed as source; the quoted field name only appears in the
        // error message.
        holder.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.tvPutOnDays = Utils.findRequiredViewAsType(source, R.id.tvPutOnDays, "field 'tvPutOnDays'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        holder.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
    }

    @Override
    public void unbind() {
        TransactionConclusionAdapter.ViewHolder holder = this.holder;
        // Once holder has been cleared, a repeat call throws, which keeps a binding from being
        // released twice.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.ivImgPic = null;
        holder.tvGameName = null;
        holder.tvTitle = null;
        holder.tvPutOnDays = null;
        holder.tvPrice = null;
        holder.tvRecharge = null;
    }
}
