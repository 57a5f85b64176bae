/*
 * When the watched view attaches to a window, this listener chooses a StatusBarImpl by API level
 * and device vendor and caches it in manager.impl. It then applies that impl to the activity with
 * the callback. Later attaches skip the choice and reuse the cached impl. Below Android O the
 * default impl is always used. On 8.0 and 8.1, vendor checks run in a fixed order. From API 28 on,
 * only Huawei gets a separate impl.
 */
package statusbar;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import statusbar.api.StatusBarCallback;
import statusbar.api.StatusBarImpl;
import statusbar.impl.DefaultStatusBarImpl;
import statusbar.impl.DefaultStatusBarImplV28;
import statusbar.impl.HuaweiStatusBarImpl;
import statusbar.impl.HuaweiStatusBarImplV28;
import statusbar.impl.MiuiStatusBarImpl;
import statusbar.impl.OppoStatusBarImpl;
import statusbar.impl.SamsungStatusBarImpl;
import statusbar.impl.VivoStatusBarImpl;
import statusbar.util.HuaweiChecker;
import statusbar.util.SystemPropertyReader;

public class WindowAttachListener implements View.OnAttachStateChangeListener {

    public final StatusBarManager manager;
    public final Activity activity;
    public final StatusBarCallback callback;

    public WindowAttachListener(StatusBarManager manager, Activity activity, StatusBarCallback callback) {
        super();
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (manager.impl == null) {
            if (manager.impl == null) {
                StatusBarImpl impl;
                if (StatusBarManager.sdkVersion < Build.VERSION_CODES.O) {//Android O 以下版本
                    impl = new DefaultStatusBarImpl();
                } else {
                    // Creates the shared HuaweiChecker on first use, so isHuawei below has an
                    // instance to call.
                    if (HuaweiChecker.instance == null) {
                        synchronized (HuaweiChecker.class) {
                            if (HuaweiChecker.instance == null) {
                                HuaweiChecker.instance = new HuaweiChecker();
                            }
                        }
                    }
                    int sdkVersion = StatusBarManager.sdkVersion;
                    boolean huawei = HuaweiChecker.instance.isHuawei();
                    // On 8.0 and 8.1 the first matching check wins, in this order: Huawei, a
                    // non-empty MIUI property, a non-empty vivo property, then an OPPO or Samsung
                    // manufacturer compared case-insensitively.
                    if (sdkVersion < Build.VERSION_CODES.P) {//Android 8.0/8.1
                        if (huawei) {//华为
                            impl = new HuaweiStatusBarImpl();
                        } else if (!TextUtils.isEmpty(SystemPropertyReader.getInstance().getProperty("ro.miui.ui.version.name"))) {//小米
                            impl = new MiuiStatusBarImpl();
                        } else if (!TextUtils.isEmpty(SystemPropertyReader.getInstance().getProperty("ro.vivo.os.name"))) {//vivo
                            impl = new VivoStatusBarImpl();
                        } else if ("oppo".equalsIgnoreCase(Build.MANUFACTURER)) {//oppo
                            impl = new OppoStatusBarImpl();
                        } else if ("samsung".equalsIgnoreCase(Build.MANUFACTURER)) {//三星
                            impl = new SamsungStatusBarImpl();
                        } else {//其他
                            impl = new DefaultStatusBarImpl();
                        }
                    } else {//Android 9.0（API 28）以上
                        // For example, API 29 on a Huawei device gives HuaweiStatusBarImplV28, and
                        // any other maker gives DefaultStatusBarImplV28.
                        impl = huawei ? new HuaweiStatusBarImplV28() : new DefaultStatusBarImplV28();
                    }
                }
                manager.impl = impl;
            }
        }
        StatusBarImpl impl = manager.impl;
        if (impl != null) {
            impl.apply(activity, callback);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
