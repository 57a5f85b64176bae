/*
 * Binds tvMsg and wires ivClose to SignAgainSucessDialog.onClick through a debouncing listener. It
 * keeps closeView so that unbind can detach that listener.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class SignAgainSucessDialog_ViewBinding implements Unbinder {

    public SignAgainSucessDialog target;
    /**
     * Kept only so that unbind can remove the click listener installed on it.
     */
    public View closeView;

    public SignAgainSucessDialog_ViewBinding(SignAgainSucessDialog target, View source) {
        this.target = target;
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg , "field 'tvMsg'", TextView.class);
        closeView = Utils.findRequiredView(source, R.id.ivClose , "method 'onClick'");
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive before it has
        // re-enabled itself, so those never reach onClick.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        SignAgainSucessDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvMsg = null;
        // Removing the listener drops the reference that the anonymous listener holds to the
        // dialog.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
