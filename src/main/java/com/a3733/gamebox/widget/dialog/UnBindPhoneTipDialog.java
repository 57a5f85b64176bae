/*
 * Shows a full-width, untitled dialog with a warning message that includes the account's username.
 * The constructor inflates the layout, binds its four views, fills the message and wires the three
 * buttons to consumers from app.dialog.listener. Each consumer is handed this dialog, and one also
 * gets the context. setOnUnbindListener stores a listener in a public field that those consumers
 * can reach.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.dialog.listener.SaveImagePermissionConsumer;
import app.dialog.listener.UnbindConfirmConsumer;
import app.dialog.listener.UnbindDismissConsumer;
import app.session.AccountManager;
import app.text.TextBuilder;

import java.util.concurrent.TimeUnit;

public class UnBindPhoneTipDialog extends Dialog {

    @BindView(R.id.tvMessage)
    public TextView tvMessage;
    @BindView(R.id.btnSaveImg)
    public TextView btnSaveImg;
    @BindView(R.id.btnCancel)
    public TextView btnCancel;
    @BindView(R.id.btnUnbind)
    public TextView btnUnbind;

    public View contentView;
    public UnbindListener unbindListener;

    public UnBindPhoneTipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);
        contentView = View.inflate(context, R.layout.dialog_un_bind_phone_tip, null);
        setContentView(contentView);
        // Binding must follow setContentView and come before the text and click setup below, which
        // use the bound fields.
        ButterKnife.bind(this, contentView);

        // Joins the fixed warning text with the current username from AccountManager and puts the
        // result into tvMessage.
        TextBuilder.setJoinedText("解绑手机后将不能使用手机号登录APP和游戏，请一定牢记您的用户名：", AccountManager.instance.getUsername(), tvMessage);


        // A 500 ms throttle keeps only the first click in each half-second window, and each button
        // is throttled separately.
        RxView.clicks(btnCancel).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new UnbindDismissConsumer(UnBindPhoneTipDialog.this));

        RxView.clicks(btnSaveImg).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new SaveImagePermissionConsumer(UnBindPhoneTipDialog.this, context));

        RxView.clicks(btnUnbind).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new UnbindConfirmConsumer(UnBindPhoneTipDialog.this));
    }

    public void setOnUnbindListener(UnbindListener unbindListener) {
        this.unbindListener = unbindListener;
    }

    public interface UnbindListener {

    }
}
