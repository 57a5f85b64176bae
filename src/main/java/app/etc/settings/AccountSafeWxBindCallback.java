/*
 * Handles the reply to a WeChat bind request on the account safety screen. When the reply has
 * data, it shows the returned nickname on the unbind item and passes it to
 * AccountSafeActivity.saveWxNickname. Both outcomes dismiss the loading indicator and write a
 * debug log.
 */
package app.etc.settings;

import com.a3733.gamebox.bean.JBeanWxBind;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;

import app.net.ApiCallback;
import common.ui.ViewUtils;
import app.util.LogUtil;

public class AccountSafeWxBindCallback extends ApiCallback {
    public final AccountSafeActivity activity;
    @Override
    public void onSuccess(Object o) {
        JBeanWxBind result = (JBeanWxBind) o;
        ViewUtils.dismissLoading();
        JBeanWxBind.DataBean data = result.getData();
        if (null != data) {
            String wxNickName = data.getWxNickname();
            activity.itemWxUnBind.setRightText(wxNickName);
            AccountSafeActivity.saveWxNickname(activity, wxNickName);
            LogUtil.debug("微信登录", "账号安全--getWxNickname--->" + data.getWxNickname());

        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        ViewUtils.dismissLoading();
        // Failure only logs the error code and message, so the unbind item keeps its previous
        // text.
        LogUtil.debug("微信登录","账号安全--onNg--->   errCode---> "+errCode+"   errMsg---> "+errMsg);
    }
    public AccountSafeWxBindCallback(AccountSafeActivity activity) {
        this.activity = activity;
    }
}
