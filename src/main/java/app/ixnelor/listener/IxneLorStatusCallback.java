/*
 * Applies a trade's status to the detail screen's action bar. From the status info it stores the
 * state code and shows or hides the badge image. It then picks button labels, colours and
 * visibility by state and by whether the viewer is the seller, the order's owner or another user.
 * After that it pads the scroll view by the bar's height, requests the same game's trade list and,
 * for a logged-in user, the collection status. A failure toasts the message and hides the bar.
 */
package app.ixnelor.listener;

import android.text.TextUtils;
import android.view.View;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.image.ImageLoader;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanIxneLorStatus;
import com.a3733.gamebox.ui.ixnelor.IxneLorDetailActivity;

public class IxneLorStatusCallback extends ApiCallback {

    public final IxneLorDetailActivity activity;
    /**
     * Trade id given by the caller and passed on to the trade-list request; the collection request
     * uses activity.getTradeId() instead.
     */
    public final int tradeId;

    public IxneLorStatusCallback(IxneLorDetailActivity activity, int tradeId) {
        this.activity = activity;
        this.tradeId = tradeId;
    }

    @Override
    public void onSuccess(Object response) {
        JBeanIxneLorStatus jBeanIxneLorStatus = (JBeanIxneLorStatus) response;
        JBeanIxneLorStatus.DataBean dataBean = jBeanIxneLorStatus.getData();
        // A missing data body or missing status info skips every step below, including both
        // follow-up requests.
        if (dataBean != null) {
            BeanStatus statusInfo = dataBean.getStatusInfo();
            if (statusInfo != null) {
                // The bar is made visible before the switch; the default branch turns it invisible
                // again.
                activity.llAction.setVisibility(View.VISIBLE);
                // The state code is written to the activity, so the switch below and anything else
                // holding the activity read it from there.
                activity.tradeState = statusInfo.getCodeX();
                // The server colour is used only by states 0, 6, 9, and by state 5 for other
                // viewers; every other state uses a fixed colour.
                String color = statusInfo.getColor();
                // An empty image URL hides the badge; otherwise the badge is loaded from that URL.
                if (TextUtils.isEmpty(statusInfo.getImage())) {
                    activity.ivCheck.setVisibility(View.GONE);
                } else {
                    activity.ivCheck.setVisibility(View.VISIBLE);
                    ImageLoader.display(activity, statusInfo.getImage(), activity.ivCheck);
                }

                // Codes 0 and 9 both show the under-review label. Code 8 and any unlisted code
                // fall to default.
                switch (activity.tradeState) {
                    case 0:
                        activity.btnBuySell.setText("小号正在审核中");
                        activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground(color));
                        activity.btnDelete.setVisibility(View.GONE);
                        break;
                    case 1:
                        // The seller gets only a grey cancel-sale button. Other viewers get a red
                        // review-failed label and no second button.
                        if (activity.isSeller) {
                            activity.btnBuySell.setVisibility(View.GONE);
                            activity.btnDelete.setText("取消出售");
                            activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                        } else {
                            activity.btnBuySell.setText("审核失败");
                            activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#FF2424"));
                            activity.btnDelete.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        // The seller can list the item or cancel the sale. Other viewers see a
                        // green review-passed label.
                        if (activity.isSeller) {
                            activity.btnBuySell.setText("上架");
                            activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#FF9205"));
                            activity.btnDelete.setText("取消出售");
                            activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                        } else {
                            activity.btnBuySell.setText("审核成功");
                            activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#47A83A"));
                            activity.btnDelete.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        // While on sale, the seller can delist or cancel. Other viewers get a buy
                        // button and the collection star.
                        if (activity.isSeller) {
                            activity.btnBuySell.setText("下架");
                            activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#FF9205"));
                            activity.btnDelete.setText("取消出售");
                            activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                        } else {
                            BeanIxneLorTrade tradeBean = activity.tradeBean;
                            // A specify-member id above 0 limits the sale to one player. A
                            // logged-in user whose id string differs sees a grey
                            // sold-to-specified-player label, and buyBlocked is set. The
                            // comparison is on strings, so user id "42" matches specifyMemId 42.
                            if (tradeBean != null && tradeBean.getSpecifyMemId() > 0) {
                                BeanUser currentUser = AccountManager.instance.getCurrentUser();
                                // With no logged-in user the normal buy label is shown, and
                                // buyBlocked keeps whatever value it had.
                                if (currentUser != null && !currentUser.getUserId().equals(String.valueOf(tradeBean.getSpecifyMemId()))) {
                                    activity.btnBuySell.setText("仅出售给指定玩家");
                                    activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                                    activity.buyBlocked = true;
                                } else {
                                    activity.btnBuySell.setText("立即购买");
                                    activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#FF9000"));
                                }
                            } else {
                                activity.btnBuySell.setText("立即购买");
                                activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#FF9000"));
                            }
                            activity.btnDelete.setVisibility(View.GONE);
                            activity.ivCollection.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        // A delisted trade lets the seller list it again or cancel. Other viewers
                        // see only a grey delisted label.
                        if (activity.isSeller) {
                            activity.btnBuySell.setText("上架");
                            activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground("#FF9205"));
                            activity.btnDelete.setText("取消出售");
                            activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                        } else {
                            activity.btnBuySell.setVisibility(View.GONE);
                            activity.btnDelete.setText("已下架");
                            activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                        }
                        break;
                    case 5:
                        // After cancellation, the order's owner or the seller gets a delete
                        // button. Everyone else sees a cancelled-sale label in the server colour.
                        if (activity.isOwnOrder || activity.isSeller) {
                            activity.btnBuySell.setVisibility(View.GONE);
                            activity.btnDelete.setText("删除");
                            activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                        } else {
                            activity.btnBuySell.setText("小号已取消出售");
                            activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground(color));
                            activity.btnDelete.setVisibility(View.GONE);
                        }
                        break;
                    case 6:
                        activity.btnBuySell.setText("小号正在交易中");
                        activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground(color));
                        activity.btnDelete.setVisibility(View.GONE);
                        break;
                    case 7:
                        // A sold trade shows only a grey sold label plus the collection star,
                        // whoever is viewing.
                        activity.btnBuySell.setVisibility(View.GONE);
                        activity.btnDelete.setText("角色已卖出");
                        activity.btnDelete.setBackgroundDrawable(activity.createRoundedBackground("#A0A0A0"));
                        activity.ivCollection.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        activity.btnBuySell.setText("小号正在审核中");
                        activity.btnBuySell.setBackgroundDrawable(activity.createRoundedBackground(color));
                        activity.btnDelete.setVisibility(View.GONE);
                        break;
                    default:
                        // INVISIBLE keeps the bar's space in the layout, unlike GONE on the
                        // more-consumer row.
                        activity.llAction.setVisibility(View.INVISIBLE);
                        activity.llMoreConsumer.setVisibility(View.GONE);
                        break;
                }

                // getHeight() is 0 until the bar has been laid out, and then the bottom margin is
                // 0. An invisible bar still keeps its height, so the default case pads too.
                IxneLorDetailActivity.setMargins(activity.scrollView, 0, 0, 0, activity.llAction.getHeight());

                // Without gameId only a toast is shown, and the collection request below still
                // runs.
                if (TextUtils.isEmpty(activity.gameId)) {
                    ToastUtil.showToast(activity.activity, "缺少游戏ID参数");
                } else {
                    // Requests page 1 of trades for the same game, passing tradeId as a string.
                    GameBoxApi.instance.getTradeList(activity.activity, 1, "0", "1", "0", "0", activity.gameId, String.valueOf(tradeId), new IxneLorTradeCallback(activity));
                }

                if (AccountManager.instance.isLoggedIn()) {
                    // Sent only for a logged-in user, with type code 5 and the activity's trade
                    // id.
                    GameBoxApi.instance.getCollectStatus(String.valueOf(5), String.valueOf(activity.getTradeId()), activity.activity, new DetailCollectionStarsCallback(activity));
                }
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(activity.activity, msg);

        // The bar is null-checked before hiding, and INVISIBLE keeps its space.
        if (activity.llAction != null) {
            activity.llAction.setVisibility(View.INVISIBLE);
        }
    }
}
