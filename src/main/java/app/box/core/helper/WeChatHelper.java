package app.box.core.helper;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.util.ToastUtil;

/**
 * Holds the app's one WeChat API handle, registered by the main screen at start.
 */
public class WeChatHelper {

    public static final WeChatHelper INSTANCE = new WeChatHelper();

    public IWXAPI api;

    public static WeChatHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Asks WeChat for a login (user info scope); the answer comes back through the WeChat entry
     * activity.
     */
    public void sendAuthRequest(Activity activity) {
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtil.showToast(activity, "请先安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "gamebox_login";
        api.sendReq(req);
    }
}
