// Stand-in for the carrier one-key login gateway (PhoneNumberAuthHelper): the service is not rebuilt; it always reports itself unavailable, so the app falls back to SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.util.Log;

public class PhoneNumberAuthHelper {

    /** The gateway's code for "this device cannot use one-key login". */
    public static final String CODE_ENV_UNAVAILABLE = "600008";
    private static final String UNAVAILABLE_JSON =
            "{\"code\":\"" + CODE_ENV_UNAVAILABLE + "\",\"msg\":\"one-key login service not available\"}";
    private static final String VENDOR = "none";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener authListener;
    private final Reporter reporter = new Reporter();

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.authListener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(listener);
        } else {
            instance.authListener = listener;
        }
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    /** Always false: no carrier gateway is reachable. */
    public boolean checkEnvAvailable() {
        return false;
    }

    /** Answers the listener that the environment cannot use one-key login. */
    public void checkEnvAvailable(int type) {
        reportUnavailable();
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed(VENDOR, UNAVAILABLE_JSON);
        }
    }

    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void reportUnavailable() {
        Log.d("PhoneNumberAuthHelper", "one-key login service not available");
        if (authListener != null) {
            authListener.onTokenFailed(UNAVAILABLE_JSON);
        }
    }

    /** The SDK's logger switch. */
    public static class Reporter {
        public void setLoggerEnable(boolean enable) {
        }
    }
}
