/*
 * Turns token results from the one-key login auth library into login actions on the main thread.
 * Both callbacks post a Runnable to a main-looper Handler that dismisses the login page through
 * PreLoginHelper, parses the raw string as TokenRet, and reports through the helper's callback,
 * cast to OneKeyLoginCallback, via onAuthResult. In onTokenSuccess, code 600000 sends the token to
 * loginWithAccount with PhoneLoginCallback. Other codes end in onAuthResult(true) or in quitting
 * the auth page. Both methods share the verifier's envAvailable flag, callback and authHelper.
 */
package app.admin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.a3733.gamebox.ui.account.OneKeyLoginCallback;
import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import account.callbacks.LoginSuccessCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.PhoneLoginCallback;
import app.util.LogUtil;
import common.ui.ViewUtils;

public class TokenCallback implements TokenResultListener {
    public final PreLoginHelper verifier;

    public TokenCallback(PreLoginHelper helper) {
        this.verifier = helper;
    }

    public void onTokenSuccess(final String ret) {
        LogUtil.debug("x", "onTokenSuccess(): ret -> " + ret);
        // Before any parsing, the raw text is searched for 600024. Any ret containing it anywhere
        // sets envAvailable to true, and nothing here ever sets it back to false.
        if (ret != null) {
            boolean success = ret.contains("600024");
            if (success) {
                verifier.envAvailable = true;
            }
        }

        // Work is posted to the main looper so that the loading and dialog calls below run on the
        // UI thread, whatever thread delivered this callback.
        Handler handler = new Handler(Looper.getMainLooper());

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Every result first hides the loading view shown while waiting, before any parsing.
                PreLoginHelper.dismissLoginPage(verifier);
                TokenRet tokenRet = null;
                try {
                    tokenRet = JSON.parseObject(ret, TokenRet.class);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                // Null or unparseable JSON reports onAuthResult(true) and returns before
                // quitLoginPage, so the auth page is left open.
                if (tokenRet == null) {
                    PreLoginHelper.PreLoginCallback callback = verifier.callback;
                    if (callback != null) {
                        ((OneKeyLoginCallback) callback).onAuthResult(true);
                    }
                    return;
                }

                String code = tokenRet.getCode();
                // For example, 600000 maps to branch 2, 600001 to 1, 600024 to 0, and any other
                // code stays at -1.
                int branch = -1;
                switch (code) {
                    case "600000":
                        branch = 2;
                        break;
                    case "600001":
                        branch = 1;
                        break;
                    case "600024":
                        branch = 0;
                        break;
                    default:
                        break;
                }

                // 600024 与 600001 不做处理
                if (branch != 0 && branch != 1) {
                    // Branch -1 reports onAuthResult(true); branch 2 reports false and starts the
                    // token login. Both branches then quit the auth page.
                    if (branch != 2) {
                        PreLoginHelper.PreLoginCallback callback = verifier.callback;
                        if (callback != null) {
                            ((OneKeyLoginCallback) callback).onAuthResult(true);
                        }
                    } else {
                        // For example, code 600000 with a token: onAuthResult(false) is called, a
                        // loading view appears on the callback's activity, and loginWithAccount is
                        // called with only the token set. The result goes through
                        // PhoneLoginCallback to a LoginSuccessCallback wrapping the same
                        // OneKeyLoginCallback.
                        String token = tokenRet.getToken();
                        PreLoginHelper.PreLoginCallback callback = verifier.callback;
                        // With no callback set, the token is dropped and no login request is made,
                        // though the auth page is still quit below.
                        if (callback != null) {
                            ((OneKeyLoginCallback) callback).onAuthResult(false);
                            OneKeyLoginCallback authCallback = (OneKeyLoginCallback) verifier.callback;

                            AccountManager am = AccountManager.instance;
                            Activity activity = authCallback.activity;
                            LoginSuccessCallback loginSuccess = new LoginSuccessCallback(authCallback);
                            ViewUtils.showLoading(activity, "请稍等……");
                            GameBoxApi.instance.loginWithAccount(activity, null, null, null, null, token, null,
                                    new PhoneLoginCallback(am, loginSuccess, activity));
                        }
                    }
                    verifier.authHelper.quitLoginPage();
                }
            }
        };
        handler.post(runnable);
    }

    @Override
    public void onTokenFailed(final String ret) {
        LogUtil.debug("x", "onTokenFailed(): ret -> " + ret);
        Handler handler = new Handler(Looper.getMainLooper());

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                PreLoginHelper.dismissLoginPage(verifier);

                TokenRet tokenRet = null;
                try {
                    tokenRet = JSON.parseObject(ret, TokenRet.class);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                // A null parse result reports onAuthResult(true) but, unlike the parsed outcomes,
                // neither hides the login loading nor quits the page.
                if (tokenRet == null) {
                    PreLoginHelper.PreLoginCallback callback = verifier.callback;
                    if (callback != null) {
                        ((OneKeyLoginCallback) callback).onAuthResult(true);
                    }
                } else {
                    String code = tokenRet.getCode();
                    String succ = "600000";
                    boolean success = succ.equals(code);
                    // Codes 600000 and 700000 both skip this block and report onAuthResult(false)
                    // below.
                    if (!success) {
                        code = tokenRet.getCode();
                        succ = "700000";
                        success = succ.equals(code);
                        if (!success) {
                            PreLoginHelper.PreLoginCallback cb = verifier.callback;
                            // Any other code reports true only when no account is logged in, so a
                            // logged-in user gets false; the loading is then hidden and the page
                            // quit, as for the two codes above.
                            if (cb != null) {
                                ((OneKeyLoginCallback) cb).onAuthResult(!AccountManager.instance.isLoggedIn());
                            }
                            verifier.authHelper.hideLoginLoading();
                            verifier.authHelper.quitLoginPage();
                            return;
                        }
                    }
                    PreLoginHelper.PreLoginCallback cb = verifier.callback;
                    if (cb != null) {
                        ((OneKeyLoginCallback) cb).onAuthResult(false);
                    }
                    verifier.authHelper.hideLoginLoading();
                    verifier.authHelper.quitLoginPage();
                }
            }
        };
        handler.post(runnable);
    }
}
