/*
 * Shows a first-time coupon prompt with a claim image and a close icon. The constructor binds both
 * views and routes throttled clicks to separate consumers, one for claiming and one for closing.
 * Callers can attach an ActionListener through setOnActionListener.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.dialog.listener.FirstCouponClickConsumer;
import app.dialog.listener.CouponDialogDismissConsumer;

import java.util.concurrent.TimeUnit;

/**
 * 首次领券提示框
 */
public class IndexFirstReceiveCouponDialog extends Dialog {

    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.ivGetFirstReceiveCoupon)
    public ImageView ivGetFirstReceiveCoupon;

    public Activity activity;
    public ActionListener actionListener;

    public IndexFirstReceiveCouponDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.dialog_first_receive_coupon, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // A one-second throttle keeps only the first tap in each 1000 ms window, so repeated taps
        // on claim or close are handled once.
        RxView.clicks(ivGetFirstReceiveCoupon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new FirstCouponClickConsumer(this));
        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CouponDialogDismissConsumer(this));
        // Outside taps do not close the prompt; the close icon or the back press do.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public interface ActionListener {
        void onAction();
    }

}
