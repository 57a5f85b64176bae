/*
 * Short-lived activity that asks for the runtime permissions passed in its intent. On API 23 and
 * above with a non-empty list, it requests them through PermissionUtil. On a result it registers
 * the MiPush client and finishes; on denial it just finishes. Below API 23 it finishes at once.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.util.ActivityUtils;
import app.util.PermissionListener;
import app.util.PermissionUtil;

import app.session.PushInitializer;
import com.xiaomi.mipush.sdk.MiPushClient;

public class PermissionActivity extends Activity {

    public static void start(Context context, String[] permissions) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("permissions", permissions);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and non-secure displays while it is
        // shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Before API 23, permissions are granted at install time, so nothing is requested.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = getIntent().getStringArrayExtra("permissions");
            if (permissions != null && permissions.length > 0) {
                PermissionUtil.requestPermissions(this, permissions, new PermissionListener() {
                    @Override
                    public void onResult(boolean isPassed) {
                        // register the push client
                        PushInitializer pushInitializer = PushInitializer.INSTANCE;
                        MiPushClient.registerPush(getApplicationContext(), "YOUR_PUSH_APP_ID", "YOUR_PUSH_APP_KEY");
                        finish();
                    }

                    @Override
                    public void onDenied() {
                        // Closes without registering for push.
                        finish();
                    }
                });
            }
        } else {
            finish();
        }
    }
}
