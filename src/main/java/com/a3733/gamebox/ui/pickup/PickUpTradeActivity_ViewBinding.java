/*
 * Binds the two click targets of PickUpTradeActivity, ivBack and ivKefu, to its onClick through
 * ButterKnife debouncing listeners; no view fields are bound. findRequiredView throws if either
 * view is absent from source.
 */
package com.a3733.gamebox.ui.pickup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class PickUpTradeActivity_ViewBinding implements Unbinder {
    public PickUpTradeActivity target;

    public View ivBackView;
    public View ivKefuView;

    public PickUpTradeActivity_ViewBinding(final PickUpTradeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivKefu, "method 'onClick'");
        ivKefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Clearing the listeners stops the views from calling onClick on an activity that is no
        // longer bound.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivKefuView.setOnClickListener(null);
        ivKefuView = null;
    }
}
