/*
 * Attaches the message, commit and close views of ClockInSuccessDialog and sends taps on all three
 * to its onClick. The message and commit views are cast into dialog fields, while the close icon
 * is only looked up for its listener. unbind clears the dialog fields, detaches the three
 * listeners and throws if called twice.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ClockInSuccessDialog_ViewBinding implements Unbinder {
    public ClockInSuccessDialog target;

    public View tvMsgView;
    public View tvCommitView;
    public View ivCloseView;

    public ClockInSuccessDialog_ViewBinding(ClockInSuccessDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvMsg, "field 'tvMsg' and method 'onClick'");
        target.tvMsg = Utils.castView(view, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        // Kept here so unbind can remove the listener even after the dialog field has been nulled.
        tvMsgView = view;
        // This debounce sits on top of the dialog's own fast-click check, so a tap must pass both
        // filters before onClick acts on it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The close icon has no field on the dialog, so only a listener is attached and its view
        // is stored here alone.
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
        ClockInSuccessDialog target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsg = null;
        target.tvCommit = null;
    
        tvMsgView.setOnClickListener(null);
        tvMsgView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
