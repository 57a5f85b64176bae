/*
 * Binds ResetPasswordActivity's views: the constructor finds each required view in source, checks
 * its type, and assigns it to the activity's field. Clicks on four views are routed to
 * target.onClick through DebouncingOnClickListener. unbind undoes all of this, nulling the fields
 * and removing the listeners. The clickable views are kept in this class's own fields because
 * llCountryArea and btnOk have no field on the activity, and unbind still has to reach them.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GetCodeButton;
import com.wxyx.gamebox.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    public ResetPasswordActivity target;

    /**
     * These hold the clickable views until unbind, so their listeners can be removed even where
     * the activity keeps no reference.
     */
    public View btnGetCodeView;
    public View btnDeletePhoneView;
    public View llCountryAreaView;
    public View btnOkView;

    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
        // The lookup and the cast are done in separate steps so that the same view serves as both
        // the field value and the click source. The description string names the field and method
        // in the exception thrown when the id is missing or the type is wrong.
        View view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onClick'");
        target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
        btnGetCodeView = view;
        // The debouncing listener filters rapid repeat clicks before it calls the activity's
        // shared onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnDeletePhone, "field 'btnDeletePhone' and method 'onClick'");
        target.btnDeletePhone = Utils.castView(view, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
        btnDeletePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llCountryArea, "field 'llCountryArea' and method 'onClick'");
        LinearLayout llCountryArea = Utils.castView(view, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
        llCountryAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // btnOk is bound only for its click; the activity has no btnOk field.
        view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // target is nulled first, so a second unbind throws instead of clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etSecurityCode = null;
        target.btnGetCode = null;
        target.etPassword = null;
        target.btnDeletePhone = null;
        target.tvCountryCode = null;

        // Removing the listeners stops the views from calling into the activity after unbind.
        btnGetCodeView.setOnClickListener(null);
        btnGetCodeView = null;

        btnDeletePhoneView.setOnClickListener(null);
        btnDeletePhoneView = null;

        llCountryAreaView.setOnClickListener(null);
        llCountryAreaView = null;

        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
