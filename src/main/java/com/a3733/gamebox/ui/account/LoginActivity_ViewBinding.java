/*
 * Binds LoginActivity's views for ButterKnife. The constructor looks up each view by id in the
 * source view, stores the ones LoginActivity declares as fields, and routes seven clickable views
 * through DebouncingOnClickListener to LoginActivity.onClick. Those seven views are also kept here
 * so unbind can detach their listeners. unbind clears the activity's fields and these references,
 * and may run only once.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    public LoginActivity target;

    /**
     * Kept only so unbind can detach each click listener; btnLogin, btnForgotPassword and the
     * three platform buttons have no field in LoginActivity.
     */
    public View viewBtnUserDelete;
    public View viewBtnUserSelector;
    public View viewBtnLogin;
    public View viewBtnForgotPassword;
    public View viewBtnTPLoginQQ;
    public View viewBtnTPLoginWechat;
    public View viewBtnTPLoginSina;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw when a view is missing or has the
        // wrong type; the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.itemRight = Utils.findRequiredView(source, R.id.itemRight, "field 'itemRight'");
        view = Utils.findRequiredView(source, R.id.btnUserDelete, "field 'btnUserDelete' and method 'onClick'");
        target.btnUserDelete = view;
        viewBtnUserDelete = view;
        // Every click goes to the single onClick, which tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUserSelector, "field 'btnUserSelector' and method 'onClick'");
        target.btnUserSelector = view;
        viewBtnUserSelector = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        // Looked up only so that a layout without layoutTPLogin fails here; the view is not kept.
        Utils.findRequiredView(source, R.id.layoutTPLogin, "field 'layoutTPLogin'");
        target.cbSavePassword = Utils.findRequiredViewAsType(source, R.id.cbSavePassword, "field 'cbSavePassword'", AppCompatCheckBox.class);
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        // This view and the ones after it are bound for clicks only.
        view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClick'");
        viewBtnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnForgotPassword, "method 'onClick'");
        viewBtnForgotPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTPLoginQQ, "method 'onClick'");
        viewBtnTPLoginQQ = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTPLoginWechat, "method 'onClick'");
        viewBtnTPLoginWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTPLoginSina, "method 'onClick'");
        viewBtnTPLoginSina = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.itemRight = null;
        target.btnUserDelete = null;
        target.btnUserSelector = null;
        target.etUsername = null;
        target.etPassword = null;
        target.cbSavePassword = null;
        target.cbCheck = null;

        // Detaching the listeners drops the views' links to the anonymous listeners, each of which
        // captures the activity.
        viewBtnUserDelete.setOnClickListener(null);
        viewBtnUserDelete = null;
        viewBtnUserSelector.setOnClickListener(null);
        viewBtnUserSelector = null;
        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewBtnForgotPassword.setOnClickListener(null);
        viewBtnForgotPassword = null;
        viewBtnTPLoginQQ.setOnClickListener(null);
        viewBtnTPLoginQQ = null;
        viewBtnTPLoginWechat.setOnClickListener(null);
        viewBtnTPLoginWechat = null;
        viewBtnTPLoginSina.setOnClickListener(null);
        viewBtnTPLoginSina = null;
    }
}
