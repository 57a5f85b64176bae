package account.callbacks;

import com.a3733.gamebox.ui.account.AuthenticationActivity;
import com.a3733.gamebox.widget.dialog.UserAuthenticationDialog;

import io.reactivex.functions.Consumer;

/**
 * Tap on the 人像面 photo frame: the next photo goes to slot 1, and the camera/gallery chooser opens.
 */
public class IdFrontPhotoClickListener implements Consumer<Object> {

    public final AuthenticationActivity activity;

    public IdFrontPhotoClickListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.photoType = 1;
        new UserAuthenticationDialog(AuthenticationActivity.getCameraActivity(activity)).show();
    }
}
