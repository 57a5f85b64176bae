/*
 * Builds a message dialog from the dialog_common layout with an optional title, a commit button,
 * and a cancel button shown only when single is true. The constructor inflates and binds the
 * views, and the setters store the button text and listeners. onClick runs the matching listener
 * and then dismisses. The dialog is not cancelable, so back and outside touches leave it open, and
 * one of the two buttons is the way to close it.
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

public class CommonDialog extends Dialog {

    @BindView(R.id.tvMsg)
    public TextView tvMsg;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.btnCommit)
    public Button btnCommit;

    public View.OnClickListener positiveListener;
    public View.OnClickListener cancelListener;

    public CommonDialog(Activity activity) {
        this(activity, false);
    }

    /**
     * The window feature is requested before setContentView, and binding follows inflation, so
     * btnCancel is non-null for the visibility choice.
     */
    public CommonDialog(Activity activity, boolean single) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_common, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ButterKnife.bind(this, view);
        // Back and outside touches do not close the dialog. This matters when single is false,
        // because the commit button is then the only on-screen way out.
        setCancelable(false);

        if (single) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btnCancel, R.id.btnCommit})
    public void onClick(View view) {
        // A fast click, as judged by ViewUtils.isFastClick(), is ignored without dismissing.
        if (ViewUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.btnCancel:
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                break;
            case R.id.btnCommit:
                if (positiveListener != null) {
                    positiveListener.onClick(view);
                }
                break;
            default:
                return;
        }
        // Reached only for btnCancel or btnCommit, after the listener (if any) has run.
        dismiss();
    }

    /**
     * Passing null is allowed; the button then just closes the dialog.
     */
    public void setCancelBtn(CharSequence text, View.OnClickListener l) {
        btnCancel.setText(text);
        cancelListener = l;
    }

    public void setPositiveBtn(CharSequence text, View.OnClickListener l) {
        btnCommit.setText(text);
        positiveListener = l;
    }

    public void setMsg(CharSequence text) {
        tvMsg.setText(text);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Setting a title always makes tvTitle visible.
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }


}
