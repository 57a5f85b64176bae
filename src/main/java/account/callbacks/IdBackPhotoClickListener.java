package account.callbacks;

import com.a3733.gamebox.ui.account.AuthenticationActivity;
import com.a3733.gamebox.widget.dialog.UserAuthenticationDialog;

import io.reactivex.functions.Consumer;

/**
 * Tap on the 国徽面 photo frame: the next photo goes to slot 2, and the camera/gallery chooser opens.
 */
public class IdBackPhotoClickListener implements Consumer<Object> {

    public final AuthenticationActivity activity;

    public IdBackPhotoClickListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.photoType = 2;
        new UserAuthenticationDialog(AuthenticationActivity.getCameraActivity(activity)).show();
    }
}
