/*
 * Looks up the search screen's root layout and search box onto the activity, and wires the cancel
 * view and the delete-search button to the activity's no-argument onClick and onClickDelete
 * through debounced listeners. The constructor does all the binding, while unbind detaches the
 * listeners and clears every reference, and it may run only once.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class StrategySearchActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks bindings as already released, and a second unbind call
     * turns that into an IllegalStateException.
     */
    public StrategySearchActivity target;

    /**
     * Kept only so unbind can remove the click listener. The cast check before it makes binding
     * fail if the view is not a TextView.
     */
    public View tvCancel;
    public View btnDeleteSearch;

    public StrategySearchActivity_ViewBinding(final StrategySearchActivity target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
        Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        tvCancel = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDeleteSearch, "method 'onClickDelete'");
        btnDeleteSearch = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDelete();
            }
        });
    }

    @Override
    public void unbind() {
        StrategySearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.etSearch = null;

        tvCancel.setOnClickListener(null);
        tvCancel = null;

        btnDeleteSearch.setOnClickListener(null);
        btnDeleteSearch = null;
    }
}
