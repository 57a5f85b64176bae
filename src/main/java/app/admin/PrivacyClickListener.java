/*
 * Reacts to control clicks on the one-key login auth page, logging every click first. When code
 * 700002 arrives without a checked agreement box, it picks the first valid activity from the app's
 * activity stack. If that activity is the auth page, it reads the vendor protocol and click fields
 * by reflection and shows UserPrivacyDialog, whose choice goes to PrivacyCheckListener with the
 * shared PreLoginHelper. Otherwise it shows a toast asking the user to accept the terms.
 */
package app.admin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.a3733.gamebox.widget.dialog.UserPrivacyDialog;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.LoginAuthActivity;

import java.lang.reflect.Field;

import org.json.JSONObject;

import app.util.LogUtil;
import app.util.ToastUtil;
import common.ui.ViewUtils;
import app.base.ui.ActivityStack;
import util.activity.MediaUriUtils;
import app.text.TextBuilder;

public class PrivacyClickListener implements AuthUIControlClickListener {
    public final PreLoginHelper helper;

    public PrivacyClickListener(PreLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(String code, Context context, String jsonString) {
        // A null jsonString is logged as an empty string rather than as the text null.
        String logText = TextBuilder.builderOf("OnUIControlClick:code=", code, ", jsonString=").append(jsonString == null ? "" : jsonString).toString();
        LogUtil.debug("x", logText);
        Activity activity = null;
        JSONObject result;
        try {
            // Empty input gives null and unparseable input gives an empty JSONObject; optBoolean
            // returns false on the latter, so both count as unchecked.
            result = !TextUtils.isEmpty(jsonString) ? new JSONObject(jsonString) : null;
        } catch (Exception exception) {
            result = new JSONObject();
        }

        // 点击 700002 且未勾选协议时，弹出协议确认
        if (code.equals("700002") && (result == null || !result.optBoolean("isChecked"))) {
            // When ViewUtils.isFastClick reports true, nothing happens at all, not even the toast.
            if (!ViewUtils.isFastClick()) {
                // The first activity for which MediaUriUtils.isValid holds is chosen; if none
                // qualifies, activity stays null and only the toast below is shown.
                for (Activity candidate : ActivityStack.INSTANCE.activities) {
                    if (MediaUriUtils.isValid(candidate)) {
                        activity = candidate;
                        break;
                    }
                }

                if (activity instanceof LoginAuthActivity) {
                    try {
                        LoginAuthActivity authActivity = (LoginAuthActivity) activity;
                        // Both private fields are read by reflection and made inaccessible again
                        // afterwards; String.valueOf turns a null field value into the text null
                        // instead of throwing.
                        Class clazz = Class.forName("com.mobile.auth.gatewayauth.LoginAuthActivity");
                        Field field = clazz.getDeclaredField("mVendorProtocol");
                        Field nextField = clazz.getDeclaredField("mVendorClick");
                        field.setAccessible(true);
                        nextField.setAccessible(true);
                        String protocol = String.valueOf(field.get(authActivity));
                        String clickListener = String.valueOf(nextField.get(authActivity));
                        LogUtil.debug("x", "LoginAuthActivity: mProtocol -> " + protocol + " mVendorClick ->" + clickListener);
                        field.setAccessible(false);
                        nextField.setAccessible(false);
                        UserPrivacyDialog userPrivacyDialog = new UserPrivacyDialog(authActivity, protocol, clickListener);
                        userPrivacyDialog.setOnUserChoose(new PrivacyCheckListener(this.helper, authActivity));
                        userPrivacyDialog.show();
                        // This return skips the toast; any reflection or dialog error falls
                        // through to the toast instead.
                        return;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                ToastUtil.showToast(context, "请同意服务条款");
            }
        }
    }
}
