/*
 * Binds the do-not-show checkbox and the confirm text view of a GoldTurnTableTipsDialog and clears
 * them on unbind. unbind throws if called twice.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GoldTurnTableTipsDialog_ViewBinding implements Unbinder {
    public GoldTurnTableTipsDialog target;

    public GoldTurnTableTipsDialog_ViewBinding(GoldTurnTableTipsDialog target, View source) {
        this.target = target;

        // These lookups are required, so a missing id or wrong view type fails here rather than
        // when the confirm click reads the checkbox.
        target.cbNoTips = Utils.findRequiredViewAsType(source, R.id.cbNoTips, "field 'cbNoTips'", CheckBox.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    }

    @Override
    public void unbind() {
        GoldTurnTableTipsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbNoTips = null;
        target.tvSure = null;
    }
}
