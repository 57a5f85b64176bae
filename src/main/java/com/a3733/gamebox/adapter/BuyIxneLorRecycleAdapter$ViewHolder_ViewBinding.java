/*
 * Binds the ViewHolder's two status and title TextViews, its icon ImageView and its nickname
 * TextView to their ids in the row layout. unbind() nulls all four fields and clears target, so a
 * second unbind() throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class BuyIxneLorRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BuyIxneLorRecycleAdapter.ViewHolder target;

    public BuyIxneLorRecycleAdapter$ViewHolder_ViewBinding(BuyIxneLorRecycleAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvIxneLor = Utils.findRequiredViewAsType(source, R.id.tvIxneLor, "field 'tvIxneLor'", TextView.class);
        target.tvIxneLorStatus = Utils.findRequiredViewAsType(source, R.id.tvIxneLorStatus, "field 'tvIxneLorStatus'", TextView.class);
        target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BuyIxneLorRecycleAdapter.ViewHolder target = this.target;
        // A second unbind() finds target already cleared and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIxneLor = null;
        target.tvIxneLorStatus = null;
        target.ivImgPic = null;
        target.tvGameTitle = null;
    }
}
