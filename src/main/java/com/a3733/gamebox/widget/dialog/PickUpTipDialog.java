/*
 * Shows a titleless dialog on a transparent window with HTML content and two text buttons, close
 * and no-tips. ButterKnife fills the three TextView fields before the click streams are built.
 * Each button's taps are throttled to the first one in any 500 ms window and passed to a consumer
 * that holds the dialog. setContent and setTvNoTipsBtn may be called after construction, and each
 * does nothing if its view is null.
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.dialog.listener.PickUpTipExitConsumer;
import app.dialog.listener.PickUpTipConfirmConsumer;

import java.util.concurrent.TimeUnit;

public class PickUpTipDialog extends Dialog {

    @BindView(R.id.tvClose)
    public TextView tvClose;
    @BindView(R.id.tvNoTips)
    public TextView tvNoTips;
    @BindView(R.id.tvContent)
    public TextView tvContent;

    public PickUpTipDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_pick_up_tips, null);
        setContentView(view);

        ButterKnife.bind(this, view);

        // tvClose must already be bound at this point, and keeping only the first tap per 500 ms
        // stops a double tap from reaching the consumer twice.
        RxView.clicks(tvClose).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new PickUpTipExitConsumer(this));

        RxView.clicks(tvNoTips).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new PickUpTipConfirmConsumer(this));
    }

    public void setContent(String content) {
        if (tvContent != null) {
            // Html.fromHtml turns the markup into styled text, and LinkMovementMethod below makes
            // any links in it respond to taps.
            tvContent.setText(Html.fromHtml(content));
            tvContent.setLineSpacing(0, 1.3f);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setTvNoTipsBtn(boolean isShow) {
        if (tvNoTips != null) {
            // GONE removes the no-tips button from the layout instead of leaving an empty gap.
            tvNoTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }


}
