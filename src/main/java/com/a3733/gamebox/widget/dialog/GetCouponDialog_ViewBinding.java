/*
 * Assigns a GetCouponDialog's title, description, list, close icon and get button from views found
 * by id in the source view, and nulls each one on unbind. GetCouponDialog's constructor uses the
 * close icon and the list right after binding. So a missing or wrongly typed view makes
 * construction throw rather than leave a null field.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.wxyx.gamebox.R;

public class GetCouponDialog_ViewBinding implements Unbinder {
    public GetCouponDialog target;

    public GetCouponDialog_ViewBinding(GetCouponDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.btnGet = Utils.findRequiredViewAsType(source, R.id.btnGet, "field 'btnGet'", TextView.class);
    }

    @Override
    public void unbind() {
        GetCouponDialog target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDesc = null;
        target.recyclerView = null;
        target.ivClose = null;
        target.btnGet = null;
    }
}
