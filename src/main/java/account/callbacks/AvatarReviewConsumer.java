/*
 * Decides, when triggered, whether the avatar may be edited by reading the review flag of the
 * current session user, then either shows a notice or opens the profile edit dialog with type 3.
 */
package account.callbacks;

import com.a3733.gamebox.ui.account.MyProfileActivity;

import app.session.AccountManager;
import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

public class AvatarReviewConsumer implements Consumer<Object> {
    public final MyProfileActivity activity;

    public AvatarReviewConsumer(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object s) throws Exception {
        // While the avatar is under review, the edit dialog is not offered and only a toast is
        // shown.
        if (AccountManager.instance.getCurrentUser().getAvatarReview()) {
            ToastUtil.showToast(activity.activity, "头像审核中...");
        } else {
            MyProfileActivity.showEditDialog(activity, 3);
        }
    }
}
