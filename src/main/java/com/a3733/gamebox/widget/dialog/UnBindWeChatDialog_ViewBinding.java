/*
 * Extends the BaseDialog binding to also bind UnBindWeChatDialog's password field and two buttons,
 * and clears them on unbind. The superclass constructor runs first and binds the base fields.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class UnBindWeChatDialog_ViewBinding extends BaseDialog_ViewBinding {
    public UnBindWeChatDialog target;

    public UnBindWeChatDialog_ViewBinding(UnBindWeChatDialog target, View source) {
        super(target, source);

        this.target = target;

        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
    }

    @Override
    public void unbind() {
        UnBindWeChatDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPassword = null;
        target.btnCancel = null;
        target.btnCommit = null;

        // The subclass fields are cleared first and the base binding is unbound last, the reverse
        // of the binding order.
        super.unbind();
    }
}
