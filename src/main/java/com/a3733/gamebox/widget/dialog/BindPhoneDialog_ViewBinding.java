/*
 * Finds each view of the phone dialog in the inflated layout and assigns it to the dialog's fields
 * once the base binding has set its own, and clears them all again on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GetCodeButton;
import com.wxyx.gamebox.R;

public class BindPhoneDialog_ViewBinding extends BaseDialog_ViewBinding {
	public BindPhoneDialog target;

	/**
	 * findRequiredViewAsType throws when an id is absent or has another type, so a layout lacking
	 * any of these eight views can't be bound.
	 */
	public BindPhoneDialog_ViewBinding(BindPhoneDialog target, View source) {
		super(target, source);

		this.target = target;

		target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
		target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
		target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
		target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
		target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
		target.btnDeletePhone = Utils.findRequiredViewAsType(source, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
		target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
		target.llCountryArea = Utils.findRequiredViewAsType(source, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
	}

	/**
	 * target is cleared first, so a second unbind throws; the dialog's fields are nulled before
	 * super.unbind releases the base bindings.
	 */
	@Override
	public void unbind() {
		BindPhoneDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.edtPhone = null;
		target.edtCode = null;
		target.btnGetCode = null;
		target.btnCancel = null;
		target.btnCommit = null;
		target.btnDeletePhone = null;
		target.tvCountryCode = null;
		target.llCountryArea = null;

		super.unbind();
	}
}
