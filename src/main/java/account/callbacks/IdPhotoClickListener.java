package account.callbacks;

import com.a3733.gamebox.ui.account.AuthenticationActivity;
import com.a3733.gamebox.widget.dialog.UserAuthenticationDialog;

import io.reactivex.functions.Consumer;

/**
 * Tap on an ID photo frame: the next photo goes to its slot (1 人像面, 2 国徽面), and the
 * camera/gallery chooser opens.
 */
public class IdPhotoClickListener implements Consumer<Object> {

    public final AuthenticationActivity activity;
    public final int photoType;

    public IdPhotoClickListener(AuthenticationActivity activity, int photoType) {
        this.activity = activity;
        this.photoType = photoType;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.photoType = photoType;
        new UserAuthenticationDialog(activity.activity).show();
    }
}
