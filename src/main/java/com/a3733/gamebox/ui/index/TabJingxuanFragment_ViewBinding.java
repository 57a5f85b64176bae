/*
 * Looks up four views of TabJingxuanFragment by id and assigns them to its public fields, then
 * sets them back to null on unbind. The binding keeps its target until unbind clears it.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.wxyx.gamebox.R;
import com.youth.banner.Banner;

public class TabJingxuanFragment_ViewBinding implements Unbinder {

    public TabJingxuanFragment target;

    public TabJingxuanFragment_ViewBinding(TabJingxuanFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has the wrong type; the
        // quoted field name is used in that error.
        target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vpBanner, "field 'vpBanner'", Banner.class);
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.fabService = Utils.findRequiredView(source, R.id.fabService, "field 'fabService'");
    }

    @Override
    public void unbind() {
        TabJingxuanFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpBanner = null;
        target.convenientBanner = null;
        target.header = null;
        target.fabService = null;
    }
}
