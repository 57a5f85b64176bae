/*
 * A Yes/No dialog that asks whether to rotate a bitmap automatically. Both buttons report the
 * choice to an optional RotateListener and then dismiss. Clicks on each button are throttled to
 * one per 500 ms. Because the dialog is not cancelable, the user has to pick one of the two
 * buttons.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class AutoRotateBitmapDialog extends Dialog {

    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    public AutoRotateBitmapDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(context, R.layout.dialog_rotate_bitmap, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // With this set, the back key and taps outside the dialog do not close it, so the listener
        // always gets an answer from a button.
        setCancelable(false);

        RxView.clicks(tvCancel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The listener is optional. If it is null, the dialog just closes.
                        if (rotateListener != null)
                            rotateListener.onRotateSelected(false);
                        dismiss();
                    }
                });

        RxView.clicks(tvSure)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (rotateListener != null)
                            rotateListener.onRotateSelected(true);
                        dismiss();
                    }
                });
    }

    /**
     * Set after construction through setRotateListener. It is read only when a button is clicked.
     */
    public RotateListener rotateListener;

    public interface RotateListener {
        /**
         * Receives true from the sure button and false from the cancel button.
         */
        void onRotateSelected(boolean autoRotate);
    }

    /**
     * Returns this, so the call can be chained with show().
     */
    public AutoRotateBitmapDialog setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
        return this;
    }
}
