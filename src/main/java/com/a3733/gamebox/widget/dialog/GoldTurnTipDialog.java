/*
 * Shows a title plus an HTML body, with two close controls: a text button and an icon. The
 * constructor binds the views and wires both controls to throttled dismiss consumers. setContent
 * fills the text, and showIvClose picks which control is visible.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.dialog.listener.GoldTurnTipDismissConsumer;

import java.util.concurrent.TimeUnit;

/**
 * 金币转盘提示
 */
public class GoldTurnTipDialog extends Dialog {

    @BindView(R.id.tvClose)
    public TextView tvClose;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvContent)
    public TextView tvContent;

    public GoldTurnTipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must precede ButterKnife.bind, which looks up the four views in this inflated layout.
        View view = View.inflate(context, R.layout.dialog_gold_turn_tips, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Each close control accepts one click per 500 ms and dismisses the dialog.
        RxView.clicks(tvClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new GoldTurnTipDismissConsumer(this));

        RxView.clicks(ivClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new GoldTurnTipDismissConsumer(this));

    }

    /**
     * The title is set as plain text, while the content is parsed as HTML with tappable links.
     * Each is skipped if its view field is null.
     */
    public void setContent(String title, String content) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvContent != null) {
            tvContent.setText(Html.fromHtml(content));
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Keeps the two controls mutually exclusive: true shows the icon and hides the text button,
     * and false does the reverse.
     */
    public void showIvClose(boolean isShow) {
        if (ivClose != null) {
            ivClose.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        if (tvClose != null) {
            tvClose.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }
}
