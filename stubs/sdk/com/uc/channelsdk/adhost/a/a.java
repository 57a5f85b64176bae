// Stand-in for the UC channel SDK's download host (shipped as com.uc.channelsdk.adhost.a.a): checks installs and watches for the target app being added.
package com.uc.channelsdk.adhost.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.channel.ChannelInfo;
import app.channel.ChannelManager;
import app.config.net.RequestDispatcher;

public class a {

    /** Application context. */
    public final Context a_4;
    /** Handles a download the market could not take; none unless the app sets one. */
    public ChannelManager.DownloadHandler b_3;
    /** Hears PACKAGE_ADDED while a target is pending. */
    public final BroadcastReceiver c;
    /** Runs the SDK's report requests. */
    public final RequestDispatcher d;
    /** True while c is registered. */
    public boolean e;
    /** The target waiting to be installed. */
    public ChannelInfo f;
    /** Stops waiting: unregisters c. */
    public final Runnable g;

    public a(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        this.a_4 = app != null ? app : context;
        this.d = new RequestDispatcher(0);
        this.c = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                Uri data = intent.getData();
                ChannelInfo target = f;
                if (data != null && target != null && data.getSchemeSpecificPart() != null
                        && data.getSchemeSpecificPart().equals(target.packageName)) {
                    f = null;
                    g.run();
                }
            }
        };
        this.g = new Runnable() {
            @Override
            public void run() {
                if (e) {
                    try {
                        a_4.unregisterReceiver(c);
                    } catch (IllegalArgumentException ignored) {
                    }
                    e = false;
                }
            }
        };
    }

    /** Whether the target's package is installed on this device. */
    public boolean a(ChannelInfo info) {
        if (info == null || info.packageName == null || a_4 == null) {
            return false;
        }
        try {
            a_4.getPackageManager().getPackageInfo(info.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
