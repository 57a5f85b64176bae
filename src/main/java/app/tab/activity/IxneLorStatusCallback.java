/*
 * Renders a trade's status reply on the detail screen. It stores the status code in the activity,
 * shows or hides the status badge, and sets the text, colour and visibility of the two action
 * buttons from the code and from whether the viewer owns the trade or the order. It then pads the
 * scroll view by the action bar's height. For logged-in users it also sends a collection status
 * request whose reply goes to CollectionStatusCallback. On failure the message is toasted and the
 * action bar is hidden.
 */
package app.tab.activity;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanIxneLorStatus;
import com.a3733.gamebox.tab.activity.TransactionIxneLorDetailActivity;

import app.image.ImageLoader;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.util.ToastUtil;

public class IxneLorStatusCallback extends ApiCallback {

    public final TransactionIxneLorDetailActivity activity;

    public IxneLorStatusCallback(TransactionIxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanIxneLorStatus jBeanIxneLorStatus = (JBeanIxneLorStatus) result;
        JBeanIxneLorStatus.DataBean data = jBeanIxneLorStatus.getData();
        // A missing data block or missing status info returns before any view changes, so the
        // action bar keeps whatever visibility it had.
        if (data == null) {
            return;
        }
        BeanStatus statusInfo = data.getStatusInfo();
        if (statusInfo == null) {
            return;
        }
        // Made visible before the switch; only the default branch hides it again.
        activity.llAction.setVisibility(View.VISIBLE);
        String statusColor = null;
        String statusText = null;
        activity.tradeStatus = statusInfo.getCodeX();
        // The server colour is used only by codes 0 and 9, by code 5 for non-owners and by code 6;
        // every other branch uses a fixed hex colour.
        statusColor = statusInfo.getColor();
        // A null or empty image URL hides the badge; otherwise the image is loaded into ivCheck.
        if (TextUtils.isEmpty(statusInfo.getImage())) {
            activity.ivCheck.setVisibility(View.GONE);
        } else {
            activity.ivCheck.setVisibility(View.VISIBLE);
            ImageLoader.display(activity, statusInfo.getImage(), activity.ivCheck);
        }

        // Codes 0 and 9 share one branch. Codes 0, 9, 6 and 7 ignore ownership. For codes 1 to 4,
        // isTradeOwner selects owner controls, while other viewers get a status label or a buy
        // action. Code 5 also gives owner controls to the order owner.
        switch (activity.tradeStatus) {
            case 0:
            case 9:
                statusText = "小号正在审核中";
                activity.btnBuySell.setText(statusText);
                activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground(statusColor));
                activity.btnDelete.setVisibility(View.GONE);
                break;
            case 1: // 审核失败
                if (activity.isTradeOwner) {
                    activity.btnBuySell.setVisibility(View.GONE);
                    activity.btnDelete.setText("取消出售");
                    activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                } else {
                    statusText = "审核失败";
                    activity.btnBuySell.setText(statusText);
                    activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#FF2424"));
                    activity.btnDelete.setVisibility(View.GONE);
                }
                break;
            case 2: // 审核成功
                if (activity.isTradeOwner) {
                    activity.btnBuySell.setText("上架");
                    activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#FF9205"));
                    activity.btnDelete.setText("取消出售");
                    activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                } else {
                    statusText = "审核成功";
                    activity.btnBuySell.setText(statusText);
                    activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#47A83A"));
                    activity.btnDelete.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (activity.isTradeOwner) {
                    // Code 3 is the only code where the owner's main button is set to the
                    // take-down label; non-owners instead get the buy label and the collection
                    // icon.
                    activity.btnBuySell.setText("下架");
                    activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#FF9205"));
                    activity.btnDelete.setText("取消出售");
                    activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                } else {
                    activity.btnBuySell.setText("立即购买");
                    activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#FF9000"));
                    activity.btnDelete.setVisibility(View.GONE);
                    activity.ivCollection.setVisibility(View.VISIBLE);
                }
                break;
            case 4: // 已下架
                if (activity.isTradeOwner) {
                    activity.btnBuySell.setText("上架");
                    activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#FF9205"));
                    activity.btnDelete.setText("取消出售");
                    activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                } else {
                    // Non-owners of a delisted trade get no buy button, and btnDelete carries the
                    // delisted text instead.
                    activity.btnBuySell.setVisibility(View.GONE);
                    activity.btnDelete.setText("已下架");
                    activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                }
                break;
            case 5: // 已取消出售
                // Either ownership flag gives the cancelled listing a delete action.
                if (activity.isOrderOwner || activity.isTradeOwner) {
                    activity.btnBuySell.setVisibility(View.GONE);
                    activity.btnDelete.setText("删除");
                    activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                } else {
                    statusText = "小号已取消出售";
                    activity.btnBuySell.setText(statusText);
                    activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground(statusColor));
                    activity.btnDelete.setVisibility(View.GONE);
                }
                break;
            case 6:// 交易中
                statusText = "小号正在交易中";
                activity.btnBuySell.setText(statusText);
                activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground(statusColor));
                activity.btnDelete.setVisibility(View.GONE);
                break;
            case 7:// 已卖出
                // A sold trade hides the main button for every viewer, labels btnDelete as sold
                // and shows the collection icon.
                activity.btnBuySell.setVisibility(View.GONE);
                activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                activity.btnDelete.setText("角色已卖出");
                activity.ivCollection.setVisibility(View.VISIBLE);
                break;
            default:
                // Unknown codes make the action bar INVISIBLE, so it still takes up space, and
                // remove llMoreConsumer entirely with GONE.
                activity.llAction.setVisibility(View.INVISIBLE);
                activity.llMoreConsumer.setVisibility(View.GONE);
                break;
        }
        // Uses the action bar's current height as the scroll view's bottom margin; if the bar has
        // not been laid out yet, getHeight returns 0.
        TransactionIxneLorDetailActivity.setMargins(activity.scrollView, 0, 0, 0, activity.llAction.getHeight());

        if (AccountManager.instance.isLoggedIn()) {
            // Sends type 5 and the id from resolveTradeId as strings; guests skip the request.
            GameBoxApi.instance.getCollectStatus(String.valueOf(5), String.valueOf(activity.resolveTradeId()), activity.activity, new CollectionStatusCallback(activity));
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(activity.activity, msg);
        if (activity.llAction != null) {
            activity.llAction.setVisibility(View.INVISIBLE);
        }
    }
}
