/*
 * Binds a GetGoldCoinsDialog's message view and routes btnCommit clicks to its onClick through
 * ButterKnife's debouncing listener. unbind clears the field and detaches that listener.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GetGoldCoinsDialog_ViewBinding implements Unbinder {
    public GetGoldCoinsDialog target;

    /**
     * Kept so that unbind can detach the click listener later.
     */
    public View btnCommitView;

    public GetGoldCoinsDialog_ViewBinding(final GetGoldCoinsDialog target, View source) {
        this.target = target;

        View view;
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
        // Only checks that btnCommit is a TextView; the result is discarded because the dialog has
        // no field for this button.
        Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", TextView.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GetGoldCoinsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsg = null;

        // Removing the listener drops the anonymous class's reference to the dialog.
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
