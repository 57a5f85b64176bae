/*
 * Looks up the welfare holder's row container by id as a `LinearLayout` and releases it on unbind.
 * Since `target` is nulled before the field, a repeated unbind throws rather than silently
 * succeeding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GoldShopAdapter$WelfareHolder_ViewBinding implements Unbinder {
    public GoldShopAdapter.WelfareHolder target;

    public GoldShopAdapter$WelfareHolder_ViewBinding(GoldShopAdapter.WelfareHolder target, View source) {
        this.target = target;

        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoldShopAdapter.WelfareHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutItem = null;
    }
}
