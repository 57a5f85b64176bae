/*
 * Ties each view field of a MyInstalledAdapter.ViewHolder to its view by id under the item's root
 * view, and nulls the fields again on unbind. All six ids must be present with matching view
 * classes. unbind may run only once, after which target is null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class MyInstalledAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MyInstalledAdapter.ViewHolder target;

    public MyInstalledAdapter$ViewHolder_ViewBinding(MyInstalledAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view is not of the requested class; btnOpen
        // is looked up as a TextView.
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
        target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
        target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tvInfo3, "field 'tvInfo3'", TextView.class);
        target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btnOpen, "field 'btnOpen'", TextView.class);
    }

    @Override
    public void unbind() {
        MyInstalledAdapter.ViewHolder target = this.target;
        // Guards against unbinding the same holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGameIcon = null;
        target.tvGameName = null;
        target.tvInfo1 = null;
        target.tvInfo2 = null;
        target.tvInfo3 = null;
        target.btnOpen = null;
    }
}
