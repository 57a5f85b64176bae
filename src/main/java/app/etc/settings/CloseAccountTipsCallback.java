/*
 * Fills the close-account screen's tips text from the server response. Success and failure both
 * dismiss the shared loading indicator, and on success the dismissal comes before the text is set.
 */
package app.etc.settings;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.JBeanUserCancelTips;
import com.a3733.gamebox.ui.etc.CloseAccountActivity;

import common.ui.ViewUtils;

public class CloseAccountTipsCallback extends ApiCallback {
    public final CloseAccountActivity activity;

    public CloseAccountTipsCallback(CloseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanUserCancelTips bean = (JBeanUserCancelTips) o;
        ViewUtils.dismissLoading();
        activity.tvUserCancelTips.setText(bean.getData().getTip());
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
