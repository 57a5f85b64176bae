/*
 * Shows a non-cancelable dialog with a title, an amount prefixed with a plus sign, and one confirm
 * text. The confirm text's color follows the app style setting, and its throttled click closes the
 * dialog. The setters return this so calls can be chained, for example new
 * StrategyAddGoldDialog(ctx).setTitle(t).setAmount("20").show().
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

import com.a3733.gamebox.bean.BeanStyleData;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.session.IndexConfigStore;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class StrategyAddGoldDialog extends Dialog {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvAmount)
    public TextView tvAmount;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    public StrategyAddGoldDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_strategy_add_gold, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//dialog背景透明
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(false);
        BeanStyleData styleData = IndexConfigStore.INSTANCE.styleData;
        // Blue applies only when style data exists and its color is 1. Null style data or any
        // other value, such as 0 or 2, falls back to green.
        if (styleData!=null && styleData.getColor() == 1) {
            tvSure.setTextColor(getContext().getResources().getColor(R.color.tab_blue));
        } else {
            tvSure.setTextColor(getContext().getResources().getColor(R.color.tab_green));
        }

        // The first tap closes the dialog, and further taps within the next 500 ms are dropped.
        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }

    /**
     * Prepends a plus sign without formatting: "50" shows as +50, and a null amount shows as
     * +null.
     */
    public StrategyAddGoldDialog setAmount(String amount) {
        tvAmount.setText( "+"+amount);
        return this;
    }

    /**
     * This takes a String, so it overloads Dialog.setTitle(CharSequence) instead of overriding it.
     * String arguments land here and set tvTitle, not the window title.
     */
    public StrategyAddGoldDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }
}
