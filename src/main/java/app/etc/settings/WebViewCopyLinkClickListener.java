/*
 * Popup item on WebViewActivity that copies the activity's url field to the clipboard, shows a
 * toast and then dismisses the action popup.
 */
package app.etc.settings;

import android.view.View;

import app.util.SystemUtil;
import app.util.ToastUtil;

import com.a3733.gamebox.ui.etc.WebViewActivity;

public class WebViewCopyLinkClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebViewCopyLinkClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SystemUtil.copyToClipboard(activity.activity, activity.url);
        ToastUtil.showToast(activity.activity, "已复制到剪切板");
        activity.actionPopup.dismiss();
    }
}
