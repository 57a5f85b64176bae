/*
 * Passes a WeChat auth code to the bridge's page by running a javascript: URL that calls the
 * page's getWxUserInfo function. It is posted to the UI thread by the auth callback.
 */
package app.webbridge;

import android.webkit.WebView;

import app.util.GsonUtils;

import java.util.HashMap;

public class WxUserInfoRunnable implements Runnable {
    public final JsBridge.WxAuthCallback callback;
    public final String wxCode;

    public WxUserInfoRunnable(JsBridge.WxAuthCallback callback, String wxCode) {
        this.callback = callback;
        this.wxCode = wxCode;
    }

    @Override
    public void run() {
        WebView webView = callback.bridge.webView;
        StringBuilder command = new StringBuilder("javascript:getWxUserInfo(");
        HashMap<String, String> map = new HashMap<>();
        map.put("wxCode", wxCode);
        // The code is wrapped as a JSON object, so code "abc" loads
        // javascript:getWxUserInfo({"wxCode":"abc"}).
        webView.loadUrl(command.append(GsonUtils.getGson().toJson(map)).append(")").toString());
    }
}
