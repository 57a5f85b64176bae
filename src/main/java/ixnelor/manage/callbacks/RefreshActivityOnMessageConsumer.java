/*
 * Reacts to RxBus messages for the manage-game activity by calling its onRefresh when the code is
 * 10001; any other code is ignored.
 */
package ixnelor.manage.callbacks;

import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.xiaohao.manage.IxneLorManageGameActivity;

import io.reactivex.functions.Consumer;

public class RefreshActivityOnMessageConsumer implements Consumer {
    public final IxneLorManageGameActivity activity;

    @Override
    public void accept(Object o) throws Exception {
        // An event that is not an RxBusBaseMessage throws ClassCastException here.
        RxBusBaseMessage msg = (RxBusBaseMessage) o;
        switch (msg.getCode()) {
            case 10001: {
                activity.onRefresh();
            }
            break;
        }
    }

    public RefreshActivityOnMessageConsumer(IxneLorManageGameActivity activity) {
        this.activity = activity;
    }
}
