/*
 * Bus listener that reloads the fragment through onRefresh when an RxBusBaseMessage carries code
 * 10001, and does nothing for any other code.
 */
package ixnelor.manage.callbacks;

import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.xiaohao.manage.IxneLorManageFragment;

import io.reactivex.functions.Consumer;

public class RefreshOnMessageConsumer implements Consumer {
    public final IxneLorManageFragment fragment;

    @Override
    public void accept(Object o) throws Exception {
        RxBusBaseMessage msg = (RxBusBaseMessage) o;
        // The switch has a single case, so only code 10001 leads to any work.
        switch (msg.getCode()) {
            case 10001: {
                fragment.onRefresh();
            }
            break;
        }
    }

    public RefreshOnMessageConsumer(IxneLorManageFragment fragment) {
        this.fragment = fragment;
    }
}
