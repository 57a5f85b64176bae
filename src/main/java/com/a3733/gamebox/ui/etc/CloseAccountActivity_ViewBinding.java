/*
 * Binds CloseAccountActivity's views. The constructor looks up tvUserCancelTips and
 * tvSureCloseAccount in source and routes clicks on the confirm button through a debouncing
 * listener to target.onClick. unbind clears the field and the listener and throws if it is called
 * a second time.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CloseAccountActivity_ViewBinding implements Unbinder {
    public CloseAccountActivity target;
    public View sureCloseAccountView;

    public CloseAccountActivity_ViewBinding(final CloseAccountActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a TextView. The message names the field.
        target.tvUserCancelTips = Utils.findRequiredViewAsType(source, R.id.tvUserCancelTips, "field 'tvUserCancelTips'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvSureCloseAccount, "field 'tvSureCloseAccount' and method 'onClick'");
        TextView tvSureCloseAccount = Utils.castView(view, R.id.tvSureCloseAccount, "field 'tvSureCloseAccount'", TextView.class);
        // Kept so that unbind can detach the click listener from the same view.
        sureCloseAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CloseAccountActivity target = this.target;
        // target is cleared just below, so a second unbind fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserCancelTips = null;
        sureCloseAccountView.setOnClickListener(null);
        sureCloseAccountView = null;
    }
}
