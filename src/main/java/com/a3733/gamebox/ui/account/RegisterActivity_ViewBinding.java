/*
 * Looks up each @BindView field of RegisterActivity inside the given root view and assigns it.
 * unbind clears those references again, exactly once.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GetCodeButton;
import com.wxyx.gamebox.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    public RegisterActivity target;

    /**
     * Each lookup throws when the id is missing or the view has a different type, so a layout
     * without any of these views cannot be bound.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.etRePassword = Utils.findRequiredViewAsType(source, R.id.etRePassword, "field 'etRePassword'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
        target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
        // The layout must also contain etPhPassword as an EditText, or binding throws. The view is
        // only checked here and is not stored on the target.
        EditText text = Utils.findRequiredViewAsType(source, R.id.etPhPassword, "field 'etPhPassword'", EditText.class);
        target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layoutPhone, "field 'layoutPhone'", LinearLayout.class);
        target.layoutUsername = Utils.findRequiredViewAsType(source, R.id.layoutUsername, "field 'layoutUsername'", LinearLayout.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
        target.btnType = Utils.findRequiredViewAsType(source, R.id.btnType, "field 'btnType'", TextView.class);
        target.btnAgreement = Utils.findRequiredViewAsType(source, R.id.btnAgreement, "field 'btnAgreement'", TextView.class);
        target.btnDeletePhone = Utils.findRequiredViewAsType(source, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
        target.llCountryArea = Utils.findRequiredViewAsType(source, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Calling unbind a second time throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Sets every stored view field to null. etPhPassword is not among them, since it was never
        // assigned to the activity.
        target.etUsername = null;
        target.etPassword = null;
        target.etRePassword = null;
        target.etPhone = null;
        target.etSecurityCode = null;
        target.btnGetCode = null;
        target.layoutPhone = null;
        target.layoutUsername = null;
        target.btnOk = null;
        target.btnType = null;
        target.btnAgreement = null;
        target.btnDeletePhone = null;
        target.tvCountryCode = null;
        target.llCountryArea = null;
        target.cbCheck = null;
    }
}
