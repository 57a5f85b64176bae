/*
 * Butter Knife binder for GiftCenterHomeActivity. It fills the two view fields from the inflated
 * layout and routes taps on the back and search views to the activity's OnClick. unbind reverses
 * this once.
 */
package com.a3733.gamebox.ui.gift;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.ClearEditText;

import com.wxyx.gamebox.R;

public class GiftCenterHomeActivity_ViewBinding implements Unbinder {
    public GiftCenterHomeActivity target;

    public View viewBack;
    public View viewSearch;

    /**
     * findRequiredView throws if an id is missing from the layout, so a layout without any of
     * these views fails here.
     */
    public GiftCenterHomeActivity_ViewBinding(final GiftCenterHomeActivity target, View source) {
        this.target = target;

        target.rlTop = Utils.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ClearEditText.class);

        viewBack = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
        // Butter Knife's debouncing listener ignores a second click posted in the same frame;
        // OnClick adds its own fast-click check on top.
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        viewSearch = Utils.findRequiredView(source, R.id.tvSearch, "method 'OnClick'");
        viewSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GiftCenterHomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind hit the exception above.
        this.target = null;

        target.rlTop = null;
        target.etSearch = null;

        // Detaching the listeners stops them from calling into a destroyed activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
