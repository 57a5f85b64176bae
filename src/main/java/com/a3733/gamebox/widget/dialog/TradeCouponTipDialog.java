/*
 * Shows a coupon tip layout in a title-less dialog over a transparent window. It has two buttons,
 * and each one passes false for its own key to TextBuilder.putBoolean with SettingsStore's prefs
 * and then dismisses the dialog. Because the two keys differ, closing and opting out of tips leave
 * separate records. Clicks arrive through RxView streams set up in the constructor.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.session.SettingsStore;

import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TradeCouponTipDialog extends Dialog {
    @BindView(R.id.tvClose)
    public RadiusTextView tvClose;
    @BindView(R.id.tvNoTips)
    public TextView tvNoTips;

    public TradeCouponTipDialog(Context context) {
        super(context);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.trade_dialog_coupon_tips, null);
        setContentView(view);
        // tvClose and tvNoTips stay null until this bind fills them, so the click streams below
        // must be set up after it.
        ButterKnife.bind(this, view);
        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // quick double tap writes the flag and dismisses only once.
        RxView.clicks(tvClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "xiao_hao_coupon_tips_exit", false);
                        TradeCouponTipDialog.this.dismiss();
                    }
                });
        RxView.clicks(tvNoTips)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The opt-out button writes a different key from the close button above.
                        TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "xiao_hao_coupon_tips", false);
                        TradeCouponTipDialog.this.dismiss();
                    }
                });
    }
}
