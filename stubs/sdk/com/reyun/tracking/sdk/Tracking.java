// Stand-in for Reyun tracking: the service is not rebuilt; events are dropped and no device id is known.
package com.reyun.tracking.sdk;

import android.content.Context;

public class Tracking {

    public static void initWithKeyAndChannelId(Context context, InitParameters parameters) {
    }

    /** The tracking service's device id; empty as the service is not there. */
    public static String getDeviceId() {
        return "";
    }

    public static void setRegisterWithAccountID(String accountId) {
    }

    public static void setLoginSuccessBusiness(String accountId) {
    }

    public static void setPayment(String transactionId, String currencyType, String paymentType, float currencyAmount) {
    }

    public static void exitSdk() {
    }
}
