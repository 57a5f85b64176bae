/*
 * Shows a closable message whose text arrives as HTML. The constructor inflates and binds the
 * layout and sends throttled close clicks to a dismiss consumer. setContent then renders the
 * markup into the content view.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.dialog.listener.GoldTurnBlessDismissConsumer;

import java.util.concurrent.TimeUnit;

/**
 * 金币抽奖祝福语
 */
public class GoldTurnBlessDialog extends Dialog {

    @BindView(R.id.tvClose)
    public TextView tvClose;
    @BindView(R.id.tvContent)
    public TextView tvContent;

    public GoldTurnBlessDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_gold_turn_bless, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Only the first click in each 500 ms window reaches the consumer.
        RxView.clicks(tvClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new GoldTurnBlessDismissConsumer(this));
    }

    public void setContent(String content) {
        // Skipped once unbind has cleared the field. LinkMovementMethod is set so that links in
        // the rendered HTML respond to taps.
        if (tvContent != null) {
            tvContent.setText(Html.fromHtml(content));
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

}
