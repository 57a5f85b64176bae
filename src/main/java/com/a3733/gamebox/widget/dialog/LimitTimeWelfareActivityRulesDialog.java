/*
 * Shows a borderless dialog with the rules text passed to the constructor, and dismisses it when
 * the close icon is tapped.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

/**
 * 限时福利 活动规则
 *
 */
public class LimitTimeWelfareActivityRulesDialog extends Dialog {

    @BindView(R.id.ivClose)
    public ImageView ivClose;

    @BindView(R.id.tvLimitWelfareRules)
    public TextView tvLimitWelfareRules;

    public LimitTimeWelfareActivityRulesDialog(Activity activity, String rule) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.dialog_limit_welfare, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The text view is null until ButterKnife.bind runs, so the rule can only be set after it.
        tvLimitWelfareRules.setText(rule);

    }

    @OnClick({R.id.ivClose})
    public void onClick(View view) {
        // The click is ignored whenever ViewUtils.isFastClick() returns true.
        if (ViewUtils.isFastClick()) return;
        // Only ivClose is registered for this handler, and it is the only id that acts.
        if (view.getId() == R.id.ivClose) {
            dismiss();
        }
    }
}
