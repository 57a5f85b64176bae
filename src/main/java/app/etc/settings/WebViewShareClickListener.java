/*
 * Popup item that builds a ShareInfo from the WebViewActivity title and url, using the title as
 * the share text as well. It then opens the share dialog and dismisses the popup.
 */
package app.etc.settings;

import android.view.View;

import app.admin.ShareHelper;

import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.ui.etc.WebViewActivity;

public class WebViewShareClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebViewShareClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setTitle(activity.title);
        shareInfo.setText(activity.title);
        shareInfo.setUrl(activity.url);
        ShareHelper.showShareDialog(activity.activity, shareInfo);
        activity.actionPopup.dismiss();
    }
}
