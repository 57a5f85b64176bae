/*
 * Shows a confirm dialog from dialog_confirm with a content text, a cancel button and a confirm
 * button. Both buttons dismiss the dialog. Confirm additionally finishes an activity when a
 * callback is set. The text setters return the dialog so calls can be chained. Any callback passed
 * in must be a GiftConfirmDialogListener, or confirming throws ClassCastException.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wxyx.gamebox.R;

import app.game.detail.GiftConfirmDialogListener;
import common.ui.ViewUtils;

public class ConfirmDialog extends Dialog {

    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.btnCancel)
    public TextView tvCancel;
    @BindView(R.id.btnConfirm)
    public TextView tvConfirm;
    @BindView(R.id.llContainer)
    public LinearLayout llContainer;

    public ConfirmCallback callback;

    /**
     * bind(this, this) finds views in the dialog's window, so it must come after setContentView,
     * which itself must follow the feature request.
     */
    public ConfirmDialog(Activity context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);
        //设置窗体大小
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // This is 90% of the screen width in pixels, truncated by the cast. For example, 1080
        // gives 972, and 1000 gives 900.
        params.width = (int) ((context.getResources().getDisplayMetrics().widthPixels) * 0.9);
        ButterKnife.bind(this, this);
        setCancelable(true);
    }

    @Override
    public void setContentView(View view) {
        // This replaces whatever llContainer held with the given view. It needs llContainer to be
        // bound, so it only works after construction. The constructor calls the int overload of
        // setContentView, a different method from this one.
        llContainer.removeAllViews();
        llContainer.addView(view);
    }

    public ConfirmDialog setContent(CharSequence content) {
        // tvContent is null only after the binder's unbind. In that case the text is skipped and
        // chaining still works.
        if (tvContent != null) {
            tvContent.setText(content);
        }
        return this;
    }

    public ConfirmDialog setCancelText(CharSequence cancelText) {
        tvCancel.setText(cancelText);
        return this;
    }

    public ConfirmDialog setConfirmText(CharSequence confirmText) {
        tvConfirm.setText(confirmText);
        return this;
    }

    /**
     * If callback stays null, confirm only dismisses.
     */
    public void setOnClickCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (ViewUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnConfirm:
                // The dialog is dismissed before the host activity is finished.
                dismiss();
                if (callback != null) {
                    // confirming closes the activity hosting the callback's fragment
                    ((GiftConfirmDialogListener) callback).fragment.requireActivity().finish();
                }
                break;
        }
    }

    /**
     * Marker type with no methods. The confirm handling casts it to GiftConfirmDialogListener.
     */
    public interface ConfirmCallback {
    }

}
