/*
 * Binding class that fills BaseDialog's title and close fields from the frame view by id, and
 * nulls them on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class BaseDialog_ViewBinding implements Unbinder {

    public BaseDialog target;

    public BaseDialog_ViewBinding(BaseDialog target, View source) {
        this.target = target;

        // Throws if the frame layout lacks tvTitle or it is not a TextView, with the field name in
        // the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        BaseDialog target = this.target;
        // Only the first unbind is allowed. Later calls throw because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivClose = null;
    }
}
