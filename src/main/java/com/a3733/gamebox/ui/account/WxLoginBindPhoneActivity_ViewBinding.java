/*
 * Finds the six required views of WxLoginBindPhoneActivity by id, checks their types, and assigns
 * them to its fields. No click listeners are set, because the activity subscribes to clicks
 * through RxView. unbind nulls target first, so a second call throws, and then clears every field.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GetCodeButton;
import com.wxyx.gamebox.R;

public class WxLoginBindPhoneActivity_ViewBinding implements Unbinder {

    public WxLoginBindPhoneActivity target;

    public WxLoginBindPhoneActivity_ViewBinding(WxLoginBindPhoneActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
        // the message names the field.
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
        target.llCountryArea = Utils.findRequiredViewAsType(source, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
        target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    }

    @Override
    public void unbind() {
        WxLoginBindPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCountryCode = null;
        target.llCountryArea = null;
        target.etPhone = null;
        target.etSecurityCode = null;
        target.btnGetCode = null;
        target.tvSure = null;
    }
}
