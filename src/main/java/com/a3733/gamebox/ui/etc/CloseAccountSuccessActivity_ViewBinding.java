/*
 * Wires the tvBack button of CloseAccountSuccessActivity through a debouncing listener to its
 * onClick. No fields on the target are bound, so unbind only detaches that listener and throws on
 * a repeat call.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CloseAccountSuccessActivity_ViewBinding implements Unbinder {
    public CloseAccountSuccessActivity target;
    public View backView;

    public CloseAccountSuccessActivity_ViewBinding(final CloseAccountSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Throws if tvBack is absent. The description names only the method because no field is
        // bound.
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled right after this check, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
