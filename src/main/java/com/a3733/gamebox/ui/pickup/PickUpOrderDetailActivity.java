/*
 * Shows one order passed in through the intent and lets the user act on it. start opens the screen
 * from a fragment with request code 1 and the order as a serializable extra. initWindow reads that
 * extra into ixneLorOrder, and onCreate fills the status, price, game, platform and trade rows
 * from it, hiding each row whose value is empty. The order status decides which bottom buttons
 * show and how they look; their throttled clicks go to consumers given this activity, the status
 * and the order id. payOrder and handleOrder make the network calls for those actions, and a
 * result OK with request code 1 is passed back to the caller before closing.
 */
package com.a3733.gamebox.ui.pickup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseActivity;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanIxneLorOrder;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.admin.PlatformViewHelper;
import app.net.GameBoxApi;
import app.ui.pickup.listener.PickUpOrderActionConsumer;
import app.ui.pickup.listener.PickUpOrderCancelConsumer;
import app.ui.pickup.listener.PickUpOrderResultCallback;
import app.ui.pickup.listener.PickUpPayUrlCallback;
import common.ui.ViewUtils;
import app.image.ImageLoader;
import app.util.ActivityUtils;
import app.util.DateUtil;
import app.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PickUpOrderDetailActivity extends HMBaseActivity {

    @BindView(R.id.tvCurrentState)
    public TextView tvCurrentState;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.platformContainer)
    public LinearLayout platformContainer;
    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;
    @BindView(R.id.tvServerArea)
    public TextView tvServerArea;
    @BindView(R.id.tvIxneLorID)
    public TextView tvIxneLorID;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvOrderId)
    public TextView tvOrderId;
    @BindView(R.id.tvTradeId)
    public TextView tvTradeId;
    @BindView(R.id.tvCreatedAt)
    public TextView tvCreatedAt;
    @BindView(R.id.tvPayTime)
    public TextView tvPayTime;
    @BindView(R.id.tvPayType)
    public TextView tvPayType;
    @BindView(R.id.tvTradeNo)
    public TextView tvTradeNo;
    @BindView(R.id.ll_orderItem)
    public LinearLayout llOrderItem;
    @BindView(R.id.ll_tradeIdItem)
    public LinearLayout llTradeIdItem;
    @BindView(R.id.ll_tradeNoItem)
    public LinearLayout llTradeNoItem;
    @BindView(R.id.ll_creataAtItem)
    public LinearLayout llCreataAtItem;
    @BindView(R.id.ll_payTimeItem)
    public LinearLayout llPayTimeItem;
    @BindView(R.id.ll_payModeItem)
    public LinearLayout llPayModeItem;
    @BindView(R.id.tvTwoLevelPwd)
    public TextView tvTwoLevelPwd;
    @BindView(R.id.ll_TwoLevelPwd)
    public LinearLayout llTwoLevelPwd;
    @BindView(R.id.tvEdit)
    public TextView tvEdit;
    @BindView(R.id.tvAction)
    public TextView tvAction;
    @BindView(R.id.tvChange)
    public TextView tvChange;

    /**
     * Order shown by this screen. It is set from the intent in initWindow and is null when the
     * extra is missing, in which case onCreate leaves every view as laid out.
     */
    public BeanIxneLorOrder ixneLorOrder;

    /**
     * The "202" literal is sent to payIxneLorOrder unchanged. The pay URL is handled by
     * PickUpPayUrlCallback.
     */
    public static void payOrder(PickUpOrderDetailActivity activity, String orderId) {
        // Uses the hosting activity's activity field as the request context and passes orderId and
        // "202" as they are; the callback is built around this screen.
        GameBoxApi.instance.getPayUrl(activity.activity, orderId, "202", new PickUpPayUrlCallback(activity));
    }

    /**
     * Asks the server to change the status of orderId, with type naming the change; the outcome
     * goes to a PickUpOrderResultCallback built around this screen.
     */
    public static void handleOrder(PickUpOrderDetailActivity activity, String orderId, String type) {
        GameBoxApi.instance.changeOrderStatusJL(activity.activity, orderId, type,
                new PickUpOrderResultCallback(activity));
    }

    // 页面开关
    public static void start(Fragment fragment, BeanIxneLorOrder order) {
        // A null order leaves nothing to show, so only a toast appears and no screen is opened.
        if (order == null) {
            ToastUtil.showToast(fragment.getContext(), "缺少参数");
            return;
        }

        Intent intent = new Intent(fragment.getContext(), PickUpOrderDetailActivity.class);
        intent.putExtra("order_bean", order);
        // Request code 1 is the code PickUpTradeChildFragment.onActivityResult checks before it
        // reloads its list.
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_up_order_detail;
    }

    @Override
    public void initWindow() {
        ixneLorOrder = (BeanIxneLorOrder) getIntent().getSerializableExtra("order_bean");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkIcons(activity, true);

        if (ixneLorOrder != null) {

            BeanStatus statusInfo = ixneLorOrder.getStatusInfo();
            if (statusInfo != null) {
                String color = statusInfo.getColor();
                String statusStr = statusInfo.getStr();
                // The color string must be in a form Color.parseColor accepts, such as "#FF8800",
                // or the call throws. With no status info, both the color and the text keep their
                // layout values.
                tvCurrentState.setTextColor(Color.parseColor(color));
                tvCurrentState.setText(statusStr);
            }

            String rmb = ixneLorOrder.getRmb();

            SpannableString ss = new SpannableString("￥" + rmb);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(ViewUtils.sp2px(12.0F));
            // Only the range 0..1, the currency sign, is shrunk to 12sp. For rmb "6.00" the text
            // is "￥6.00", with a small sign and the digits at the view's own size.
            ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(ss);

            // 游戏信息
            BeanGame game = ixneLorOrder.getGame();
            if (game != null) {
                String iconUrl = game.getTitlepic();
                if (iconUrl != null) {
                    ImageLoader.displayRounded(activity, iconUrl, ivGameIcon, 6.0F,
                            R.drawable.shape_place_holder, 100);
                }

                tvTitle.setText(game.getTitle());
            }

            // 区服  小号id
            if (!TextUtils.isEmpty(ixneLorOrder.getGameArea())) {
                // With no area, the server row keeps its layout text; the id line below is written
                // in every case.
                tvServerArea.setText(new StringBuilder("区服: ")
                        .append(ixneLorOrder.getGameArea()).toString());
            }
            tvIxneLorID.setText(new StringBuilder("小号id: ")
                    .append(ixneLorOrder.getXhId()).toString());

            // 引用平台
            List<BeanPlatform> platforms = ixneLorOrder.getPlatforms();

            PlatformViewHelper.showPlatforms(activity, platformContainer, platforms
            );

            // 关于交易的参数
            BeanTradeSnapShot tradeSnapshot = ixneLorOrder.getTradeSnapshot();
            String tradeId = "";
            String twoLevelPwd = "";
            // With no trade snapshot, tradeId and twoLevelPwd stay empty, so their rows are hidden
            // further down.
            if (tradeSnapshot != null) {
                tradeId = String.valueOf(tradeSnapshot.getTradeId());
                twoLevelPwd = tradeSnapshot.getSecret();
            }
            String orderId = ixneLorOrder.getOrderId();
            String tradeNo = ixneLorOrder.getTradeNo();
            long createTime = ixneLorOrder.getCreateTime();
            long payTime = ixneLorOrder.getPayTime();
            String payModeStr = ixneLorOrder.getPayModeStr();

            // Each detail row below follows one pattern: an empty value hides the whole row
            // layout, and otherwise the value goes into its text view.
            if (TextUtils.isEmpty(orderId)) {
                llOrderItem.setVisibility(View.GONE);
            } else {
                tvOrderId.setText(orderId);
            }

            if (TextUtils.isEmpty(tradeId)) {
                llTradeIdItem.setVisibility(View.GONE);
            } else {
                tvTradeId.setText(tradeId);
            }

            if (TextUtils.isEmpty(tradeNo)) {
                llTradeNoItem.setVisibility(View.GONE);
            } else {
                tvTradeNo.setText(tradeNo);
            }

            // 转化时间
            String createAt = DateUtil.formatTimestamp(createTime, "yyyy-MM-dd HH:mm:ss");
            if (TextUtils.isEmpty(createAt)) {
                llCreataAtItem.setVisibility(View.GONE);
            } else {
                tvCreatedAt.setText(createAt);
            }

            // A payTime of 0 hides the row. A non-zero time that formats to an empty string leaves
            // the row visible with its layout text.
            if (payTime == 0) {
                llPayTimeItem.setVisibility(View.GONE);
            } else {
                String payTimeAt = DateUtil.formatTimestamp(payTime, "yyyy-MM-dd HH:mm:ss");
                if (!TextUtils.isEmpty(payTimeAt)) {
                    tvPayTime.setText(payTimeAt);
                }

            }

            if (TextUtils.isEmpty(payModeStr)) {
                llPayModeItem.setVisibility(View.GONE);
            } else {
                // The mode name is shown with "支付" appended, so "X" becomes "X支付".
                tvPayType.setText(payModeStr + "支付");
            }

            if (TextUtils.isEmpty(twoLevelPwd)) {
                llTwoLevelPwd.setVisibility(View.GONE);
            } else {
                tvTwoLevelPwd.setText(twoLevelPwd);
            }

            // 订单状态
            int orderStatus = ixneLorOrder.getStatus();
            long countdown = ixneLorOrder.getCountdown();

            long minute = countdown / 60;

            // Status 0 shows pay and cancel, 1 shows how-to-log-in and delete, and 2 shows only
            // delete; tvEdit is hidden in all three. Any other status leaves the buttons as the
            // layout sets them. Style 2 gives the yellow look and 5 the grey one.
            switch (orderStatus) {
                case 0:
                    tvEdit.setVisibility(View.GONE);
                    styleTextButton(tvAction, "支付", 2);
                    styleTextButton(tvChange, "取消", 5);
                    break;
                case 2:
                    tvEdit.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    styleTextButton(tvChange, "删除", 5);
                    break;
                case 1:
                    tvEdit.setVisibility(View.GONE);
                    styleTextButton(tvAction, "如何登录", 2);
                    styleTextButton(tvChange, "删除", 5);
                    break;
                default:
                    break;
            }

            // throttleFirst lets through the first click in each 500 ms window and drops the rest,
            // so a quick double tap acts once. Both subscriptions are made for every status, and
            // the consumers receive the status so they can decide what a click does.
            RxView.clicks(tvAction)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new PickUpOrderActionConsumer(this, orderStatus, orderId));

            RxView.clicks(tvChange)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new PickUpOrderCancelConsumer(this, orderStatus, orderId));

        }

    }

    /**
     * Shows textView with text and applies one of six looks. Types 1 to 5 set a text color and a
     * matching background, 6 sets only the grey text color, and any other type leaves the style
     * unchanged. An empty or null text leaves visibility and text as they were, so the call then
     * only restyles.
     */
    public final void styleTextButton(TextView textView, String text, int type) {
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }

        switch (type) {
            case 1:
                textView.setTextColor(activity.getResources().getColor(R.color.trade_red));
                textView.setBackgroundResource(R.drawable.shape_trade_red);
                break;
            case 2:
                textView.setTextColor(activity.getResources().getColor(R.color.trade_yellow));
                textView.setBackgroundResource(R.drawable.shape_trade_yellow);
                break;
            case 3:
                textView.setTextColor(activity.getResources().getColor(R.color.trade_blue));
                textView.setBackgroundResource(R.drawable.shape_trade_blue);
                break;
            case 4:
                textView.setTextColor(activity.getResources().getColor(R.color.trade_green));
                textView.setBackgroundResource(R.drawable.shape_trade_green);
                break;
            case 5:
                textView.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                textView.setBackgroundResource(R.drawable.shape_trade_grey);
                break;
            case 6:
                textView.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                break;

            default:
                break;
        }
    }


    @OnClick({R.id.llPickUp, R.id.ivBack})
    public void onClick(View v) {
        if (ViewUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.llPickUp:
                // 跳转提货页面
                BeanPickUp pickUp = new BeanPickUp();
                String recycleId = ixneLorOrder.getRecycleId();
                int reId = 0;
                try {
                    // A null or non-numeric recycleId makes parseInt throw NumberFormatException.
                    // The exception is ignored, so the pick-up screen opens with id 0.
                    reId = Integer.parseInt(recycleId);
                } catch (NumberFormatException numberFormatException) {
                }
                pickUp.setId(reId);
                PickUpDetailActivity.start(activity, pickUp);
                break;
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When a screen opened with request code 1 reports RESULT_OK, this screen passes the OK on
        // to the screen that opened it and closes, so that list can refresh.
        if (resultCode == RESULT_OK && requestCode == 1) {

            setResult(RESULT_OK);
            finish();

        }
    }
}
