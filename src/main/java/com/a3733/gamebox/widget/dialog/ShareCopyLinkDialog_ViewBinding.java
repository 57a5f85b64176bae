/*
 * Binds llBtn and tvCancel onto ShareCopyLinkDialog and clears them on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ShareCopyLinkDialog_ViewBinding implements Unbinder {

    public ShareCopyLinkDialog target;

    public ShareCopyLinkDialog_ViewBinding(ShareCopyLinkDialog target, View source) {
        this.target = target;
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.llBtn , "field 'llBtn'", LinearLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel , "field 'tvCancel'", TextView.class);
        // ivIcon and tvText are looked up only into local variables and then dropped.
        // findRequiredViewAsType still throws if either id is absent or has the wrong type, so the
        // layout must keep both views.
        ImageView ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon , "field 'ivIcon'", ImageView.class);
        TextView tvText = Utils.findRequiredViewAsType(source, R.id.tvText , "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareCopyLinkDialog target = this.target;
        // A repeated unbind fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llBtn = null;
        target.tvCancel = null;
    }
}
