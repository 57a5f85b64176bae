/*
 * Shows a non-cancelable dialog with a title, free text and one confirm text colored by the app
 * style, whose throttled click closes the dialog. setTitle and setContent return this for
 * chaining, so a caller can build and show the dialog in one expression.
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

public class StrategyCommonDialog extends Dialog {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    public StrategyCommonDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_strategy_common, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//dialog背景透明
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(false);
        // styleData may be null. Only a non-null value whose color is 1 selects blue; every other
        // case, null included, selects green.
        BeanStyleData styleData = IndexConfigStore.INSTANCE.styleData;
        if (styleData!=null && styleData.getColor() == 1) {
            tvSure.setTextColor(getContext().getResources().getColor(R.color.tab_blue));
        } else {
            tvSure.setTextColor(getContext().getResources().getColor(R.color.tab_green));
        }

        // Confirm closes the dialog, and a second tap within 500 ms is swallowed by the throttle.
        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }

    public StrategyCommonDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    /**
     * This is a String-parameter overload of Dialog.setTitle, so it writes tvTitle and leaves the
     * window title unchanged.
     */
    public StrategyCommonDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }
}
