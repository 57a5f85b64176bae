/*
 * Binds the featured tab's banner, header and service button from the root view by id and clears
 * all three in unbind. A second unbind throws IllegalStateException because the target is released
 * on the first.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.wxyx.gamebox.R;

public class TabJingxuanSjwFragment_ViewBinding implements Unbinder {

    public TabJingxuanSjwFragment target;

    public TabJingxuanSjwFragment_ViewBinding(com.a3733.gamebox.sjw.tabfragment.childfragment.TabJingxuanSjwFragment target, View source) {
        this.target = target;

        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        // fabService is found as a plain View, so no type check is made for it.
        target.fabService = Utils.findRequiredView(source, R.id.fabService, "field 'fabService'");
    }

    @Override
    public void unbind() {
        com.a3733.gamebox.sjw.tabfragment.childfragment.TabJingxuanSjwFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.convenientBanner = null;
        target.header = null;
        target.fabService = null;
    }

}
