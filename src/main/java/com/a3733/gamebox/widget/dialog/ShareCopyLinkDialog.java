/*
 * Shows a bottom-anchored, full-width sheet whose button row and cancel text each feed a throttled
 * consumer that is given this dialog. The caller's View.OnClickListener is stored in the public
 * clickListener field and is not attached to any view. It runs only if a consumer invokes it.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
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

import app.dialog.listener.ShareCopyLinkConfirmConsumer;
import app.dialog.listener.ShareCopyLinkDismissConsumer;

import java.util.concurrent.TimeUnit;

public class ShareCopyLinkDialog extends Dialog {

    @BindView(R.id.llBtn)
    public LinearLayout llBtn;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;

    /**
     * Not registered on llBtn; consumers that receive the dialog read it from this field.
     */
    public View.OnClickListener clickListener;

    public ShareCopyLinkDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.DialogStyleBottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View viewContent = View.inflate(context, R.layout.dialog_share_copy_link, null);
        setContentView(viewContent);
        ButterKnife.bind(this, viewContent);
        this.clickListener = listener;
        // Touching outside the sheet cancels it.
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Both streams drop taps that arrive within 1000 ms of the last accepted one, so a rapid
        // double tap acts once.
        RxView.clicks(llBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new ShareCopyLinkConfirmConsumer(this));
        RxView.clicks(tvCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new ShareCopyLinkDismissConsumer(this));
    }
}
