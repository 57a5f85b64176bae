package app.admin;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps a web page's input fields above the soft keyboard. Full-screen and translucent windows do
 * not resize for the keyboard, so the content view is given the visible height by hand whenever
 * that height changes.
 */
public class WebPageHelper {

    public View contentChild;
    public int previousHeight;
    public ViewGroup.LayoutParams childParams;

    public WebPageHelper(Activity activity) {
        if (activity == null)
            return;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0)
            return;
        contentChild = content.getChildAt(0);
        childParams = contentChild.getLayoutParams();
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            contentChild.getWindowVisibleDisplayFrame(rect);
            // In a full-screen window the visible frame starts at the top of the screen, so its
            // bottom is the height left above the keyboard.
            int usableHeight = rect.bottom;
            if (usableHeight == previousHeight) {
                return;
            }
            int fullHeight = contentChild.getRootView().getHeight();
            int keyboardHeight = fullHeight - usableHeight;
            if (keyboardHeight > fullHeight / 4) {
                // 键盘弹出，内容高度缩到键盘上方
                childParams.height = usableHeight - contentTop();
            } else {
                // 键盘收起，恢复铺满
                childParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            contentChild.requestLayout();
            previousHeight = usableHeight;
        }
    };

    public int contentTop() {
        int[] location = new int[2];
        ((View) contentChild.getParent()).getLocationOnScreen(location);
        return location[1];
    }
}
