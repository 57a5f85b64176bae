/*
 * Binds the views of a MyStarsRoleAdapter.BarginViewHolder row to that holder's fields, and
 * releases them again. The constructor looks up each view by id in the given row and stores it on
 * the holder. unbind nulls those same fields and works once per binding object.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

/**
 * Fills each BarginViewHolder field from the row view by id. findRequiredViewAsType throws if a
 * view is absent or of another type, so every id must exist in item_ixnelor_bargin.
 */
public class MyStarsRoleAdapter$BarginViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is null after unbind, which is how a second unbind is detected.
     */
    public MyStarsRoleAdapter.BarginViewHolder target;

    /**
     * Reached through ButterKnife.bind in the holder's constructor, with source as the inflated
     * row. So the lookups run once per holder, not on every bind.
     */
    public MyStarsRoleAdapter$BarginViewHolder_ViewBinding(MyStarsRoleAdapter.BarginViewHolder target, View source) {
        this.target = target;

        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvGameServer = Utils.findRequiredViewAsType(source, R.id.tvGameServer, "field 'tvGameServer'", TextView.class);
        target.tvPutOnDays = Utils.findRequiredViewAsType(source, R.id.tvPutOnDays, "field 'tvPutOnDays'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.ivRoleStatus = Utils.findRequiredViewAsType(source, R.id.ivRoleStatus, "field 'ivRoleStatus'", ImageView.class);
        target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyStarsRoleAdapter.BarginViewHolder target = this.target;
        // A second unbind fails here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding object stops referring to the holder.
        this.target = null;

        target.cbCheck = null;
        target.ivImgPic = null;
        target.tvGameName = null;
        target.tvGameServer = null;
        target.tvPutOnDays = null;
        target.tvPrice = null;
        target.tvDelete = null;
        target.ivRoleStatus = null;
        target.platformContainer = null;
    }
}
