/*
 * Butter Knife binding for AccountSaleDesignatedUserActivity. The constructor finds the status bar
 * spacer, the name field, the error and user-info panels, their text and image views, and the
 * commit button in the root view. Debounced clicks on the button go to onClick. unbind sets every
 * field back to null and detaches the button listener. A required id that is missing from the
 * layout makes the lookup throw.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class AccountSaleDesignatedUserActivity_ViewBinding implements Unbinder {
    public AccountSaleDesignatedUserActivity target;

    public View viewBtnCommit;

    public AccountSaleDesignatedUserActivity_ViewBinding(final AccountSaleDesignatedUserActivity target, View source) {
        this.target = target;

        // The spacer is found as a plain View because only its layout params are used.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
        target.llError = Utils.findRequiredViewAsType(source, R.id.llError, "field 'llError'", LinearLayout.class);
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        target.tvUserNameNoExit = Utils.findRequiredViewAsType(source, R.id.tvUserNameNoExit, "field 'tvUserNameNoExit'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        View view;
        // The button is looked up once as a View for the listener, then cast to Button for the
        // field.
        view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on, so the id check in onClick sees btnCommit.
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AccountSaleDesignatedUserActivity target = this.target;
        // Bindings can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatusBar = null;
        target.etUserName = null;
        target.llError = null;
        target.llUserInfo = null;
        target.tvMsg = null;
        target.tvUserNameNoExit = null;
        target.tvUserName = null;
        target.ivIcon = null;
        target.btnCommit = null;

        // Detaching the listener stops the button from keeping a reference to the old activity.
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
    }
}
