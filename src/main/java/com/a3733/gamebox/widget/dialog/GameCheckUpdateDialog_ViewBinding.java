/*
 * Fills a GameCheckUpdateDialog's two buttons, info text and checkbox from views found by id in
 * the source view, and nulls them again on unbind. The checkbox has to be bound before any click,
 * since both click handlers read its checked state. A missing or wrongly typed view throws during
 * construction.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameCheckUpdateDialog_ViewBinding implements Unbinder {
    public GameCheckUpdateDialog target;

    public GameCheckUpdateDialog_ViewBinding(GameCheckUpdateDialog target, View source) {
        this.target = target;

        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
        target.tvShowGameUpdateInfo = Utils.findRequiredViewAsType(source, R.id.tvShowGameUpdateInfo, "field 'tvShowGameUpdateInfo'", TextView.class);
        target.cbNoTips = Utils.findRequiredViewAsType(source, R.id.cbNoTips, "field 'cbNoTips'", CheckBox.class);
    }

    @Override
    public void unbind() {
        GameCheckUpdateDialog target = this.target;
        // Rejects a repeated unbind, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvSure = null;
        target.tvShowGameUpdateInfo = null;
        target.cbNoTips = null;
    }
}
