/*
 * Binds Dynamic2SquareDetailActivity's reply button from the source view, and clears it on unbind.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class Dynamic2SquareDetailActivity_ViewBinding implements Unbinder {

    public Dynamic2SquareDetailActivity target;

    public Dynamic2SquareDetailActivity_ViewBinding(Dynamic2SquareDetailActivity target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks btnReplyComment or it is not a LinearLayout.
        target.btnReplyComment = Utils.findRequiredViewAsType(source, R.id.btnReplyComment, "field 'btnReplyComment'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        Dynamic2SquareDetailActivity target = this.target;
        // Unbinding twice throws rather than quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the field, so any later unbind call fails the check above.
        this.target = null;
        target.btnReplyComment = null;
    }
}
