/*
 * Connects the six view fields of ServerListAdapter.GridViewHolder to the views inside one grid
 * item, and later clears them. The constructor looks each view up by id in the given item view and
 * casts it to the field's type. ButterKnife.bind in the holder's constructor finds this class by
 * its name. unbind first drops the holder reference and then nulls each field.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ServerListAdapter$GridViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    public ServerListAdapter.GridViewHolder target;

    public ServerListAdapter$GridViewHolder_ViewBinding(ServerListAdapter.GridViewHolder target, View source) {
        this.target = target;
        // Each lookup fails with an exception naming the field if the id is missing from the item
        // view or the view has another type.
        target.tvTime = (TextView) Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.ivGameIcon = (ImageView) Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = (TextView) Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.layoutTag = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvServerName = (TextView) Utils.findRequiredViewAsType(source, R.id.tvServerName, "field 'tvServerName'", TextView.class);
        target.tvDiscount = (TextView) Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ServerListAdapter.GridViewHolder target = this.target;
        // A second unbind finds target null and fails here rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvTime = null;
        target.ivGameIcon = null;
        target.tvGameName = null;
        target.layoutTag = null;
        target.tvServerName = null;
        target.tvDiscount = null;
    }
}
