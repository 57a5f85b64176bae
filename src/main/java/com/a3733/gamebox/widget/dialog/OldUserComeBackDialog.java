/*
 * Shows a title-less dialog on a transparent window, made of a background image and a close icon.
 * Taps on the image go to an OldUserTakeRegressionConsumer and taps on the icon to an
 * OldUserComeBackDismissConsumer, each throttled to one per second. initData loads the image from
 * the response data.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.JBeanUserRegression;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import app.dialog.listener.OldUserTakeRegressionConsumer;
import app.dialog.listener.OldUserComeBackDismissConsumer;

import java.util.concurrent.TimeUnit;

public class OldUserComeBackDialog extends Dialog {

    @BindView(R.id.ivBg)
    public ImageView ivBg;
    @BindView(R.id.ivClose)
    public ImageView ivClose;

    public Activity activity;

    public OldUserComeBackDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(activity, R.layout.dialog_old_user_come_back, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        RxView.clicks(ivBg)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new OldUserTakeRegressionConsumer(this));

        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new OldUserComeBackDismissConsumer(this));

        // Touches outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false);
    }

    @SuppressLint("DefaultLocale")
    public void initData(JBeanUserRegression.DataBean data) {
        String img = data.getBackImg();
        if (!TextUtils.isEmpty(img)) {
            ImageLoader.displayWithPlaceholder(activity, img, ivBg, -1);
        }
    }
}
