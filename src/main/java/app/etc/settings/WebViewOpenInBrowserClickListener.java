/*
 * Popup item that hands the WebViewActivity url to ActivityUtils.openUrl and then dismisses the
 * action popup.
 */
package app.etc.settings;

import android.view.View;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.etc.WebViewActivity;

public class WebViewOpenInBrowserClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebViewOpenInBrowserClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.openUrl(activity.activity, activity.url);
        activity.actionPopup.dismiss();
    }
}
