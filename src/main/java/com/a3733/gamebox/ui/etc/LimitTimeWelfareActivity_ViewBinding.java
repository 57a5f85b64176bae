/*
 * ButterKnife binding for LimitTimeWelfareActivity. The constructor stores the avatar, nickname
 * and back views in the activity's fields and attaches one click handler each to the user area,
 * the rules link and the back icon. All three handlers call target.onClick with the clicked view,
 * so that method tells them apart by id. The clickable views are kept in this binding's own fields
 * so that unbind can remove their listeners. unbind clears the activity's fields and can run once.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class LimitTimeWelfareActivity_ViewBinding implements Unbinder {
    public LimitTimeWelfareActivity target;

    public View llUserLayoutView;
    public View tvActivityRulesView;
    public View ivBackView;

    @UiThread
    public LimitTimeWelfareActivity_ViewBinding(final LimitTimeWelfareActivity target, View source) {
        this.target = target;

        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tvUserNickName, "field 'tvUserNickName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.llUserLayout, "field 'llUserLayout' and method 'onClick'");
        // castView only checks that the view is a LinearLayout; the activity has no field for it,
        // so the result is dropped.
        Utils.castView(view, R.id.llUserLayout, "field 'llUserLayout'", LinearLayout.class);
        llUserLayoutView = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has
        // been handled and the next frame posts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvActivityRules, "field 'tvActivityRules' and method 'onClick'");
        Utils.castView(view, R.id.tvActivityRules, "field 'tvActivityRules'", TextView.class);
        tvActivityRulesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        // ivBack is both a field and a click target, so one lookup serves both.
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LimitTimeWelfareActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserAvatar = null;
        target.tvUserNickName = null;
        target.ivBack = null;

        // Removing the listeners drops the click handlers that reference the activity before the
        // view references are cleared.
        llUserLayoutView.setOnClickListener(null);
        llUserLayoutView = null;
        tvActivityRulesView.setOnClickListener(null);
        tvActivityRulesView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
