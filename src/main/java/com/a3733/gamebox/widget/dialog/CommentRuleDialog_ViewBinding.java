/*
 * Finds CommentRuleDialog's confirm text and assigns it to the dialog's field, which the dialog's
 * constructor then uses for its RxView click stream; unbind nulls that field and throws if run a
 * second time.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CommentRuleDialog_ViewBinding implements Unbinder {
    public CommentRuleDialog target;

    public CommentRuleDialog_ViewBinding(CommentRuleDialog target, View source) {
        this.target = target;

        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        CommentRuleDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfirm = null;
    }
}
