/*
 * Butter Knife binding that fills the icon, name and container views of the game header in
 * AccountSaleChooseIxnelorActivity from the root view, and sets them back to null on unbind. A
 * required id that is missing from the layout makes the lookup throw.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class AccountSaleChooseIxnelorActivity_ViewBinding implements Unbinder {
    public AccountSaleChooseIxnelorActivity target;

    public AccountSaleChooseIxnelorActivity_ViewBinding(AccountSaleChooseIxnelorActivity target, View source) {
        this.target = target;

        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.llGameInfo = Utils.findRequiredViewAsType(source, R.id.llGameInfo, "field 'llGameInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AccountSaleChooseIxnelorActivity target = this.target;
        // Bindings can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGameIcon = null;
        target.tvGameName = null;
        target.llGameInfo = null;
    }
}
