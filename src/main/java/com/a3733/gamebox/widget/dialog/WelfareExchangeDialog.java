/*
 * A one-button result notice for an exchange. The caller's message is shown unless the status is
 * -1, in which case a built-in message replaces it. Tapping the button, throttled to one tap per
 * 500 ms, only dismisses the dialog.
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

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class WelfareExchangeDialog extends Dialog {

    public WelfareExchangeDialog(Activity activity, String message, final int exangeStatus) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses a transparent window background so only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = View.inflate(activity, R.layout.dialog_welfare_exchange, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // Only -1 selects the built-in case, which hides the icon, uses the grey colour and
        // changes the button text. Any other value, including 0, shows the icon, the caller's
        // message in black and the other button text.
        ivReceiveExchange.setVisibility(exangeStatus == -1 ? View.GONE : View.VISIBLE);
        tvReceiveExchange.setText(exangeStatus == -1 ? "当前账号金币不足，无法进行兑换。" : message);
        tvReceiveExchange.setTextColor(activity.getResources().getColor(exangeStatus == -1 ? R.color.trade_grey333 : R.color.black));
        tvSure.setText(exangeStatus == -1 ? "我知道了" : "确定");
        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }

    @BindView(R.id.ivReceiveExchange)
    public ImageView ivReceiveExchange;
    @BindView(R.id.tvReceiveExchange)
    public TextView tvReceiveExchange;
    @BindView(R.id.tvSure)
    public TextView tvSure;
}
