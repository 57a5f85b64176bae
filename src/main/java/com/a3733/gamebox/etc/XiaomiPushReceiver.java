/*
 * Forwards each push SDK callback to the app EventBus as a PushMessage tagged with a TYPE_
 * constant, so subscribers can tell arrived, clicked, pass-through, command and register results
 * apart. Permission requests from the SDK are passed on to PermissionActivity on Android 6.0 and
 * later.
 */
package com.a3733.gamebox.etc;

import android.content.Context;
import android.os.Build;

import com.a3733.gamebox.ui.etc.PermissionActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import app.base.ui.EventBus;

public class XiaomiPushReceiver extends PushMessageReceiver {

    /**
     * These codes are how bus subscribers tell the five callbacks apart, so the values must stay
     * distinct.
     */
    public static final int  TYPE_ARRIVED   = 1001;
    public static final int  TYPE_CLICKED   = 1002;
    public static final int  TYPE_THROUGH   = 1003;
    public static final int  TYPE_COMMAND   = 1004;
    public static final int  TYPE_REGISTER  = 1005;

    /**
     * Event object posted on the bus; subscribers check type to know which callback produced it.
     */
    public static class PushMessage {
        public int type;
        public MiPushMessage message;

        public PushMessage(int type, MiPushCommandMessage commandMessage) {
            this.type = type;
        }

        public PushMessage(int type, MiPushMessage message) {
            this.type = type;
            this.message = message;
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        EventBus.SingletonHolder.INSTANCE.bus.accept(new PushMessage(TYPE_THROUGH, message));
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        EventBus.SingletonHolder.INSTANCE.bus.accept(new PushMessage(TYPE_CLICKED, message));
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        EventBus.SingletonHolder.INSTANCE.bus.accept(new PushMessage(TYPE_ARRIVED, message));
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        EventBus.SingletonHolder.INSTANCE.bus.accept(new PushMessage(TYPE_COMMAND, message));
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        EventBus.SingletonHolder.INSTANCE.bus.accept(new PushMessage(TYPE_REGISTER, message));
    }

    @Override  // Android 6.0及以上才需要
    public void onRequirePermissions(Context context, String[] permissions) {
        // The superclass handler runs first, then the requested permissions are handed to
        // PermissionActivity.
        super.onRequirePermissions(context, permissions);
        // Runtime permission requests exist only from API 23 (M), so earlier versions skip
        // starting the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionActivity.start(context, permissions);
        }
    }
}
