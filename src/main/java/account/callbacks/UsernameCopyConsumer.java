/*
 * Copies the profile username to the clipboard and confirms with a toast each time it is
 * triggered.
 */
package account.callbacks;

import android.text.TextUtils;

import com.a3733.gamebox.ui.account.MyProfileActivity;

import app.util.SystemUtil;
import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

public class UsernameCopyConsumer implements Consumer<Object> {
    public final MyProfileActivity activity;

    public UsernameCopyConsumer(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // With a null or empty username, nothing is copied and no toast is shown.
        if (!TextUtils.isEmpty(activity.username)) {
            SystemUtil.copyToClipboard(activity.activity, activity.username);
            ToastUtil.showToast(activity.activity, "用户名已复制");
        }
    }
}
