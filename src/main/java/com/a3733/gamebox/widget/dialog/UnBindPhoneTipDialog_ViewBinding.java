/*
 * Binds the four views of the phone tip layout into UnBindPhoneTipDialog's public fields and nulls
 * them on unbind. Lookups go by id in the source view, and each result is cast to the field's
 * type.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class UnBindPhoneTipDialog_ViewBinding implements Unbinder {
    public UnBindPhoneTipDialog target;

    public UnBindPhoneTipDialog_ViewBinding(UnBindPhoneTipDialog target, View source) {
        this.target = target;

        // Throws, naming the field, if the layout lacks the id or the view has another type.
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        target.btnSaveImg = Utils.findRequiredViewAsType(source, R.id.btnSaveImg, "field 'btnSaveImg'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", TextView.class);
        target.btnUnbind = Utils.findRequiredViewAsType(source, R.id.btnUnbind, "field 'btnUnbind'", TextView.class);
    }

    @Override
    public void unbind() {
        UnBindPhoneTipDialog target = this.target;
        // A repeated unbind throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMessage = null;
        target.btnSaveImg = null;
        target.btnCancel = null;
        target.btnUnbind = null;
    }
}
