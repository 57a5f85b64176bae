/*
 * Fills the trade detail screen's list of other buyers from a trade-list reply, then sets bottom
 * margins so the content clears the action bar. At most three entries are shown. The section hides
 * when the list is empty, and the "more" label hides when fewer than three arrive. A failure only
 * shows a toast.
 */
package app.ixnelor.listener;

import android.view.View;

import app.net.ApiCallback;
import app.util.ToastUtil;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanIxneLorTrade;
import com.a3733.gamebox.ui.ixnelor.IxneLorDetailActivity;
import common.ui.ViewUtils;

import java.util.List;

public class IxneLorTradeCallback extends ApiCallback<JBeanIxneLorTrade> {
    public final IxneLorDetailActivity activity;

    public IxneLorTradeCallback(IxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(activity.activity, msg);
    }

    @Override
    public void onSuccess(JBeanIxneLorTrade bean) {
        JBeanIxneLorTrade.DataBean data = bean.getData();
        if (data != null) {
            List<BeanIxneLorTrade> list = data.getList();
            // getList is used without a null check, so the data must always carry a list.
            if (list.isEmpty()) {
                activity.llMoreConsumer.setVisibility(View.GONE);
            } else {
                activity.llMoreConsumer.setVisibility(View.VISIBLE);
                // Keeps the first 3 items: a list of 5 shows items 0 to 2, and a list of 2 shows
                // both.
                activity.buyAdapter.addItems(list.size() > 3 ? list.subList(0, 3) : list, true);
                // With exactly 3 items, the more label stays visible and the recycler margin is
                // left unchanged.
                if (list.size() < 3) {
                    activity.tvMoreConsumer.setVisibility(View.GONE);
                    int paddingBottom;
                    // The bottom margin is the action bar's height plus 10dp when that bar is
                    // shown, or a fixed 60dp otherwise.
                    if (activity.llAction.isShown()) {
                        paddingBottom = activity.llAction.getHeight() + ViewUtils.dp2px(10.0F);
                    } else {
                        paddingBottom = ViewUtils.dp2px(60.0F);
                    }
                    IxneLorDetailActivity.setMargins(activity.recyclerView, 0, 0, 0, paddingBottom);
                }
            }

            // Only the empty-list case reaches this branch, because the non-empty branch never
            // hides the section. The card then gets 10dp side margins and the same bottom-margin
            // rule.
            if (activity.llMoreConsumer.getVisibility() == View.GONE) {
                int paddingBottom;
                if (activity.llAction.isShown()) {
                    paddingBottom = activity.llAction.getHeight() + ViewUtils.dp2px(10.0F);
                } else {
                    paddingBottom = ViewUtils.dp2px(60.0F);
                }
                // 设置距离左、上、右的距离，下要根据底部Action显示情况去动态设置
                IxneLorDetailActivity.setMargins(activity.cardView, ViewUtils.dp2px(10.0F), 0, ViewUtils.dp2px(10.0F), paddingBottom);
            }
            // The scroll view's margins are reset to zero whenever data arrives.
            IxneLorDetailActivity.setMargins(activity.scrollView, 0, 0, 0, 0);
        }
    }
}
