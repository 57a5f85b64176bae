// Stand-in for Xiaomi push's MiPushClient: the push service is not rebuilt; registration does nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
        Log.d("MiPushClient", "push service not available; registerPush ignored");
    }

    /**
     * Alias and account calls do nothing, unlike Xiaomi push, which registers them.
     */
    public static void setAlias(Context context, String alias, String category) {
    }

    public static void unsetAlias(Context context, String alias, String category) {
    }

    public static void setUserAccount(Context context, String userAccount, String category) {
    }

    public static void unsetUserAccount(Context context, String userAccount, String category) {
    }
}
