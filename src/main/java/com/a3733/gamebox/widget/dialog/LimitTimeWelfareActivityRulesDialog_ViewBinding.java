/*
 * Binds the close icon and the rules text view of LimitTimeWelfareActivityRulesDialog. A click on
 * the close icon is routed to the dialog's onClick. unbind clears the text field and removes that
 * click listener.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class LimitTimeWelfareActivityRulesDialog_ViewBinding implements Unbinder {
    public LimitTimeWelfareActivityRulesDialog target;

    /**
     * The close icon is kept here so that unbind can remove its click listener.
     */
    public View clickView;

    public LimitTimeWelfareActivityRulesDialog_ViewBinding(final LimitTimeWelfareActivityRulesDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the error message names both.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        clickView = view;
        // ButterKnife's debouncing listener drops a click that comes right after another one, and
        // then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvLimitWelfareRules = Utils.findRequiredViewAsType(source, R.id.tvLimitWelfareRules, "field 'tvLimitWelfareRules'", TextView.class);
    }

    @Override
    public void unbind() {
        LimitTimeWelfareActivityRulesDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLimitWelfareRules = null;

        // Removing the listener releases the anonymous class, which holds a reference to the
        // dialog.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
