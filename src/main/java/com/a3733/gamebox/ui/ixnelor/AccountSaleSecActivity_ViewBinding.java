/*
 * Binds AccountSaleSecActivity to its layout. The constructor looks up six views in source and
 * assigns them to the activity's fields, then wires three buttons to its onClick through
 * debouncing listeners. unbind reverses this, clearing the fields and removing the listeners, and
 * may run only once.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class AccountSaleSecActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public AccountSaleSecActivity target;

    /**
     * The click views are kept so unbind can remove their listeners after the activity fields are
     * gone.
     */
    public View btnSaleView;
    public View btnSaleAppointedView;
    public View llVipTipView;

    public AccountSaleSecActivity_ViewBinding(final AccountSaleSecActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field when the id is absent from the
        // layout, so the layout must contain every bound view.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        target.etGameTitle = Utils.findRequiredViewAsType(source, R.id.etGameTitle, "field 'etGameTitle'", EditText.class);
        target.etGameDetail = Utils.findRequiredViewAsType(source, R.id.etGameDetail, "field 'etGameDetail'", EditText.class);
        target.etGamePassWord = Utils.findRequiredViewAsType(source, R.id.etGamePassWord, "field 'etGamePassWord'", EditText.class);
        target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnSale, "method 'onClick'");
        btnSaleView = view;
        // All three buttons go to the same onClick, which tells them apart by view id; the
        // debouncing listener filters repeated clicks before onClick applies its own checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSaleAppointed, "method 'onClick'");
        btnSaleAppointedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llVipTip, "method 'onClick'");
        llVipTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountSaleSecActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatusBar = null;
        target.etGameTitle = null;
        target.etGameDetail = null;
        target.etGamePassWord = null;
        target.rvImages = null;
        target.rvVideo = null;
        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        btnSaleView.setOnClickListener(null);
        btnSaleView = null;
        btnSaleAppointedView.setOnClickListener(null);
        btnSaleAppointedView = null;
        llVipTipView.setOnClickListener(null);
        llVipTipView = null;
    }
}
