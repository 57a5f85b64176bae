/*
 * A non-cancelable dialog, 80% of the screen wide, with a close icon and two send buttons. Each
 * tap is throttled to one per second, sets flags on the view held by the listener, and then
 * dismisses. The listener is cast to VoiceCodeHost, so a listener of any other type throws
 * ClassCastException on the first tap. With no listener, a tap just dismisses.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.admin.VoiceCodeHost;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class VoiceCodeDialog extends Dialog {

    public OnVoiceCodeDialogListener listener;

    public VoiceCodeDialog(Context context) {
        super(context);
        // Back presses and outside taps don't close it, so the three buttons are the only way out.
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Resources res = context.getResources();
        View contentView = View.inflate(context, R.layout.dialog_voice_code, null);
        // A 1080-pixel-wide screen gives 864 px; the height wraps the content.
        int width = (int) (0.8 * res.getDisplayMetrics().widthPixels);
        setContentView(contentView, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, contentView);

        RxView.clicks(ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Closing only sets the host view's count-over flag to true; no click is
                // triggered.
                if (listener != null) {
                    ((VoiceCodeHost) listener).view.setCountOver(true);
                }
                dismiss();
            }
        });
        RxView.clicks(btnSendCode).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Both flags are set before performClick, so the host view's click handling runs
                // with the mode this button chose: false for setSendVoiceCode here, true for the
                // voice button.
                if (listener != null) {
                    VoiceCodeHost host = ((VoiceCodeHost) listener);
                    host.view.setCountOver(false);
                    host.view.setSendVoiceCode(false);
                    host.view.performClick();
                }
                dismiss();
            }
        });
        RxView.clicks(btnVoiceCode).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    VoiceCodeHost host = ((VoiceCodeHost) listener);
                    host.view.setCountOver(false);
                    host.view.setSendVoiceCode(true);
                    host.view.performClick();
                }
                dismiss();
            }
        });

    }

    @BindView(R.id.btnSendCode)
    public TextView btnSendCode;
    @BindView(R.id.btnVoiceCode)
    public TextView btnVoiceCode;
    @BindView(R.id.ivClose)
    public ImageView ivClose;

    public VoiceCodeDialog setOnVoiceCodeDialogListener(OnVoiceCodeDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnVoiceCodeDialogListener {
    }
}
