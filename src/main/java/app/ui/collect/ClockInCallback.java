/*
 * Handles the reply to a clock-in request on the clock-in screen. On success it closes the loading
 * indicator, shows a dialog with the gold amount from the reply, then calls the screen's
 * requestClockIn. On failure it only closes the indicator.
 */
package app.ui.collect;

import android.text.Html;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.widget.dialog.SignAgainSucessDialog;

import common.ui.ViewUtils;

public class ClockInCallback extends ApiCallback {

    public final ClockInActivity activity;

    public ClockInCallback(ClockInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanClockIn jBeanClockIn = (JBeanClockIn) bean;
        ViewUtils.dismissLoading();

        SignAgainSucessDialog dialog = new SignAgainSucessDialog(activity);
        // The gold count fills the %s inside a colored font tag, so Html.fromHtml colors only the
        // number.
        dialog.setMsg(Html.fromHtml(String.format("恭喜获得<font color=#FFB400>%s</font>金币",
                jBeanClockIn.getData().getGoldNum())));
        dialog.show();

        activity.requestClockIn();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
