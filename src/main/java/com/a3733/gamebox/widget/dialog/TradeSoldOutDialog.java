/*
 * Asks the user to confirm taking a trade listing off sale. Cancel only dismisses. Confirm first
 * calls the SoldOutListener with true, if one was set through setUserSoldOut, and then dismisses,
 * so the dialog closes whether or not anyone listens. Both buttons ignore repeat clicks within 500
 * ms.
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

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 交易 下架 dialog
 */
public class TradeSoldOutDialog extends Dialog {
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    public SoldOutListener listener;

    public TradeSoldOutDialog(Context context) {
        super(context);
        // requestWindowFeature has to precede setContentView, so the title is removed and the
        // background made transparent before inflating.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(context, R.layout.trade_dialog_sold_out, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        RxView.clicks(tvCancel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(tvSure)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            listener.onSoldOut(true);
                        }
                        // Because dismiss comes after the callback, the listener runs while the
                        // dialog is still showing.
                        dismiss();
                    }
                });
    }

    public TradeSoldOutDialog setUserSoldOut(SoldOutListener listener) {
        this.listener = listener;
        return this;
    }

    public interface SoldOutListener {
        void onSoldOut(boolean isSoldOut);
    }
}
