/*
 * Binds the five view fields of the player-row holder to views found by id in an inflated row, and
 * nulls them again on unbind. A missing id or a view of the wrong type makes construction fail
 * with the field named in the error.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TransactionIxneLorAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TransactionIxneLorAdapter.ViewHolder holder;

    public TransactionIxneLorAdapter$ViewHolder_ViewBinding(TransactionIxneLorAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Each lookup searches only within source, the row view given to the constructor.
        holder.tvIxneLor = Utils.findRequiredViewAsType(source, R.id.tvIxneLor, "field 'tvIxneLor'", TextView.class);
        holder.tvIxneLorStatus = Utils.findRequiredViewAsType(source, R.id.tvIxneLorStatus, "field 'tvIxneLorStatus'", TextView.class);
        holder.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        holder.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
        holder.tvLoginTime = Utils.findRequiredViewAsType(source, R.id.tvLoginTime, "field 'tvLoginTime'", TextView.class);
    }

    @Override
    public void unbind() {
        TransactionIxneLorAdapter.ViewHolder holder = this.holder;
        // A repeat call sees holder already cleared and throws, so release happens at most once.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.tvIxneLor = null;
        holder.tvIxneLorStatus = null;
        holder.ivImgPic = null;
        holder.tvGameTitle = null;
        holder.tvLoginTime = null;
    }
}
