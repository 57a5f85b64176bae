/*
 * Presents a non-cancelable message dialog in a transparent window. Its text is set through
 * setMsg, and it closes only through the ivClose view.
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

public class SignAgainSucessDialog extends Dialog {

    @BindView(R.id.tvMsg)
    public TextView tvMsg;

    public SignAgainSucessDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_sign_again_sucess, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//dialog背景透明
        setContentView(view);
        ButterKnife.bind(this, view);
        // With cancel disabled, the back key does not close the dialog, which leaves ivClose as
        // the only exit.
        setCancelable(false);
    }

    /**
     * tvMsg is bound in the constructor, so this works any time after construction until unbind.
     */
    public void setMsg(CharSequence msg) {
        tvMsg.setText(msg);
    }

    @OnClick(R.id.ivClose)
    public void onClick(View view) {
        // A second guard on top of the binding's debouncing listener: a fast repeat tap returns
        // without dismissing.
        if (ViewUtils.isFastClick())
            return;

        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
        }
    }
}
