/*
 * Binds the four DebugActivity views by id: the server RadioGroup, the channel EditText, the save
 * Button and the info TextView. No click listeners are installed, because the save button's clicks
 * are handled through RxView in the activity. unbind nulls all four fields and throws if called
 * again.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class DebugActivity_ViewBinding implements Unbinder {
    public DebugActivity target;

    public DebugActivity_ViewBinding(DebugActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has the wrong type, with the field name in
        // the message.
        target.rgServer = Utils.findRequiredViewAsType(source, R.id.rgServer, "field 'rgServer'", RadioGroup.class);
        target.etChannel = Utils.findRequiredViewAsType(source, R.id.etChannel, "field 'etChannel'", EditText.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
        target.tvExtraInfo = Utils.findRequiredViewAsType(source, R.id.tvExtraInfo, "field 'tvExtraInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        DebugActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind is caught by the check above.
        this.target = null;

        target.rgServer = null;
        target.etChannel = null;
        target.btnSave = null;
        target.tvExtraInfo = null;
    }
}
