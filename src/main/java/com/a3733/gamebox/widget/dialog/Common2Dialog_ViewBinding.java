/*
 * Binds Common2Dialog's message text and button, and sends taps on the button and the close icon
 * through debounced listeners to the dialog's onClick. The close icon has no field on the dialog,
 * so only its view is held here; unbind nulls the two dialog fields, detaches both listeners and
 * throws if called again.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class Common2Dialog_ViewBinding implements Unbinder {
    public Common2Dialog target;

    public View buttonView;
    public View ivCloseView;

    public Common2Dialog_ViewBinding(Common2Dialog target, View source) {
        this.target = target;

        View view;
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only a listener is attached here; a missing close icon still throws, and the error names
        // the onClick method.
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        Common2Dialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so that any later unbind fails straight away.
        this.target = null;

        target.tvMsg = null;
        target.button = null;
    
        buttonView.setOnClickListener(null);
        buttonView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
