/*
 * Binds llSave and tvCancel of ShareCommentSaveDialog from the inflated layout and nulls them on
 * unbind. Binding fails at once if either id is missing or has the wrong type.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ShareCommentSaveDialog_ViewBinding implements Unbinder {

    public ShareCommentSaveDialog target;

    public ShareCommentSaveDialog_ViewBinding(ShareCommentSaveDialog target, View source) {
        this.target = target;
        target.llSave = Utils.findRequiredViewAsType(source, R.id.llSave , "field 'llSave'", LinearLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel , "field 'tvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareCommentSaveDialog target = this.target;
        // Guards against a repeated unbind, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llSave = null;
        target.tvCancel = null;
    }
}
