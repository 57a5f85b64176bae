/*
 * Builds a bottom-anchored, full-width sheet with a save row and a cancel text. Each is throttled
 * to one click per second and delivered to a consumer that is given this dialog. The caller's
 * OnSaveListener is kept in the public mListener field, where those consumers can reach it. This
 * class never calls onSave itself.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.dialog.listener.ShareCommentSaveConfirmConsumer;
import app.dialog.listener.ShareCommentSaveDismissConsumer;

import java.util.concurrent.TimeUnit;

public class ShareCommentSaveDialog extends Dialog {

    @BindView(R.id.llSave)
    public LinearLayout llSave;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    /**
     * Set once in the constructor; nothing else in this class reads it.
     */
    public OnSaveListener mListener;

    public ShareCommentSaveDialog(Activity activity, OnSaveListener listener) {
        super(activity, R.style.DialogStyleBottomNoDim);
        this.mListener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View viewContent = View.inflate(activity, R.layout.dialog_share_comment_save, null);
        setContentView(viewContent);
        ButterKnife.bind(this, viewContent);
        // Tapping outside the sheet cancels it, as well as the cancel text.
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // BOTTOM gravity with WRAP_CONTENT height keeps the sheet as tall as its content and
        // pinned to the lower edge of the screen.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // With a 1000 ms throttle, taps at 0, 400 and 1100 ms let only the first and the last
        // through.
        RxView.clicks(llSave).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new ShareCommentSaveConfirmConsumer(this));
        RxView.clicks(tvCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new ShareCommentSaveDismissConsumer(this));
    }

    /**
     * Callback for a completed save. It takes no arguments, so implementers must get any data from
     * their own state.
     */
    public interface OnSaveListener {
        void onSave();
    }

}
