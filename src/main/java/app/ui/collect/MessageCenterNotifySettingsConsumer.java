/*
 * Rx consumer for the message center screen: any emission, whatever its value, opens the system
 * notification settings, passing the screen's activity field to the AppUtils helper.
 */
package app.ui.collect;

import app.net.AppUtils;

import com.a3733.gamebox.ui.user.MessageCenterActivity;

import io.reactivex.functions.Consumer;

/**
 * Opens notification settings through AppUtils. The event value is ignored.
 */
public class MessageCenterNotifySettingsConsumer implements Consumer<Object> {
    public final MessageCenterActivity activity;

    public MessageCenterNotifySettingsConsumer(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        AppUtils.openNotificationSettings(activity.activity);
    }
}
