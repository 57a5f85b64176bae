// Stand-in for Alipay's PayTask (billing): no payment service is rebuilt; every Alipay payment answers unpaid (cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {

    /** Alipay's result code for a payment the user did not complete. */
    public static final String RESULT_CANCELLED = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Takes over Alipay web-cashier URLs: the page is not opened and the callback hears at once that
     * the payment was not made. Other URLs are left to the WebView (false).
     */
    public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, H5PayCallback callback) {
        if (url == null || !isAlipayUrl(url)) {
            return false;
        }
        if (callback != null) {
            callback.onPayResult(new H5PayResultModel(RESULT_CANCELLED, ""));
        }
        return true;
    }

    private static boolean isAlipayUrl(String url) {
        String lower = url.toLowerCase();
        return lower.startsWith("alipays:") || lower.startsWith("alipay:")
                || lower.contains("mclient.alipay.com") || lower.contains("mapi.alipay.com")
                || lower.contains("openapi.alipay.com");
    }
}
