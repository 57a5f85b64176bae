/*
 * Receives the result of an avatar image upload and passes the returned object to
 * MyProfileActivity.saveAvatarUrl. On failure it only hides the loading indicator.
 */
package account.callbacks;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.ui.account.MyProfileActivity;

import common.ui.ViewUtils;

public class AvatarUploadCallback extends ApiCallback {

    public final MyProfileActivity activity;

    public AvatarUploadCallback(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanImageUpload jBeanImageUpload = (JBeanImageUpload) data;
        JBeanImageUpload.DataBean bean = jBeanImageUpload.getData();
        // The value from getObject is the uploaded image's address as the server returns it.
        // Saving it is left to the activity's static helper.
        MyProfileActivity.saveAvatarUrl(activity, bean.getObject());
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }

}
