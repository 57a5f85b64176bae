/*
 * Downloads an image through the base HTTP thread, decodes it into a bitmap, and then on the main
 * thread creates a home-screen shortcut whose intent opens SplashActivity with the `url` extra. On
 * API 26 and above it asks ShortcutManager to pin the shortcut if the launcher supports pinning.
 * On API 25 it replaces the app's dynamic shortcuts, and below that it broadcasts the legacy
 * launcher install intent. The activity used for the download and the one used for the shortcut
 * are passed separately.
 */
package app.admin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.a3733.gamebox.ui.SplashActivity;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;

import app.core.http.HttpRequestThread;
import app.core.http.RequestCallback;
import app.util.ToastUtil;

public final class ShortcutIconTask extends HttpRequestThread {

    public final Activity shortcutActivity;
    public final String shortcutUrl;
    public final String title;
    public final boolean showToast;

    public ShortcutIconTask(Activity activity, String bitmapUrl, Map<String, String> map, RequestCallback callback,
                            Activity shortcutActivity, String url, String title, boolean showToast) {
        // Only the activity and `bitmapUrl` go to the base request, which receives null for its
        // other two arguments.
        super(activity, bitmapUrl, null, null);
        this.shortcutActivity = shortcutActivity;
        shortcutUrl = url;
        this.title = title;
        this.showToast = showToast;
    }

    @Override
    public String readStream(InputStream is) {
        // If the bytes cannot be decoded, `icon` is null and the posted task creates nothing.
        final Bitmap icon = BitmapFactory.decodeStream(is);
        // `readStream` runs on the request thread, so the shortcut calls and the toast are posted
        // to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (icon != null) {
                    Activity activity = shortcutActivity;
                    String url = shortcutUrl;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        ShortcutManager shortcutManager = (ShortcutManager) activity.getSystemService(Context.SHORTCUT_SERVICE);
                        Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
                        intent.putExtra("url", url);
                        intent.setAction(Intent.ACTION_VIEW);
                        // The url doubles as the shortcut id, so shortcuts for the same url share
                        // one id.
                        ShortcutInfo info = new ShortcutInfo.Builder(activity, url)
                                .setIcon(Icon.createWithBitmap(icon))
                                .setShortLabel(title)
                                .setLongLabel(title)
                                .setIntent(intent)
                                .build();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Launchers that cannot pin get no shortcut and no message.
                            if (shortcutManager.isRequestPinShortcutSupported()) {
                                shortcutManager.requestPinShortcut(info, null);
                            }
                        } else {
                            // `setDynamicShortcuts` replaces the whole dynamic list with this
                            // single entry.
                            shortcutManager.setDynamicShortcuts(Arrays.asList(info));
                        }
                    } else {
                        Intent shortCutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                        // Tells the launcher not to add a second copy of an existing shortcut.
                        shortCutIntent.putExtra("duplicate", false);
                        //快捷方式的标题
                        shortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
                        shortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
                        try {
                            Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
                            intent.putExtra("url", url);
                            shortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        activity.sendBroadcast(shortCutIntent);

                        // Only the broadcast path shows the toast, and the ShortcutManager paths
                        // never do.
                        if (showToast) {
                            ToastUtil.showToast(activity, "创建成功");
                        }
                    }
                }
            }
        });
        // The returned text is empty, and the shortcut work completes later on the main thread.
        return "";
    }
}
