/*
 * Fills the dialog's five view fields from its inflated layout and resets them on unbind.
 * ButterKnife.bind in the dialog's constructor creates this binding.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class UserPrivacyAndPermissionTipsDialog_ViewBinding implements Unbinder {
    public UserPrivacyAndPermissionTipsDialog target;

    public UserPrivacyAndPermissionTipsDialog_ViewBinding(UserPrivacyAndPermissionTipsDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so the layout must hold all five views.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);

        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
        target.tvDisAgree = Utils.findRequiredViewAsType(source, R.id.tvDisAgree, "field 'tvDisAgree'", TextView.class);
    }

    @Override
    public void unbind() {
        UserPrivacyAndPermissionTipsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeated unbind throw. Only the five fields are reset;
        // the throttled click subscriptions made in the dialog are left as they are.
        this.target = null;

        target.rootLayout = null;
        target.ivLogo = null;
        target.tvContent = null;
        target.tvAgree = null;
        target.tvDisAgree = null;
    }
}
