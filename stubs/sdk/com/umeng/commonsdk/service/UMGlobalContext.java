// Stand-in for Umeng's UMGlobalContext: gives the application context of a context.
package com.umeng.commonsdk.service;

import android.content.Context;

public class UMGlobalContext {

    public static Context getAppContext(Context context) {
        if (context == null) return null;
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
