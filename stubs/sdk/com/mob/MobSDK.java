// Stand-in for MobSDK (the share/sign-in SDK's core): the service is not rebuilt; init only keeps the context.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;

    public static void init(Context ctx, String appKey, String appSecret) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }
}
