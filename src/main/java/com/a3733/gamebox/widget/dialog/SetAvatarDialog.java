/*
 * Lets the user pick the camera or the gallery as the avatar source, in a BaseDialog with the
 * returned title and the dialog_set_avatar layout. initData subscribes to each option's taps,
 * throttled to one per second. A tap dismisses the dialog and then calls
 * MyProfileActivity.openCamera or openGallerySingle on the activity field.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SetAvatarDialog extends BaseDialog {

    @BindView(R.id.llCamera)
    public LinearLayout llCamera;
    @BindView(R.id.llGallery)
    public LinearLayout llGallery;
    public static final int REQUEST_CODE_CAMERA = 0xABCD;

    public SetAvatarDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_avatar;
    }

    @Override
    public String getDialogTitle() {
        return "头像设置";
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // Taps after the first one within 1000 ms are dropped, so the camera cannot be asked to
        // open twice.
        RxView.clicks(llCamera).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The dialog closes before the camera is opened, and activity must be a
                        // MyProfileActivity or the cast throws ClassCastException.
                        dismiss();
                        ((MyProfileActivity)activity).openCamera();
                    }
                });

        RxView.clicks(llGallery).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                        ((MyProfileActivity)activity).openGallerySingle();
                    }
                });
    }

}
