// Stand-in for ShareSDK's third-party sign-in listener.
package cn.sharesdk.login;

import java.util.HashMap;

public interface OnLoginListener {
    boolean onLogin(String platform, HashMap<String, Object> res);

    boolean onRegister(UserInfo info);
}
