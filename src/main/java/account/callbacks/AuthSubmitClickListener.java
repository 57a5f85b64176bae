/*
 * Checks the commit preconditions in a fixed order: login, then the portrait photo path, then the
 * emblem photo path. It stops at the first that fails, opening the login screen or showing a
 * toast. Otherwise it starts the activity's upload chain, which shares uploadedImageUrls with this
 * code.
 */
package account.callbacks;

import android.text.TextUtils;

import com.a3733.gamebox.ui.account.AuthenticationActivity;
import com.a3733.gamebox.ui.account.LoginActivity;

import java.io.File;

import app.session.AccountManager;
import app.util.ToastUtil;
import io.reactivex.functions.Consumer;

/**
 * Commit button of the ID-card screen: needs a login and both sides, then uploads the portrait side
 * first (uploadPhoto chains the emblem side).
 */
public class AuthSubmitClickListener implements Consumer<Object> {

    public final AuthenticationActivity activity;

    public AuthSubmitClickListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // When logged out it opens login for a result instead of uploading, and the chosen photos
        // stay set.
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(activity.activity);
            return;
        }
        if (TextUtils.isEmpty(activity.facePhotoPath)) {
            ToastUtil.showToast(activity.activity, "请上传身份证人像面照片");
            return;
        }
        if (TextUtils.isEmpty(activity.countryPhotoPath)) {
            ToastUtil.showToast(activity.activity, "请上传身份证国徽面照片");
            return;
        }
        // Clearing first keeps urls from an earlier, partial attempt from mixing with this one's.
        activity.uploadedImageUrls.clear();
        activity.uploadPhoto(new File(activity.facePhotoPath));
    }
}
