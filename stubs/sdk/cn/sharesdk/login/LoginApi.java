// Stand-in for ShareSDK's third-party sign-in (QQ, WeChat, Weibo): the service is not rebuilt; login does nothing.
package cn.sharesdk.login;

import android.content.Context;
import android.util.Log;

public class LoginApi {

    private String platform;
    private OnLoginListener listener;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOnLoginListener(OnLoginListener listener) {
        this.listener = listener;
    }

    public void login(Context context) {
        Log.d("LoginApi", "third-party sign-in not available: " + platform);
    }
}
