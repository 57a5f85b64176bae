/*
 * Holds state for configuring a PopupWindow: the host context, the window itself and the source of
 * its content. applyContentView picks that content and installs it, and setWindowAlpha dims the
 * host activity's window. Params is a separate holder for popup settings such as size, focus, dim
 * amount and animation style.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * popupWindow 帮助类
 */
@SuppressWarnings({"ResultOfMethodCallIgnored", "unused", "MismatchedReadAndWriteOfArray"})
public class PopupHelper {
    public View contentView;
    public PopupWindow popupWindow;
    public int layoutResId;
    public View customView;
    public Context context;
    public Window window;
    public PopupHelper(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }
    public void setWindowAlpha(float alpha) {
        // Casts context to Activity, so the helper must be built with an Activity; the window is
        // also stored in the window field.
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }
    public final void applyContentView() {
        // A non-zero layoutResId takes precedence over customView; when neither is set,
        // contentView keeps its previous value.
        if (layoutResId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        } else if (customView != null) {
            contentView = customView;
        }
        popupWindow.setContentView(contentView);
    }
    /*以下为popup的配置数据*/
    public static class Params {
        public int layoutResId;
        public int width;
        public int height;
        public boolean focusable;
        public boolean outsideTouchable;
        public float dimAmount;
        public int animationStyle;
        public View contentView;
        public boolean touchable = true; // 是否可点击
        public Context context;
        public Params(Context context) {
            this.context = context;
        }
    }
}
