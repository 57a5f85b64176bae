/*
 * Callback for the request that sets or clears a server-open reminder. On success it hides the
 * loading indicator, stores the requested status on the button's server, and updates the countdown
 * and toast. It then broadcasts the new state on the event bus so other buttons for the same
 * server can sync. On failure it only hides the loading indicator.
 */
package app.gamebox.home;

import com.a3733.gamebox.bean.JBeanServerRemind;
import com.a3733.gamebox.widget.RemindMeButton;

import app.net.ApiCallback;
import app.session.AnalyticsManager;
import common.ui.ViewUtils;
import app.base.ui.EventBus;
import app.util.ToastUtil;

public class RemindCallback extends ApiCallback {

    public final RemindMeButton remindButton;
    public final int status;
    public final long countdownSecond;

    public RemindCallback(RemindMeButton remindButton, int status, long countdownSecond) {
        this.remindButton = remindButton;
        this.status = status;
        this.countdownSecond = countdownSecond;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanServerRemind jBeanServerRemind = (JBeanServerRemind) o;

        ViewUtils.dismissLoading();
        remindButton.server.setStatus(status);
        // Status 1 adds the reminder and uses the countdown captured when the request was made.
        // Status 0 cancels it and recalculates the countdown from the server.
        if (status == 1) {
            remindButton.updateButton(countdownSecond);

            ToastUtil.showToast(remindButton.activity, "已添加提醒");
            // An analytics event is recorded for adds only, not for cancels.
            AnalyticsManager.instance.onEvent(remindButton.activity, "add_remind_server");
        } else if (status == 0) {
            remindButton.updateButton(remindButton.server.getRealCountdownSecond());

            ToastUtil.showToast(remindButton.activity, "已取消提醒");
        }

        // The broadcast is sent for every status, including values other than 0 and 1, for which
        // only setStatus has run.
        EventBus.SingletonHolder.INSTANCE.bus.accept(new RemindMeButton.RemindState(remindButton.server.getId(),
                remindButton.server.getStatus(), remindButton.server.getCountdownSecond()));
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
