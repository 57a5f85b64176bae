/*
 * Binds the tvAddDate label of TabNewGameFragment by id, failing if it is missing or is not a
 * TextView. unbind nulls that field, and a second unbind throws.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TabNewGameFragment_ViewBinding implements Unbinder {

    public TabNewGameFragment target;

    public TabNewGameFragment_ViewBinding(TabNewGameFragment target, View source) {
        this.target = target;

        target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
    }

    @Override
    public void unbind() {
        TabNewGameFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddDate = null;
    }
}
