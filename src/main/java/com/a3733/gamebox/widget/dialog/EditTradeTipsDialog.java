/*
 * Shows a title-less dialog with a transparent background and two choices, reports which one the
 * user tapped through an optional listener, then closes. Clicks on each text view pass through a
 * 500 ms throttleFirst, so only the first tap in any half-second window reaches the handler. The
 * handler calls onPriceTipsChosen with true for the price-only option and false for the full edit,
 * then dismisses. The listener is read at click time, so it can be set after construction.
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

public class EditTradeTipsDialog extends Dialog {

    @BindView(R.id.tvOnlyChangePrice)
    public TextView tvOnlyChangePrice;
    @BindView(R.id.tvEditTrade)
    public TextView tvEditTrade;
    public UserPriceTipsListener priceTipsListener;


    public EditTradeTipsDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(context, R.layout.trade_dialog_tips, null);
        setContentView(view);
        ButterKnife.bind(this, view);


        RxView.clicks(tvOnlyChangePrice)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The listener is optional; with none set, the click still dismisses.
                        if (null != priceTipsListener) {
                            priceTipsListener.onPriceTipsChosen(true);
                        }

                        dismiss();
                    }
                });
        RxView.clicks(tvEditTrade)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        if (null != priceTipsListener) {
                            priceTipsListener.onPriceTipsChosen(false);
                        }

                        dismiss();
                    }
                });
    }


    public interface UserPriceTipsListener {
        void onPriceTipsChosen(boolean onlyChangePrice);
    }

    /**
     * Returns this so the caller can chain further calls. Passing null turns the callback off, but
     * clicks still dismiss the dialog.
     */
    public EditTradeTipsDialog setUserPriceTips(UserPriceTipsListener priceTipsListener) {
        this.priceTipsListener = priceTipsListener;
        return this;
    }


}
