/*
 * Extends the BaseDialog binding to bind UnBindWeChatTipDialog's two buttons and username text
 * view, and clears them on unbind. The superclass constructor binds the base fields first, and
 * super.unbind releases them last.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class UnBindWeChatTipDialog_ViewBinding extends BaseDialog_ViewBinding {
    public UnBindWeChatTipDialog target;

    public UnBindWeChatTipDialog_ViewBinding(UnBindWeChatTipDialog target, View source) {
        super(target, source);

        this.target = target;

        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
        target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tvUserNickName, "field 'tvUserNickName'", TextView.class);
    }

    @Override
    public void unbind() {
        UnBindWeChatTipDialog target = this.target;
        // Calling unbind twice throws here, before super.unbind can run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCancel = null;
        target.btnCommit = null;
        target.tvUserNickName = null;

        super.unbind();
    }
}
