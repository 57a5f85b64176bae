// Stand-in for the carrier one-key login SDK's TokenResultListener: gets the token request's JSON result.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
