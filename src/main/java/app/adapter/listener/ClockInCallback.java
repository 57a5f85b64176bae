/*
 * Handles the reply to a clock-in request for one day's entry. It hides the loading indicator, may
 * show the help-or-gold dialog, and may mark the entry state 2 before redrawing the list. Both
 * choices depend on need_share and on is_svip or get_box.
 */
package app.adapter.listener;

import app.net.ApiCallback;
import common.ui.ViewUtils;

import com.a3733.gamebox.adapter.ClockInAdapter;
import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold;

public class ClockInCallback extends ApiCallback {

    public final ClockInAdapter.ViewHolder holder;
    public final BeanClockIn bean;

    public ClockInCallback(ClockInAdapter.ViewHolder holder, BeanClockIn bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanClockInHelpOrGold jBeanClockInHelpOrGold = (JBeanClockInHelpOrGold) bean;
        ViewUtils.dismissLoading();
        // With need_share true, the dialog always shows and state 2 is set only if is_svip or
        // get_box. With need_share false, state 2 is always set and the dialog shows only if
        // is_svip or get_box. E.g. need_share true with both false shows the dialog and leaves the
        // state unchanged.
        if (jBeanClockInHelpOrGold.getData().getNeed_share()) {
            ClockInAdapter.ViewHolder.showHelpOrGoldDialog(holder, this.bean, jBeanClockInHelpOrGold);
            if (jBeanClockInHelpOrGold.getData().isIs_svip() || jBeanClockInHelpOrGold.getData().isGet_box()) {
                this.bean.setState(2);
                // notifyDataSetChanged redraws every row, since only the bean is held here and not
                // its position.
                holder.adapter.notifyDataSetChanged();
            }
        } else {
            if (jBeanClockInHelpOrGold.getData().isIs_svip() || jBeanClockInHelpOrGold.getData().isGet_box()) {
                ClockInAdapter.ViewHolder.showHelpOrGoldDialog(holder, this.bean, jBeanClockInHelpOrGold);
            }
            this.bean.setState(2);
            holder.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failure leaves the entry's state as it was.
        ViewUtils.dismissLoading();
    }
}
