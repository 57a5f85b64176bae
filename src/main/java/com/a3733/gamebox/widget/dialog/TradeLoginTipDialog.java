/*
 * Shows login tips in a title-less dialog over a transparent window, with a close button and a
 * consult line whose colored part leads to the service center. ButterKnife.bind fills both text
 * views first; the HTML text and two throttled click streams are attached after it.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TradeLoginTipDialog extends Dialog {
    @BindView(R.id.tvClose)
    public TextView tvClose;
    @BindView(R.id.tvLoginConsult)
    public TextView tvLoginConsult;

    public TradeLoginTipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.trade_dialog_login_tips, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Html.fromHtml turns the font tag into a colored span, so only the inner phrase shows in
        // #1795FF.
        tvLoginConsult.setText(Html.fromHtml("3、如有任何疑问，可联系<font color=#1795FF>客服咨询</font>!"));
        RxView.clicks(tvLoginConsult)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The dialog is closed before the service center screen starts;
                        // getContext() is read afterwards from the same dialog.
                        TradeLoginTipDialog.this.dismiss();
                        ServiceCenterActivity.start(getContext());
                    }
                });

        // Same 500 ms throttle as the consult line: the first tap dismisses and taps within that
        // window are dropped.
        RxView.clicks(tvClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        TradeLoginTipDialog.this.dismiss();
                    }
                });
    }
}
