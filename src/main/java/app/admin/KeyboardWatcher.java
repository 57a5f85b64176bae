/*
 * Tracks the soft keyboard by registering a global layout listener on the window's decor view and
 * comparing visible-frame heights. When the visible height grows by more than 200 px, which is
 * read as the keyboard closing, it closes the input dialog through a callback that must be a
 * VideoBottomSheetListener.
 */
package app.admin;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.dialog.listener.VideoBottomSheetListener;

public class KeyboardWatcher {

    public KeyboardCallback callback;
    public View rootView;
    public int previousHeight;

    public KeyboardWatcher(Activity activity, KeyboardCallback callback) {
        // A null activity leaves the callback and root view unset and registers nothing.
        if (activity == null)
            return;
        this.callback = callback;

        // 获取根视图
        this.rootView = activity.getWindow().getDecorView();
        if (rootView == null)
            return;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }


    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (rootView == null) {
                rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                return;
            }

            // 获取根视图的可见高度
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int currentHeight = rect.height();
            // The first layout only records a baseline height.
            if (previousHeight == 0) {
                previousHeight = currentHeight;
                return;
            }

            if (previousHeight == currentHeight) {
                return;
            }

            int heightDiff = previousHeight - currentHeight;

            // 键盘弹出，只记录高度
            if ((heightDiff) > 200) {
                previousHeight = currentHeight;
                return;
            }

            // 键盘收起，关闭输入弹窗
            if ((currentHeight - previousHeight) > 200) {
                if (callback != null) {
                    ((VideoBottomSheetListener) callback).dialog.adapter.dismissInputDialog();
                }
                previousHeight = currentHeight;
            }
        }
    };

    /**
     * A marker interface with no methods. The listener casts it to VideoBottomSheetListener to
     * reach the dialog's adapter.
     */
    public interface KeyboardCallback {
    }
}
