/*
 * Binds the footer holder's two clickable rows to views found by id in its layout, and clears them
 * again on unbind. Unbind works once: it nulls `target` first, so a second call throws
 * `IllegalStateException` instead of touching a released holder.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GoldShopAdapter$FooterHolder_ViewBinding implements Unbinder {
    public GoldShopAdapter.FooterHolder target;

    public GoldShopAdapter$FooterHolder_ViewBinding(GoldShopAdapter.FooterHolder target, View source) {
        this.target = target;

        // `findRequiredView` throws if the id is absent, and the field description becomes part of
        // that error message.
        target.rlGoldLoot = Utils.findRequiredView(source, R.id.rlGoldLoot, "field 'rlGoldLoot'");
        target.rlGoldTurntable = Utils.findRequiredView(source, R.id.rlGoldTurntable, "field 'rlGoldTurntable'");
    }

    @Override
    public void unbind() {
        GoldShopAdapter.FooterHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlGoldLoot = null;
        target.rlGoldTurntable = null;
    }
}
