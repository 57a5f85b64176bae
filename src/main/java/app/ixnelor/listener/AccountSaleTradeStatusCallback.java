/*
 * Handles the trade-status reply for the account-sale detail screen. It stores the status code on
 * the activity, shows or hides the status image, and sets the text, colour and visibility of the
 * two action buttons from the status and from ownership. It then starts two follow-up requests:
 * similar trades, handled by AccountSaleConsumerCallback, and collection status, handled by
 * AccountSaleCollectCallback. Both therefore run only after a status has arrived. isOwnTrade,
 * isOwnOrder, trade and gameId are read from the activity, so they must be set before the status
 * request is sent.
 */
package app.ixnelor.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import app.image.ImageLoader;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.util.ToastUtil;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanIxneLorStatus;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;

public class AccountSaleTradeStatusCallback extends ApiCallback {

    public final AccountSaleDetailActivity activity;
    /**
     * Used only for the similar-trades request. The collection request uses activity.getTradeId()
     * instead.
     */
    public final int tradeId;

    public AccountSaleTradeStatusCallback(AccountSaleDetailActivity activity, int tradeId) {
        this.activity = activity;
        this.tradeId = tradeId;
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(activity.activity, msg);
        // On failure the action bar becomes INVISIBLE rather than GONE, so it still takes its
        // layout space. No follow-up requests are sent on this path.
        LinearLayout llAction = activity.llAction;
        if (llAction != null) {
            llAction.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSuccess(Object object) {
        JBeanIxneLorStatus jBeanIxneLorStatus = (JBeanIxneLorStatus) object;
        JBeanIxneLorStatus.DataBean data = jBeanIxneLorStatus.getData();
        if (data != null) {
            BeanStatus statusInfo = data.getStatusInfo();
            // A reply without data or without statusInfo leaves every view unchanged and sends no
            // follow-up request.
            if (statusInfo != null) {
                activity.llAction.setVisibility(View.VISIBLE);
                // The switch below branches on this stored field, so the field holds the new code
                // before any button is changed.
                activity.tradeStatus = statusInfo.getCodeX();
                String color = statusInfo.getColor();
                String imageUrl = statusInfo.getImage();
                // The status image is shown only for a non-empty URL. Both null and "" hide it.
                if (TextUtils.isEmpty(imageUrl)) {
                    activity.ivCheck.setVisibility(View.GONE);
                } else {
                    activity.ivCheck.setVisibility(View.VISIBLE);
                    ImageLoader.display(activity, statusInfo.getImage(), activity.ivCheck);
                }
                // Buttons are only ever hidden in these branches and never made visible again, so
                // each branch relies on them being visible from the layout. States 0, 9, 6 and 7
                // look the same to every user. States 1 to 4 split on isOwnTrade. State 5 also
                // gives the owner layout to whoever placed the order. The server colour is used
                // only in states 0, 9 and 6 and for other users in state 5; every other state uses
                // a fixed hex colour.
                switch (activity.tradeStatus) {
                    case 0: // 待审核
                        activity.btnBuySell.setText("小号正在审核中");
                        activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground(color));
                        activity.btnDelete.setVisibility(View.GONE);
                        break;
                    case 9: // 待审核
                        activity.btnBuySell.setText("小号正在审核中");
                        activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground(color));
                        activity.btnDelete.setVisibility(View.GONE);
                        break;
                    case 1: // 审核不通过
                        if (activity.isOwnTrade) {
                            activity.btnBuySell.setVisibility(View.GONE);
                            activity.btnDelete.setText("取消出售");
                            activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                        } else {
                            activity.btnBuySell.setText("审核失败");
                            activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#FF2424"));
                            activity.btnDelete.setVisibility(View.GONE);
                        }
                        break;
                    case 2: // 审核成功
                        if (activity.isOwnTrade) {
                            activity.btnBuySell.setText("上架");
                            activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#53CDDB"));
                            activity.btnDelete.setText("取消出售");
                            activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                        } else {
                            activity.btnBuySell.setText("审核成功");
                            activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#47A83A"));
                            activity.btnDelete.setVisibility(View.GONE);
                        }
                        break;
                    case 3: // 上架中
                        if (activity.isOwnTrade) {
                            activity.btnBuySell.setText("下架");
                            activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#53CDDB"));
                            activity.btnDelete.setText("取消出售");
                            activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                        } else {
                            BeanUser currentUser;
                            // User IDs are compared as strings. For example, with specifyMemId 42
                            // and logged-in user "7", the grey restricted label is shown and
                            // isBlocked is set. With user "42", with specifyMemId 0, or with no
                            // logged-in user, the buy button is shown.
                            if (activity.trade != null && activity.trade.getSpecifyMemId() > 0
                                    && (currentUser = AccountManager.instance.getCurrentUser()) != null
                                    && !currentUser.getUserId().equals(String.valueOf(activity.trade.getSpecifyMemId()))) {
                                activity.btnBuySell.setText("仅出售给指定玩家");
                                activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                                // This callback sets isBlocked only to true and never clears it.
                                activity.isBlocked = true;
                            } else {
                                activity.btnBuySell.setText("立即购买");
                                activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#53BBDB"));
                            }
                            activity.btnDelete.setVisibility(View.GONE);
                            // The collect icon is made visible for other users' active listings
                            // and, in state 7, for everyone.
                            activity.ivCollection.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4: // 已下架
                        if (activity.isOwnTrade) {
                            activity.btnBuySell.setText("上架");
                            activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#53CDDB"));
                            activity.btnDelete.setText("取消出售");
                            activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                        } else {
                            activity.btnBuySell.setVisibility(View.GONE);
                            activity.btnDelete.setText("已下架");
                            activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                        }
                        break;
                    case 5: // 已取消出售
                        // 如果是自己的订单，文案是删除
                        if (activity.isOwnOrder || activity.isOwnTrade) {
                            activity.btnBuySell.setVisibility(View.GONE);
                            activity.btnDelete.setText("删除");
                            activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                        } else {
                            activity.btnBuySell.setText("小号已取消出售");
                            activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground(color));
                            activity.btnDelete.setVisibility(View.GONE);
                        }
                        break;
                    case 6: // 交易中
                        activity.btnBuySell.setText("小号正在交易中");
                        activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground(color));
                        activity.btnDelete.setVisibility(View.GONE);
                        break;
                    case 7: // 已卖出
                        activity.btnBuySell.setVisibility(View.GONE);
                        activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                        activity.btnDelete.setText("角色已卖出");
                        activity.ivCollection.setVisibility(View.VISIBLE);
                        break;
                    // Unknown codes hide the action bar (it keeps its space) and the
                    // similar-trades section. The follow-up requests below still run.
                    default: {
                        activity.llAction.setVisibility(View.INVISIBLE);
                        activity.llMoreConsumer.setVisibility(View.GONE);
                    }
                }
                // The scroll view's bottom margin is set to the action bar's current height so
                // content clears the bar. If the bar has not been laid out yet, getHeight()
                // returns 0.
                AccountSaleDetailActivity.setMargins(activity.scrollView, 0, 0, 0, activity.llAction.getHeight());
                // A missing gameId shows a toast and skips the similar-trades request.
                // Otherwise page 1 is fetched for this game and this callback's tradeId.
                if (TextUtils.isEmpty(activity.gameId)) {
                    ToastUtil.showToast(activity.activity, "缺少游戏ID参数");
                } else {
                    // Only the first page is fetched, and AccountSaleConsumerCallback shows at
                    // most three of its items.
                    GameBoxApi.instance.getTradeList(activity.activity, 1, "0", "1",
                            "0", "0", activity.gameId, String.valueOf(tradeId), new AccountSaleConsumerCallback(activity));
                }
                // The collection-status request is sent only for a logged-in user. It does not
                // depend on the gameId check above, so it is still sent when the similar-trades
                // request was skipped.
                if (AccountManager.instance.isLoggedIn()) {
                    GameBoxApi.instance.getCollectStatus(String.valueOf(5), String.valueOf(activity.getTradeId()),
                            activity.activity, new AccountSaleCollectCallback(activity));
                }
            }
        }
    }
}
