/*
 * Binds the ViewHolder's single image field to the view with id ivXiaHaoImg in the row's layout,
 * and unbind() sets it back to null. The first unbind() clears target, so any later unbind() call
 * throws instead of running twice.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class BuyIxneLorImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BuyIxneLorImageAdapter.ViewHolder target;

    public BuyIxneLorImageAdapter$ViewHolder_ViewBinding(BuyIxneLorImageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivXiaHaoImg = Utils.findRequiredViewAsType(source, R.id.ivXiaHaoImg, "field 'ivXiaHaoImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        BuyIxneLorImageAdapter.ViewHolder target = this.target;
        // A null target means unbind() already ran, so this call fails rather than clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivXiaHaoImg = null;
    }
}
