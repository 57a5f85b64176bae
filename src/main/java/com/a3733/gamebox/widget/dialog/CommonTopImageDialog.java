/*
 * Builds a dialog from dialog_common_top_image with an image, a title, a message, a commit button,
 * and a cancel button shown only when single is true. The constructor binds the views. The setters
 * write content and store listeners, and onClick runs the matching listener and then dismisses.
 * Every setter checks its view for null, so calling one after the binder's unbind clears the
 * fields skips the view update instead of throwing. Listeners are stored even in that case.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

public class CommonTopImageDialog extends Dialog {

    @BindView(R.id.tvMsg)
    public TextView tvMsg;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    /**
     * Both buttons are TextViews here, and the binder casts them to that type.
     */
    @BindView(R.id.btnCancel)
    public TextView btnCancel;
    @BindView(R.id.btnCommit)
    public TextView btnCommit;
    @BindView(R.id.image)
    public ImageView image;

    public View.OnClickListener positiveListener;
    public View.OnClickListener cancelListener;

    public CommonTopImageDialog(Activity activity) {
        this(activity, false);
    }

    /**
     * The feature request precedes setContentView, and binding follows inflation, so btnCancel is
     * set before its visibility is chosen.
     */
    public CommonTopImageDialog(Activity activity, boolean single) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_common_top_image, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(true);

        if (single) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btnCancel, R.id.btnCommit})
    public void onClick(View view) {
        // Clicks flagged by ViewUtils.isFastClick() are dropped, and the dialog stays open.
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
        // Only the two bound ids get here, so the listener runs before the dialog closes.
        dismiss();
    }

    /**
     * res is a drawable resource id. The call does nothing once image has been cleared by unbind.
     */
    public void setImage(int res) {
        if (image != null) {
            image.setImageResource(res);
        }
    }

    public void setCancelBtn(CharSequence text, View.OnClickListener l) {
        if (btnCancel != null) {
            btnCancel.setText(text);
        }
        // The listener is stored even when the button is null, so a later click path still uses
        // it.
        cancelListener = l;
    }

    public void setPositiveBtn(CharSequence text, View.OnClickListener l) {
        if (btnCommit != null) {
            btnCommit.setText(text);
        }
        positiveListener = l;
    }

    public void setMsg(CharSequence text) {
        if (tvMsg != null) {
            tvMsg.setText(text);
        }
    }

    /**
     * This is named setTvTitle rather than overriding Dialog.setTitle, so the inherited setTitle
     * does not update tvTitle.
     */
    public void setTvTitle(CharSequence title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }


}
