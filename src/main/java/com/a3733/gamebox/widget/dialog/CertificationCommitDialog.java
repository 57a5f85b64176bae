/*
 * Shows a title-less dialog with the image from a certification result and a confirm text, whose
 * throttled clicks go to CertificationCommitConsumer along with this dialog. A listener that
 * reports a boolean through onCommit can be stored with a chaining setter.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.JBeanUserCertification;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.dialog.listener.CertificationCommitConsumer;
import app.image.ImageLoader;

import java.util.concurrent.TimeUnit;

public class CertificationCommitDialog extends Dialog {

    @BindView(R.id.tvCertificationKnow)
    public TextView tvCertificationKnow;
    @BindView(R.id.ivImg)
    public ImageView ivImg;
    public CertificationCommitListener listener;

    public CertificationCommitDialog(Activity context, JBeanUserCertification bean) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(context, R.layout.dialog_certification_success, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // bean itself must not be null; the image load starts only when the data object is present
        // and its image URL is non-empty.
        if (bean.getData() != null) {
            String img = bean.getData().getImg();
            if (!TextUtils.isEmpty(img)) {
                ImageLoader.displayWithPlaceholder(context, img, ivImg, -1);
            }
        }

        RxView.clicks(tvCertificationKnow).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CertificationCommitConsumer(CertificationCommitDialog.this));
        setCanceledOnTouchOutside(false);
    }


    /**
     * Returns the dialog, so the setter can be chained with show().
     */
    public CertificationCommitDialog setOnCertificationCommit(CertificationCommitListener listener) {
        this.listener = listener;
        return this;
    }

    public interface CertificationCommitListener {
        void onCommit(boolean isSuccess);
    }
}
