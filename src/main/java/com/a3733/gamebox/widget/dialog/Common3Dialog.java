/*
 * Builds a message dialog from the dialog_common3 layout with an optional title, a commit button,
 * and a cancel button plus divider that appear only when the constructor's single flag is true.
 * The constructor inflates and binds the views, and the setters then write text and store the
 * listeners. onClick runs the stored listener for the pressed button and then dismisses the
 * dialog. The dialog can be closed with back or an outside touch, and neither runs a listener.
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

public class Common3Dialog extends Dialog {

    @BindView(R.id.tvMsg)
    public TextView tvMsg;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.btnCommit)
    public Button btnCommit;

    public View.OnClickListener positiveListener;
    public View.OnClickListener cancelListener;

    public Common3Dialog(Activity activity) {
        this(activity, false);
    }

    /**
     * Order matters here. The no-title feature must be requested before setContentView, and
     * ButterKnife binds only after inflation, so the visibility calls below see non-null fields.
     */
    public Common3Dialog(Activity activity, boolean single) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_common3, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(true);

        // When single is false, both the cancel button and the divider are GONE, which leaves the
        // commit button alone.
        btnCancel.setVisibility(single ? View.VISIBLE : View.GONE);
        line.setVisibility(single ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btnCancel, R.id.btnCommit})
    public void onClick(View view) {
        // A click that ViewUtils.isFastClick() flags is dropped entirely, and the dialog stays
        // open.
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
        // Only the two bound buttons reach this line. The listener runs first, then the dialog
        // closes, whether or not a listener was set.
        dismiss();
    }

    /**
     * A null listener is allowed; the button then only closes the dialog.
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
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }


}
