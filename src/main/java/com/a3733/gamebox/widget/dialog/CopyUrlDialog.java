/*
 * Shows a fixed message from dialog_copy_url with a single OK text view that dismisses it. Back
 * and outside touches also close it.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

public class CopyUrlDialog extends Dialog {

    @BindView(R.id.tvOk)
    public TextView tvOk;

    public CopyUrlDialog(Activity context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_copy_url, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        // Binding must follow inflation so that tvOk is set.
        ButterKnife.bind(this, view);
        setCancelable(true);
    }

    @OnClick(R.id.tvOk)
    public void onClick(View view) {
        // A click flagged by ViewUtils.isFastClick() is ignored and leaves the dialog open.
        if (ViewUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tvOk:
                dismiss();
                break;
        }
    }

}
