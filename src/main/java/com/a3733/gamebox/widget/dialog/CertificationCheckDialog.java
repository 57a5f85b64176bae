/*
 * Shows a title-less dialog on a transparent background with a certification image and a close
 * icon, and loads the image URL from IndexConfigStore when one is set. Clicks on the image and on
 * the close icon go to separate consumers, each of which receives the dialog.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.dialog.listener.CertificationCheckConsumer;
import app.dialog.listener.CertificationCheckDismissConsumer;
import app.image.ImageLoader;
import app.session.IndexConfigStore;

import java.util.concurrent.TimeUnit;

public class CertificationCheckDialog extends Dialog {

    @BindView(R.id.ivUserCertification)
    public ImageView ivUserCertification;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    public Activity activity;

    public CertificationCheckDialog(Activity context) {
        super(context);
        this.activity = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(activity, R.layout.dialog_certification_check, null);
        setContentView(view);
        // Binding has to come before the click wiring below, because the view fields stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this, view);

        RxView.clicks(ivUserCertification).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CertificationCheckConsumer(CertificationCheckDialog.this));
        RxView.clicks(ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CertificationCheckDismissConsumer(CertificationCheckDialog.this));

        // Touches outside the dialog don't close it.
        setCanceledOnTouchOutside(false);

        String idCardImg = IndexConfigStore.INSTANCE.idCardImg;

        // A null URL becomes an empty string, and an empty one skips loading, so the image view
        // keeps whatever it already shows.
        if (idCardImg == null) {
            idCardImg = "";
        }

        if (!TextUtils.isEmpty(idCardImg)) {
            ImageLoader.displayWithPlaceholder(context, idCardImg, ivUserCertification, -1);
        }
    }
}
