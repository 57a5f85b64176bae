/*
 * Binds the views of LoginVerifyCodeActivity's layout to its fields and routes five of them to its
 * onClick, following the Butter Knife pattern. The constructor looks up each required view, casts
 * it, stores it on the target and keeps each clickable view in its own field. unbind later clears
 * the same fields and listeners, so it can run only once after construction.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GetCodeButton;
import com.wxyx.gamebox.R;

public class LoginVerifyCodeActivity_ViewBinding implements Unbinder {

    /**
     * The constructor sets it and unbind nulls it. A null value means the bindings are already
     * cleared.
     */
    public LoginVerifyCodeActivity target;

    public View btnDeletePhoneClickView;

    public View btnLoginClickView;

    public View llCountryAreaClickView;

    public View btnTPLoginQQClickView;

    public View btnTPLoginWechatClickView;

    public LoginVerifyCodeActivity_ViewBinding(LoginVerifyCodeActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the layout lacks the id or the view has a different
        // type. The quoted string names the field in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        // Clickable views are looked up apart from the cast so that the same View can be kept for
        // unbind. Each gets a listener that forwards to target.onClick, which tells the views
        // apart by id.
        view = Utils.findRequiredView(source, R.id.btnDeletePhone, "field 'btnDeletePhone' and method 'onClick'");
        target.btnDeletePhone = Utils.castView(view, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
        btnDeletePhoneClickView = view;
        // This adds Butter Knife's own click debounce on top of the isFastClick check in onClick.
        btnDeletePhoneClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
        target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
        // btnLogin has no field on the target, so the cast only checks the view's type.
        // llCountryArea below is handled the same way.
        Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
        btnLoginClickView = view;
        btnLoginClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llCountryArea, "field 'llCountryArea' and method 'onClick'");
        Utils.castView(view, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
        llCountryAreaClickView = view;
        llCountryAreaClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btnTPLoginQQ, "field 'btnTPLoginQQ' and method 'onClick'");
        Utils.castView(view, R.id.btnTPLoginQQ, "field 'btnTPLoginQQ'", ImageView.class);
        btnTPLoginQQClickView = view;
        btnTPLoginQQClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTPLoginWechat, "field 'btnTPLoginWechat' and method 'onClick'");
        Utils.castView(view, R.id.btnTPLoginWechat, "field 'btnTPLoginWechat'", ImageView.class);
        btnTPLoginWechatClickView = view;
        btnTPLoginWechatClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // btnTPLoginSina is checked for presence and type but is neither stored nor wired, so the
        // layout must still contain it.
        Utils.findRequiredViewAsType(source, R.id.btnTPLoginSina, "field 'btnTPLoginSina'", ImageView.class);
        target.layoutTPLogin = Utils.findRequiredViewAsType(source, R.id.layoutTPLogin, "field 'layoutTPLogin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoginVerifyCodeActivity target = this.target;
        // A second unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etPhone = null;
        target.btnDeletePhone = null;
        target.etSecurityCode = null;
        target.btnGetCode = null;
        target.tvCountryCode = null;
        target.cbCheck = null;
        target.layoutTPLogin = null;

        // The listeners are removed from the kept views so that they no longer reach the target
        // after unbind.
        btnDeletePhoneClickView.setOnClickListener(null);
        btnDeletePhoneClickView = null;
        btnLoginClickView.setOnClickListener(null);
        btnLoginClickView = null;
        llCountryAreaClickView.setOnClickListener(null);
        llCountryAreaClickView = null;
        btnTPLoginQQClickView.setOnClickListener(null);
        btnTPLoginQQClickView = null;
        btnTPLoginWechatClickView.setOnClickListener(null);
        btnTPLoginWechatClickView = null;
    }
}
