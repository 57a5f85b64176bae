/*
 * Popup item that reloads the activity's WebView and then dismisses the action popup.
 */
package app.etc.settings;

import android.view.View;

import com.a3733.gamebox.ui.etc.WebViewActivity;

public class WebViewReloadClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebViewReloadClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.reload();
        activity.actionPopup.dismiss();
    }
}
