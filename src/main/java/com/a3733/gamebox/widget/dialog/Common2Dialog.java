/*
 * Non-cancelable message dialog with one button labelled by the caller and a close icon. The
 * setters fill in the text and label and store the button callback; onClick runs that callback, if
 * one is set, before closing, while the close icon only closes.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

public class Common2Dialog extends Dialog {

    @BindView(R.id.tvMsg)
    public TextView tvMsg;
    @BindView(R.id.button)
    public Button button;
    public View.OnClickListener buttonListener;

    public Common2Dialog(Activity activity) {
        super(activity);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(activity, R.layout.dialog_common2, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ButterKnife.bind(this, view);
        // The back key and outside taps don't close it; the button, the close icon or a direct
        // dismiss call do.
        setCancelable(false);
    }

    @OnClick({R.id.ivClose, R.id.button})
    public void onClick(View view) {
        // A rapid repeat tap is ignored and leaves the dialog showing.
        if (ViewUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.button:
                if (buttonListener != null) {
                    buttonListener.onClick(view);
                }
                break;
            case R.id.ivClose:
                break;
            // Unknown ids return without dismissing.
            default:
                return;
        }
        dismiss();
    }

    /**
     * Writes straight to the bound view, so it must be called after construction.
     */
    public void setMsg(CharSequence msg) {
        tvMsg.setText(msg);
    }

    public void setBtn(CharSequence msg, View.OnClickListener onClickListener) {
        button.setText(msg);
        this.buttonListener = onClickListener;
    }
}
