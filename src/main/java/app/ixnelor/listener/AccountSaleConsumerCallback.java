/*
 * Fills the similar-trades section of the account-sale detail screen from a trade-list reply, then
 * adjusts the layout margins. AccountSaleTradeStatusCallback creates it once a trade status has
 * loaded. It writes straight into the activity's public views and adapter, so those views must
 * already be bound when the reply arrives.
 */
package app.ixnelor.listener;

import android.view.View;

import app.net.ApiCallback;
import app.util.ToastUtil;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanIxneLorTrade;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;
import common.ui.ViewUtils;

import java.util.List;

public class AccountSaleConsumerCallback extends ApiCallback {

    public final AccountSaleDetailActivity activity;

    public AccountSaleConsumerCallback(AccountSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(activity.activity, msg);
    }

    @Override
    public void onSuccess(Object object) {
        JBeanIxneLorTrade jBeanIxneLorTrade = (JBeanIxneLorTrade) object;
        JBeanIxneLorTrade.DataBean data = jBeanIxneLorTrade.getData();
        if (data != null) {
            List<BeanIxneLorTrade> list = data.getList();
            // An empty list hides the whole section. A non-empty list shows it and hands the
            // adapter the same true flag that the list fragments pass for page 1.
            if (!list.isEmpty()) {
                activity.llMoreConsumer.setVisibility(View.VISIBLE);
                // 最多展示 3 条
                activity.tradeAdapter.addItems(list.size() > 3 ? list.subList(0, 3) : list, true);
                // The more link is hidden only below three items: 2 items hide it, while 3 or 4
                // items leave it as it was.
                if (list.size() < 3) {
                    activity.tvMoreConsumer.setVisibility(View.GONE);
                }
            } else {
                activity.llMoreConsumer.setVisibility(View.GONE);
            }
            // When the section is hidden, the card's bottom margin is set to the action bar's
            // height plus 10dp if the bar is shown, otherwise to a fixed 60dp.
            if (activity.llMoreConsumer.getVisibility() == View.GONE) {
                AccountSaleDetailActivity.setMargins(activity.cardView, ViewUtils.dp2px(10.0F),
                        ViewUtils.dp2px(15.0F), ViewUtils.dp2px(10.0F), activity.llAction.isShown() ? activity.llAction.getHeight() + ViewUtils.dp2px(10.0F) : ViewUtils.dp2px(60.0F));
            }
            // Drops the scroll view's bottom margin set by AccountSaleTradeStatusCallback.
            AccountSaleDetailActivity.setMargins(activity.scrollView, 0, 0, 0, 0);
        }
    }
}
