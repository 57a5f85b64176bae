/*
 * Posts the trade count from a successful reply onto the shared event bus as a
 * GameDetailActivity.PageEvent with the flag set to true. A reply without data posts nothing, and
 * a failure does nothing.
 */
package app.game.detail;

import com.a3733.gamebox.bean.JBeanIxneLorTrade;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.GameDetailFragment;

import app.base.ui.EventBus;
import app.net.ApiCallback;

public class IxneLorTradeCallback extends ApiCallback {
    public IxneLorTradeCallback(GameDetailFragment fragment) {
    }

    @Override
    public void onSuccess(Object o) {
        JBeanIxneLorTrade bean = (JBeanIxneLorTrade) o;

        JBeanIxneLorTrade.DataBean data = bean.getData();
        if (data != null) {
            EventBus.SingletonHolder.INSTANCE.bus.accept(new GameDetailActivity.PageEvent(true, data.getCount()));
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
