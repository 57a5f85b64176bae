/*
 * Opens the profile avatar in the full-screen image viewer, passing the avatar view and its URL,
 * each time it is triggered; the emitted value is ignored.
 */
package account.callbacks;

import android.text.TextUtils;

import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;

import io.reactivex.functions.Consumer;

public class AvatarPreviewConsumer implements Consumer<Object> {
    public final MyProfileActivity activity;

    public AvatarPreviewConsumer(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // No viewer is started while the avatar URL is null or empty.
        if (!TextUtils.isEmpty(activity.avatarUrl))
            ImageViewerActivity.start(activity.activity, activity.ivAvatar, activity.avatarUrl);
    }
}
