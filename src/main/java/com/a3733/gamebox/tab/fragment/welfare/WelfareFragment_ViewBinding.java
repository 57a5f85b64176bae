/*
 * Looks up WelfareFragment's root layout, list header and coin text by id in its inflated layout,
 * and clears header and tvCoin on unbind.
 */
package com.a3733.gamebox.tab.fragment.welfare;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.wxyx.gamebox.R;

public class WelfareFragment_ViewBinding implements Unbinder {
    public WelfareFragment target;

    public WelfareFragment_ViewBinding(WelfareFragment target, View source) {
        this.target = target;

        // A lookup throws if the id is absent or the view has a different class.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
    }

    @Override
    public void unbind() {
        WelfareFragment target = this.target;
        // target is nulled first, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.tvCoin = null;
    }
}
