/*
 * Shows a cancelable message dialog with two actions: tvSetting opens a web page and then closes
 * the dialog, and tvClose only closes it. The hosting Activity is kept so the page can be started
 * from it. A fast repeat tap is ignored before either action runs.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.WebUrls;

public class SubscribeSuccessDialog extends Dialog {

    @BindView(R.id.tvMsg)
    public TextView tvMsg;

    /**
     * Kept from the constructor as the launch context for WebViewActivity.start.
     */
    public Activity activity;

    public SubscribeSuccessDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_subscribe_sucess, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//dialog背景透明
        setContentView(view);
        ButterKnife.bind(this, view);
        // Unlike the sign dialog, this one can also be closed with the back key.
        setCancelable(true);
    }

    public void setMsg(CharSequence msg) {
        tvMsg.setText(msg);
    }

    @OnClick({R.id.tvClose, R.id.tvSetting})
    public void onClick(View view) {
        // Returns early on a rapid repeat tap, so the page is not opened twice.
        if (ViewUtils.isFastClick())
            return;

        switch (view.getId()) {
            case R.id.tvSetting:
                WebViewActivity.start(activity, WebUrls.weixinUrl());
                // falls through: the dialog closes after opening the page
            case R.id.tvClose:
                dismiss();
                break;
        }
    }
}
