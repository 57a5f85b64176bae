/*
 * Shows the comment rules with a confirm text that closes the dialog. Confirm clicks arrive
 * through an RxView stream throttled so that only the first tap in each 500 ms window reaches
 * dismiss, and repeats inside the window are dropped.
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

public class CommentRuleDialog extends Dialog {

    @BindView(R.id.tvConfirm)
    public TextView tvConfirm;

    public CommentRuleDialog(Context context) {
        super(context);
        // Must run before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_comment_rule, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        RxView.clicks(tvConfirm)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }


    /**
     * Only delegates to Dialog.dismiss, so it behaves exactly like the base class.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
