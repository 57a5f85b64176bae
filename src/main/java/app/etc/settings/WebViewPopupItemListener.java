/*
 * Callback for CommonPopupWindowUtils that passes each child view of the popup, ignoring its
 * index, to WebViewActivity.initPopupView for setup.
 */
package app.etc.settings;

import android.view.View;

import cn.melsavio.libraries.util.CommonPopupWindowUtils;

import com.a3733.gamebox.ui.etc.WebViewActivity;

public class WebViewPopupItemListener implements CommonPopupWindowUtils.ChildViewListener {
    public final WebViewActivity activity;

    public WebViewPopupItemListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildView(View view, int index) {
        WebViewActivity.initPopupView(activity, view);
    }
}
