/*
 * A non-cancelable two-button dialog. Its cancel and confirm taps are each throttled to one per
 * second and handled by a separate consumer class that receives this dialog. The activity and the
 * listener set through the chaining setter are kept in public fields, where those consumers can
 * reach them.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.dialog.listener.WxLoginUnBindConsumer;
import app.dialog.listener.WxLoginUnBindFinishConsumer;

import java.util.concurrent.TimeUnit;

public class WxLoginUnBindPhoneDialog extends Dialog {

    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    public final Activity activity;

    public WxLoginUnBindPhoneDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(activity, R.layout.dialog_wx_login_un_bind_phone, null);
        setContentView(contentView);
        // With setCancelable(false), back presses and outside taps don't close the dialog.
        setCancelable(false);
        ButterKnife.bind(this, contentView);
        RxView.clicks(tvCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new WxLoginUnBindConsumer(this));
        RxView.clicks(tvSure).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new WxLoginUnBindFinishConsumer(this));
    }

    public OnBindPhoneListener mListener;

    public WxLoginUnBindPhoneDialog setOnBindPhoneListener(OnBindPhoneListener listener) {
        this.mListener = listener;
        return this;
    }

    public interface OnBindPhoneListener {
    }
}
