/*
 * Attaches the verify-code login layout to TransactionLoginVerifyCodeActivity. The constructor
 * looks up each view by id, stores the typed ones in the activity's fields, and routes clicks on
 * the delete-phone, login and country-area views to the activity's onClick(View) through debounced
 * listeners. Those three views are also kept here so that unbind can detach their listeners.
 * unbind nulls the activity's fields and this object's references, and it throws if called a
 * second time.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GetCodeButton;
import com.wxyx.gamebox.R;

public class TransactionLoginVerifyCodeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null is the guard against releasing twice.
     */
    public TransactionLoginVerifyCodeActivity target;

    public View btnDeletePhoneView;
    public View btnLoginView;
    public View llCountryAreaView;

    public TransactionLoginVerifyCodeActivity_ViewBinding(final TransactionLoginVerifyCodeActivity target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        // The activity's single onClick switches on the clicked view's id, so all three listeners
        // pass the view through unchanged.
        View view = Utils.findRequiredView(source, R.id.btnDeletePhone, "field 'btnDeletePhone' and method 'onClick'");
        target.btnDeletePhone = Utils.castView(view, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
        btnDeletePhoneView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
        target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
        // The login button and the country area are only type-checked, not stored in the activity;
        // the activity needs only their listeners.
        Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llCountryArea, "field 'llCountryArea' and method 'onClick'");
        Utils.castView(view, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
        llCountryAreaView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        // These three views must exist with the stated type or binding throws, but nothing keeps a
        // reference to them. The activity only toggles their parent, layoutTPLogin.
        Utils.findRequiredViewAsType(source, R.id.btnTPLoginQQ, "field 'btnTPLoginQQ'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.btnTPLoginWechat, "field 'btnTPLoginWechat'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.btnTPLoginSina, "field 'btnTPLoginSina'", ImageView.class);
        target.layoutTPLogin = Utils.findRequiredViewAsType(source, R.id.layoutTPLogin, "field 'layoutTPLogin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TransactionLoginVerifyCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.btnDeletePhone = null;
        target.etSecurityCode = null;
        target.btnGetCode = null;
        target.tvCountryCode = null;
        target.cbCheck = null;
        target.layoutTPLogin = null;

        // Removing the listeners means clicks after unbind no longer reach the released activity.
        btnDeletePhoneView.setOnClickListener(null);
        btnDeletePhoneView = null;

        btnLoginView.setOnClickListener(null);
        btnLoginView = null;

        llCountryAreaView.setOnClickListener(null);
        llCountryAreaView = null;
    }
}
