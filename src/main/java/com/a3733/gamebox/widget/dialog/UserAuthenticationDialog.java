/*
 * Offers a choice between camera and gallery in a BaseDialog that reuses the avatar layout under
 * an identity-authentication title. Each option dismisses the dialog and then calls the camera or
 * gallery method of whichever activity opened it. initViews does nothing, and all setup is in
 * initData.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.a3733.gamebox.ui.account.AuthStatusActivity;
import com.a3733.gamebox.ui.account.AuthenticationActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UserAuthenticationDialog extends BaseDialog {

    @BindView(R.id.llCamera)
    public LinearLayout llCamera;
    @BindView(R.id.llGallery)
    public LinearLayout llGallery;


    public UserAuthenticationDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_avatar;
    }

    @Override
    public String getDialogTitle() {
        return "身份认证";
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        RxView.clicks(llCamera).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Dismissing first closes the dialog before the activity opens its picker.
                        dismiss();
                        // Only these two activity types are handled. From any other activity the
                        // click just closes the dialog.
                        if (activity instanceof AuthStatusActivity) {
                            ((AuthStatusActivity) activity).openCamera();

                        } else if (activity instanceof AuthenticationActivity) {
                            ((AuthenticationActivity) activity).openCamera();
                        }

                    }
                });

        RxView.clicks(llGallery).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                        // The gallery choice differs by activity: AuthStatusActivity gets
                        // openGalleryTwo and AuthenticationActivity gets openGallerySingle.
                        if (activity instanceof AuthStatusActivity) {
                            ((AuthStatusActivity) activity).openGalleryTwo();

                        } else if (activity instanceof AuthenticationActivity) {
                            ((AuthenticationActivity) activity).openGallerySingle();
                        }

                    }
                });

    }
}
