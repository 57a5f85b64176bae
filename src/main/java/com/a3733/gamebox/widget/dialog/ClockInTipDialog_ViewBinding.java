/*
 * Binds ClockInTipDialog's title, message, image, checkbox and two buttons, and routes both
 * buttons through debounced listeners to the dialog's onClick. unbind nulls all six dialog fields,
 * then detaches the button listeners held here, and throws IllegalStateException on a second call.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ClockInTipDialog_ViewBinding implements Unbinder {
    public ClockInTipDialog target;

    public View btnCancelView;
    public View btnCommitView;

    public ClockInTipDialog_ViewBinding(ClockInTipDialog target, View source) {
        this.target = target;

        View view;
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // These two ids are resolved in com.mobile.auth.R, matching the dialog's annotations; a
        // layout without them fails here with an exception naming the field.
        target.checkbox = Utils.findRequiredViewAsType(source, com.mobile.auth.R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.image = Utils.findRequiredViewAsType(source, com.mobile.auth.R.id.image, "field 'image'", ImageView.class);
        // Each button is looked up once as a plain view, so the same reference can be cast into
        // the dialog field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
        btnCancelView = view;
        // Both buttons share the dialog's onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", TextView.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ClockInTipDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the dialog's guarded setters skip their view updates.
        target.tvMsg = null;
        target.tvTitle = null;
        target.checkbox = null;
        target.image = null;
        target.btnCancel = null;
        target.btnCommit = null;
    
        // Removes the listeners so the buttons stop calling into the dialog once it is released.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
