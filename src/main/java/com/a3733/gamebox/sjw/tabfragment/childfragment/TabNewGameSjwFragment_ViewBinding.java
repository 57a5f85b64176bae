/*
 * Binds tvAddDate on the new-games tab from the root view and clears it in unbind; a second unbind
 * throws IllegalStateException.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TabNewGameSjwFragment_ViewBinding implements Unbinder {

    public TabNewGameSjwFragment target;

    public TabNewGameSjwFragment_ViewBinding(com.a3733.gamebox.sjw.tabfragment.childfragment.TabNewGameSjwFragment target, View source) {
        this.target = target;

        target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
        // layoutAddDate must be in the layout, since findRequiredView fails otherwise, but the
        // view found is not stored.
        Utils.findRequiredView(source, R.id.layoutAddDate, "field 'layoutAddDate'");
    }

    @Override
    public void unbind() {
        com.a3733.gamebox.sjw.tabfragment.childfragment.TabNewGameSjwFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddDate = null;
    }

}
