/*
 * Binds SettingPasswordActivity's three required views by id and type, and clears them in unbind.
 * No click listeners are set here, because the activity subscribes to btnOk clicks through RxView.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.PasswordEditText;
import com.wxyx.gamebox.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {

    public SettingPasswordActivity target;

    public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target, View source) {
        this.target = target;

        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", PasswordEditText.class);
        target.etSurePassword = Utils.findRequiredViewAsType(source, R.id.etSurePassword, "field 'etSurePassword'", PasswordEditText.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    }

    @Override
    public void unbind() {
        SettingPasswordActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPassword = null;
        target.etSurePassword = null;
        target.btnOk = null;
    }
}
