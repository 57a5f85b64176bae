// Stand-in for the carrier one-key login SDK's PreLoginResultListener: the result of warming up the login page.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
