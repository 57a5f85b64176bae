/*
 * Connects the six view fields of the collected-trade row holder to their views in an inflated
 * row, and clears them again. The constructor looks up each view by id and fails if one is missing
 * or has the wrong type. unbind then nulls every field and can run only once per binding object.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TransactionCollectIxnelorAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TransactionCollectIxnelorAdapter.ViewHolder holder;

    public TransactionCollectIxnelorAdapter$ViewHolder_ViewBinding(TransactionCollectIxnelorAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // findRequiredViewAsType throws when the id is absent from the row layout and names the
        // field in its message, so the layout must contain every id listed here.
        holder.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        holder.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        holder.tvQufu = Utils.findRequiredViewAsType(source, R.id.tvQufu, "field 'tvQufu'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        holder.llPlatform = Utils.findRequiredViewAsType(source, R.id.llPlatform, "field 'llPlatform'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TransactionCollectIxnelorAdapter.ViewHolder holder = this.holder;
        // A second call finds holder already null and throws, so each binding can be released at
        // most once.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.ivImgPic = null;
        holder.tvGameName = null;
        holder.tvInfo = null;
        holder.tvQufu = null;
        holder.tvPrice = null;
        holder.llPlatform = null;
    }
}
