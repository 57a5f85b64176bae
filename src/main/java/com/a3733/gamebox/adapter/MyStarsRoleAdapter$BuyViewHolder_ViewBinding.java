/*
 * Binds the views of a MyStarsRoleAdapter.BuyViewHolder row to that holder's fields, and releases
 * them again. The constructor runs once per holder, looking up each view by id in the inflated row
 * and storing it on the holder. unbind nulls the same twelve fields and works only once per
 * binding object.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

/**
 * Fills each BuyViewHolder field from the row view by id. findRequiredViewAsType throws if a view
 * is absent or not of the given type, so item_ixnelor_buy_new must hold every id here.
 */
public class MyStarsRoleAdapter$BuyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is null after unbind, which lets a repeated unbind be detected.
     */
    public MyStarsRoleAdapter.BuyViewHolder target;

    /**
     * Reached through ButterKnife.bind from the BuyViewHolder constructor. The lookups therefore
     * happen when the holder is created, not each time a position is bound.
     */
    public MyStarsRoleAdapter$BuyViewHolder_ViewBinding(MyStarsRoleAdapter.BuyViewHolder target, View source) {
        this.target = target;

        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvShelfDate = Utils.findRequiredViewAsType(source, R.id.tvShelfDate, "field 'tvShelfDate'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", RadiusTextView.class);

        // These three views drive the VIP gold and designated-user display in BuyViewHolder.bind.
        // If any id is missing from the layout, the holder cannot be created.
        target.rlVipGoldNum = Utils.findRequiredViewAsType(source, R.id.rlVipGoldNum, "field 'rlVipGoldNum'", RelativeLayout.class);
        target.tvVipGoldNum = Utils.findRequiredViewAsType(source, R.id.tvVipGoldNum, "field 'tvVipGoldNum'", TextView.class);
        target.tvDesignatedUser = Utils.findRequiredViewAsType(source, R.id.tvDesignatedUser, "field 'tvDesignatedUser'", TextView.class);

    }

    @Override
    public void unbind() {
        MyStarsRoleAdapter.BuyViewHolder target = this.target;
        // A repeated unbind fails here instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding object no longer refers to the holder.
        this.target = null;

        target.cbCheck = null;
        target.ivImgPic = null;
        target.tvTitle = null;
        target.tvGameName = null;
        target.tvPrice = null;
        target.tvShelfDate = null;
        target.tvDelete = null;
        target.platformContainer = null;
        target.tvGoldNum = null;
        target.rlVipGoldNum = null;
        target.tvVipGoldNum = null;
        target.tvDesignatedUser = null;
    }
}
