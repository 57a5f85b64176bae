/*
 * Lazily created shared holder for the StatusBarImpl that WindowAttachListener picks on the first
 * attach and reuses afterwards.
 */
package statusbar;

import android.os.Build;

import statusbar.api.StatusBarImpl;
import statusbar.util.WindowUtils;

/**
 * 状态栏管理类
 */
public class StatusBarManager {

    public static final int sdkVersion = Build.VERSION.SDK_INT;
    public static StatusBarManager instance = null;

    public StatusBarImpl impl = null;

    public static StatusBarManager getInstance() {
        // Runs on every call, so later setImmersive calls keep the navigation bar visible.
        WindowUtils.lightMode = true;
        if (instance == null) {
            synchronized (StatusBarManager.class) {
                if (instance == null) {
                    instance = new StatusBarManager();
                }
            }
        }
        return instance;
    }


}
