/*
 * Looks up the two option text views of an EditTradeTipsDialog by id, stores them in its fields,
 * and nulls them on unbind. If a view is missing or has the wrong type, the constructor throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class EditTradeTipsDialog_ViewBinding implements Unbinder {
    public EditTradeTipsDialog target;

    public EditTradeTipsDialog_ViewBinding(EditTradeTipsDialog target, View source) {
        this.target = target;

        target.tvOnlyChangePrice = Utils.findRequiredViewAsType(source, R.id.tvOnlyChangePrice, "field 'tvOnlyChangePrice'", TextView.class);
        target.tvEditTrade = Utils.findRequiredViewAsType(source, R.id.tvEditTrade, "field 'tvEditTrade'", TextView.class);
    }

    @Override
    public void unbind() {
        EditTradeTipsDialog target = this.target;
        // Guards against a second unbind once target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOnlyChangePrice = null;
        target.tvEditTrade = null;
    }
}
