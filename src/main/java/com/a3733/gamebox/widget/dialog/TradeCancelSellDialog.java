/*
 * Asks the seller to confirm cancelling a sale. Each button is throttled to one click per 500 ms.
 * Cancel only closes the dialog, while confirm reports true to the listener, if one is set, and
 * then closes it. The listener is set through the chainable setter and is read at click time.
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

public class TradeCancelSellDialog extends Dialog {

    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    public TradeCancelSellDialog(Context context) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.trade_dialog_cancel_sell, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // The cancel button never calls the listener, so the owner learns of nothing but the
        // dismissal.
        RxView.clicks(tvCancel).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                       dismiss();
                    }
                });
        // The listener runs before dismiss, so it sees the dialog still showing; with no listener
        // set, the click just closes the dialog.
        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (userCancelSellListener != null){
                            userCancelSellListener.onConfirm(true);
                        }
                       dismiss();
                    }
                });
    }

    /**
     * Only ever called with true; when null, confirm only dismisses the dialog.
     */
    public UserCancelSellListener userCancelSellListener;

    public TradeCancelSellDialog setUserCancelSell(UserCancelSellListener listener) {
        this.userCancelSellListener = listener;
        return this;
    }

    public interface UserCancelSellListener {
        void onConfirm(boolean isReceived);
    }
}
