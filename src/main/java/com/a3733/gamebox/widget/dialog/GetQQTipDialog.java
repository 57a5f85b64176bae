/*
 * Shows a title-less tip dialog with one button whose text, color and click callback can be set
 * through chainable setters. A button click is throttled to one per 500 ms. It first passes the
 * button to the optional listener and then dismisses, so the listener runs while the dialog is
 * still showing.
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
 * 获取QQ号提示对话框
 */
public class GetQQTipDialog extends Dialog {

    @BindView(R.id.btnClose)
    public TextView btnClose;

    /**
     * Null until setOnButtonClickListener is called; until then a click only dismisses the dialog.
     */
    public OnButtonClickListener buttonClickListener;

    public interface OnButtonClickListener {
        void onClick(View view);
    }


    public GetQQTipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(context, R.layout.dialog_get_qq_tip, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        RxView.clicks(btnClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (null != buttonClickListener) {
                            buttonClickListener.onClick(btnClose);
                        }
                        dismiss();
                    }
                });
    }

    /**
     * The setters return this so calls can be chained. They work on btnClose, which is bound in
     * the constructor, so they can be used right after it.
     */
    public GetQQTipDialog setButtonText(String buttonText) {
        btnClose.setText(buttonText);
        return this;
    }

    public GetQQTipDialog setButtonTextColor(int textColor) {
        btnClose.setTextColor(textColor);
        return this;
    }

    public GetQQTipDialog setOnButtonClickListener(OnButtonClickListener listener) {
        this.buttonClickListener = listener;
        return this;
    }
}
