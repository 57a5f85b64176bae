/*
 * Request callback for a link on the verification-code login screen. It passes the returned string
 * to WebViewActivity.startFromHtml and does nothing on failure.
 */
package account.callbacks;

import app.core.http.RequestCallback;

import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;

public class LoginVerifyCodeLinkListener extends RequestCallback {

    public final LoginVerifyCodeActivity activity;

    public LoginVerifyCodeLinkListener(LoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url) {
        WebViewActivity.startFromHtml(activity.activity, url);
    }

    @Override
    public void onFailure(int code, String msg) {
    }

}
