/*
 * Wires the gold shop's views to the activity: tvGoldNum, ivBack and rlGold are stored in the
 * activity's fields. The rlGold, ivMakeGold and ivBack views all send their clicks to the one
 * onClick method, which branches on the view id. The binding keeps its own references to these
 * three clickable views so unbind can detach their listeners. ivMakeGold is held only here and has
 * no field in the activity.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GoldShopActivity_ViewBinding implements Unbinder {
    public GoldShopActivity target;
    /**
     * Kept only so unbind can remove the listener from this view.
     */
    public View rlGoldView;
    public View ivMakeGoldView;
    public View ivBackView;

    public GoldShopActivity_ViewBinding(final GoldShopActivity goldShopActivity, View view) {
        this.target = goldShopActivity;
        View findRequiredView = Utils.findRequiredView(view, R.id.rlGold, "field 'rlGold' and method 'onClick'");
        goldShopActivity.rlGold = findRequiredView;
        this.rlGoldView = findRequiredView;
        // DebouncingOnClickListener drops a click that arrives right after another, then passes
        // the view on to onClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                goldShopActivity.onClick(v);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ivMakeGold, "field 'ivMakeGold' and method 'onClick'");
        this.ivMakeGoldView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                goldShopActivity.onClick(v);
            }
        });
        goldShopActivity.tvGoldNum = Utils.findRequiredViewAsType(view, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        // The view is found untyped first so the same instance can receive the listener; castView
        // then checks that it is an ImageView.
        goldShopActivity.ivBack = Utils.castView(findRequiredView3, R.id.ivBack, "field 'ivBack'", ImageView.class);
        this.ivBackView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                goldShopActivity.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GoldShopActivity goldShopActivity = this.target;
        // Listeners are detached before the references are dropped, so taps after unbind no longer
        // reach the activity; a second call throws because target is already null.
        if (goldShopActivity != null) {
            this.target = null;
            goldShopActivity.tvGoldNum = null;
            goldShopActivity.ivBack = null;
            this.rlGoldView.setOnClickListener(null);
            this.rlGoldView = null;
            this.ivMakeGoldView.setOnClickListener(null);
            this.ivMakeGoldView = null;
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
