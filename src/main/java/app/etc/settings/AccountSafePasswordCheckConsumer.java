/*
 * Starts WeChat binding or unbinding from the account safety screen. When there is no current
 * user, nothing happens. For a bound account it calls api/user/hasPwd, and UnbindWxCallback picks
 * a confirm dialog from the reply. For an unbound account it sends a WeChat auth request. The
 * dialog buttons lead either to WeChatUnbindClickListener or to ResetPasswordActivity.
 */
package app.etc.settings;

import app.box.core.helper.WeChatHelper;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.account.ResetPasswordActivity;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import common.ui.ViewUtils;
import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class AccountSafePasswordCheckConsumer implements Consumer<Object> {
    public final AccountSafeActivity activity;

    public AccountSafePasswordCheckConsumer(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        BeanUser user = AccountManager.instance.getCurrentUser();
        if (user != null) {
            String savedNickname = user.getWxNickname();
            // A non-empty saved WeChat nickname counts as bound, so the server is asked whether a
            // password exists. Otherwise WeChat is asked for a login; its answer binds the account.
            if (!TextUtils.isEmpty(savedNickname)) { // 已绑定
                GameBoxApi api = GameBoxApi.instance;
                // The request carries the common parameters and the api's isDebug flag. The reply
                // is parsed as JBeanBase and handed to UnbindWxCallback.
                api.execute(activity.activity, new UnbindWxCallback(this), JBeanBase.class,
                        api.buildRequest("api/user/hasPwd", api.buildCommonParams(), api.isDebug, true));
            } else {
                WeChatHelper.getInstance()
                        .sendAuthRequest(activity.activity);
            }
        }
    }

    /**
     * Chooses one of two confirm dialogs from the hasPwd reply. It keeps the consumer only to
     * reach the activity that hosts the dialogs.
     */
    public class UnbindWxCallback extends ApiCallback {
        public final AccountSafePasswordCheckConsumer consumer;

        @Override
        public void onSuccess(Object o) {
            JBeanBase result = (JBeanBase) o;
            // A non-zero code asks the user to confirm unbinding and warns that WeChat quick login
            // stops working afterwards. A code of 0 shows nothing.
            if (result.getCode() != 0) {
                ViewUtils.showConfirmDialog(consumer.activity.activity,
                        "是否确认解除绑定当前微信号，解绑定后将不可使用微信号快捷登录！",
                        new WeChatUnbindClickListener(this));
            }
        }

        @Override
        public void onFailure(int errCode, String errMsg) {
            // A failed request is treated as the account having no password yet. The dialog asks
            // the user to set one before unbinding.
            ViewUtils.showConfirmDialog(consumer.activity.activity,
                    "您当前账号还未设置密码，请先设置密码后再尝试解绑",
                    new ResetPasswordClickListener(this));
        }
        public UnbindWxCallback(AccountSafePasswordCheckConsumer consumer) {
            this.consumer = consumer;
        }

        /**
         * Confirm button of the no-password dialog. It goes back through the callback's consumer
         * to the account safety screen and opens ResetPasswordActivity from there.
         */
        public class ResetPasswordClickListener implements DialogInterface.OnClickListener {
            public final UnbindWxCallback unbindCallback;

            public ResetPasswordClickListener(UnbindWxCallback unbindCallback) {
                this.unbindCallback = unbindCallback;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityUtils.startActivity(unbindCallback.consumer.activity.activity, ResetPasswordActivity.class);
            }
        }
    }
}
