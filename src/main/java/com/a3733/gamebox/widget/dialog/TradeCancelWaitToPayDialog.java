/*
 * Asks whether to cancel a trade that is waiting for payment. Each of the two buttons is throttled
 * to one click per 500 ms, tells the listener which button was pressed and then closes the dialog.
 * Any accepted click therefore ends the dialog, whether or not a listener is set.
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

public class TradeCancelWaitToPayDialog extends Dialog {

    @BindView(R.id.tvCancelPay)
    public TextView tvCancelPay;
    @BindView(R.id.tvSurePay)
    public TextView tvSurePay;


    public TradeCancelWaitToPayDialog(Context context) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.trade_dialog_cancel_wait_to_pay, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // The cancel-payment button reports true, and the listener runs before dismiss.
        RxView.clicks(tvCancelPay).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                       if (userCancelWaitToPayListener !=null){
                           userCancelWaitToPayListener.onConfirm(true);
                       }
                       dismiss();
                    }
                });
        // The other button reports false, so the listener can tell the two buttons apart by the
        // flag alone.
        RxView.clicks(tvSurePay).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (userCancelWaitToPayListener !=null){
                            userCancelWaitToPayListener.onConfirm(false);
                        }
                        dismiss();
                    }
                });
    }

    /**
     * May stay null; then either button only dismisses the dialog.
     */
    public UserCancelWaitToPayListener userCancelWaitToPayListener;

    public TradeCancelWaitToPayDialog setUserCancelWaitToPay(UserCancelWaitToPayListener listener) {
        this.userCancelWaitToPayListener = listener;
        return this;
    }

    /**
     * One callback serves both buttons: true for tvCancelPay and false for tvSurePay.
     */
    public interface UserCancelWaitToPayListener {
        void onConfirm(boolean isReceived);
    }

}
