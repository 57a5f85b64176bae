/*
 * Receives the one-key login result from PreLoginHelper: it closes the loading dialog and, on
 * success, opens LoginVerifyCodeActivity from the stored activity.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.util.SystemUtil;

import app.admin.PreLoginHelper;

public final class OneKeyLoginCallback implements PreLoginHelper.PreLoginCallback {
    public final Activity activity;
    /**
     * False when created by start, true when created by startForResult.
     */
    public final boolean forResult;
    /**
     * After a one-key login, also open the login-by-URL screen (LoginSuccessCallback).
     */
    public boolean needFakeLogin;

    public OneKeyLoginCallback(Activity activity, boolean forResult) {
        this.activity = activity;
        this.forResult = forResult;
    }

    /**
     * oneKeyLogin calls this with true when there is no auth helper or its environment is
     * unusable; a false result only dismisses the loading dialog.
     */
    @Override
    public void onAuthResult(boolean isSuccess) {
        ViewUtils.dismissLoading();
        if (isSuccess) {
            SystemUtil.logStackTrace();
            ActivityUtils.startActivity(activity, LoginVerifyCodeActivity.class);
        }
    }
}
