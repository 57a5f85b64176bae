/*
 * Connects rvContainer to its view under the source view. unbind clears that field and the stored
 * target, and a second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class UserHomePageActivity_ViewBinding implements Unbinder {
    public UserHomePageActivity target;

    public UserHomePageActivity_ViewBinding(UserHomePageActivity target, View source) {
        this.target = target;

        target.rvContainer = Utils.findRequiredView(source, R.id.rvContainer, "field 'rvContainer'");
    }

    @Override
    public void unbind() {
        UserHomePageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContainer = null;
    }
}
