/*
 * Shows the details of one order, passed in through a static field. start stores the record in
 * order and launches the activity, and onCreate calls bindOrder to fill the views once before it
 * wires throttled click handlers for back, the more menu, pay, cancel, and the game avatar and
 * name. bindOrder first picks a layout from the closed flag and the status code. A refunding or
 * refunded state then overrides the status text and switches the screen to the refund layout
 * through showRefundInfo. closeOrder sends a close request for a given record, and initPopupView
 * attaches listeners to the delete and refund items of a popup view.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseActivity;
import cn.melsavio.libraries.util.CommonPopupWindowUtils;

import com.a3733.gamebox.bean.JBeanMyOrder;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.ActivityUtils;
import app.image.ImageLoader;
import app.net.GameBoxApi;
import app.ui.collect.OrderCancelConsumer;
import app.ui.collect.OrderCloseCallback;
import app.ui.collect.OrderDialogCloseListener;
import app.ui.collect.OrderGameDetailConsumer;
import app.ui.collect.OrderMoreMenuConsumer;
import app.ui.collect.OrderPayConsumer;
import app.ui.collect.OrderPopupDismissListener;
import app.ui.collect.FinishActivityConsumer;
import app.util.DateUtil;
import app.util.ToastUtil;

import java.util.concurrent.TimeUnit;

public class MyOrderDetailActivity extends HMBaseActivity {

    /**
     * Refund codes compared with getRefundStatus in bindOrder; any value other than 1 or 2,
     * including 0, leaves the refund rows hidden.
     */
    public static final int ORDER_REFUND_NO = 0;  // 未申请退款
    public static final int ORDER_REFUNDING = 1;  // 退款中
    public static final int ORDER_REFUND_SUCC = 2;  // 退款完成

    // 订单状态：1订单待支付 2完成
    public static final int ORDER_WAIT_PAY = 1;  // 待支付
    public static final int ORDER_PAY = 2;       // 完成
    /**
     * bindOrder never tests this value: a status of 3 falls into its closed branch, like any
     * status other than 1 or 2.
     */
    public static final int ORDER_DELETE = 3;    // 删除

    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.tvMore)
    public TextView tvMore;
    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvOriginalPrice)
    public TextView tvOriginalPrice;
    @BindView(R.id.tvTips)
    public TextView tvTips;
    @BindView(R.id.tvPayPriceTip)
    public TextView tvPayPriceTip;
    @BindView(R.id.tvPayPrice)
    public TextView tvPayPrice;
    @BindView(R.id.tvRefundPriceTip)
    public TextView tvRefundPriceTip;
    @BindView(R.id.tvRefundPrice)
    public TextView tvRefundPrice;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvPay)
    public TextView tvPay;
    @BindView(R.id.llBtn)
    public LinearLayout llBtn;
    @BindView(R.id.tvOrderNoTip)
    public TextView tvOrderNoTip;
    @BindView(R.id.tvOrderNo)
    public TextView tvOrderNo;
    @BindView(R.id.tvOrderTimeCreateTip)
    public TextView tvOrderTimeCreateTip;
    @BindView(R.id.tvOrderTimeCreate)
    public TextView tvOrderTimeCreate;
    @BindView(R.id.tvTimeTip)
    public TextView tvTimeTip;
    @BindView(R.id.tvUpdateTime)
    public TextView tvUpdateTime;
    @BindView(R.id.tvPayTypeTip)
    public TextView tvPayTypeTip;
    @BindView(R.id.tvPayType)
    public TextView tvPayType;
    @BindView(R.id.tvRefundTimeTip)
    public TextView tvRefundTimeTip;
    @BindView(R.id.tvRefundTime)
    public TextView tvRefundTime;

    /**
     * Static, so start can hand the record over without putting it in the Intent; every instance
     * reads the same record, each start call overwrites it, and nothing here clears it.
     */
    public static JBeanMyOrder.BeanMyOrderList order;

    public CommonPopupWindowUtils popupWindow;

    public static void start(Context context, JBeanMyOrder.BeanMyOrderList record) {
        // A null record only shows a toast and returns; order keeps whatever record it held
        // before.
        if (record == null) {
            ToastUtil.showToast(context, "\u7f3a\u5c11\u53c2\u6570");
            return;
        }
        Intent intent = new Intent(context, MyOrderDetailActivity.class);
        // Set before the launch, so the record is in place by the time onCreate calls bindOrder.
        order = record;
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_detail;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);

        // Runs before the click subscriptions and only once; later changes to order do not reach
        // the views unless bindOrder is called again.
        bindOrder();

        // throttleFirst lets the first click through and drops any others for the next 1000 ms, so
        // a double tap cannot finish, pay or cancel twice.
        RxView.clicks(ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new FinishActivityConsumer(MyOrderDetailActivity.this));

        RxView.clicks(tvMore).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new OrderMoreMenuConsumer(MyOrderDetailActivity.this));

        RxView.clicks(tvPay).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new OrderPayConsumer(MyOrderDetailActivity.this));

        RxView.clicks(tvCancel).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new OrderCancelConsumer(MyOrderDetailActivity.this));

        // The avatar and the name both open the game detail through the same consumer type, with a
        // shorter 500 ms window.
        RxView.clicks(ivAvatar).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new OrderGameDetailConsumer(MyOrderDetailActivity.this));

        RxView.clicks(tvName).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new OrderGameDetailConsumer(MyOrderDetailActivity.this));

    }

    public final void bindOrder() {
        if (order != null) {
            tvName.setText(order.getTitle());
            tvTitle.setText(order.getSubtitle());
            ImageLoader.displayRounded(activity, order.getTitlepic(), ivAvatar, 8.0F, R.drawable.shape_place_holder, 95);

            tvOriginalPrice.setText(order.getOriginalPrice());
            // Joins a label, the original price, a second label and the discount price exactly as
            // the getters return them, with no number formatting.
            tvTips.setText(new StringBuilder("\u603b\u4ef7")
                    .append(order.getOriginalPrice())
                    .append("\uff0c\u4f18\u60e0")
                    .append(order.getDiscountPrice()).toString());

            tvOrderNo.setText(order.getOrderId());
            tvOrderTimeCreate.setText(DateUtil.formatTimestamp(order.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

            // A closed flag of 1 wins over any status, and any status other than 1 or 2 is treated
            // as closed too, so the switch below only sees 1 or 2; e.g. closed 0 with status 3
            // shows the closed layout and the update time as the cancel time.
            if (order.getClosed() == 1
                    || (order.getStatus() != ORDER_WAIT_PAY && order.getStatus() != ORDER_PAY)) {
                tvStatus.setText("\u4ea4\u6613\u5173\u95ed");
                tvPayPriceTip.setText("\u5b9e\u4ed8\u6b3e");
                tvPayPrice.setText(order.getAmount());

                llBtn.setVisibility(View.GONE);
                tvTimeTip.setVisibility(View.VISIBLE);
                tvTimeTip.setText("\u53d6\u6d88\u65f6\u95f4");
                tvUpdateTime.setVisibility(View.VISIBLE);
                tvUpdateTime.setText(DateUtil.formatTimestamp(order.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                // The button row stays visible only for status 1; status 2 hides it and shows the
                // pay time, the pay type and the more menu instead.
                switch (order.getStatus()) {
                    case ORDER_WAIT_PAY:
                        tvStatus.setText("\u8ba2\u5355\u5f85\u652f\u4ed8");
                        tvPayPriceTip.setText("\u9700\u4ed8\u6b3e");
                        tvPayPrice.setText(order.getAmount());

                        llBtn.setVisibility(View.VISIBLE);
                        break;
                    case ORDER_PAY:
                        tvStatus.setText("\u8ba2\u5355\u5df2\u5b8c\u6210");
                        tvPayPriceTip.setText("\u5b9e\u4ed8\u6b3e");
                        tvPayPrice.setText(order.getAmount());

                        llBtn.setVisibility(View.GONE);
                        tvTimeTip.setVisibility(View.VISIBLE);
                        tvTimeTip.setText("\u4e0b\u5355\u65f6\u95f4");
                        tvUpdateTime.setVisibility(View.VISIBLE);
                        // A pay time of 0 skips formatting, so the row keeps whatever text the
                        // layout gave it.
                        if (order.getPayTime() != 0)
                            tvUpdateTime.setText(DateUtil.formatTimestamp(order.getPayTime(), "yyyy-MM-dd HH:mm:ss"));
                        tvPayTypeTip.setVisibility(View.VISIBLE);
                        tvPayType.setVisibility(View.VISIBLE);
                        tvPayType.setText(order.getPayway());

                        tvMore.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // Runs after the status branch so that a refund state overrides the status text set
            // above; e.g. status 2 with refund status 1 shows the paid amount as the refund
            // amount, while refund status 2 uses getRefundAmount.
            if (order.getRefundStatus() == ORDER_REFUNDING) {
                tvStatus.setText("\u9000\u6b3e\u4e2d");
                tvRefundPriceTip.setText("\u7533\u8bf7\u9000\u6b3e\u91d1\u989d");
                tvRefundPrice.setText(order.getAmount());
            } else if (order.getRefundStatus() == ORDER_REFUND_SUCC) {
                tvStatus.setText("\u9000\u6b3e\u6210\u529f");
                tvRefundPriceTip.setText("\u9000\u6b3e\u91d1\u989d");
                tvRefundPrice.setText(order.getRefundAmount());
            } else {
                // With no refund state the method ends here, so showRefundInfo runs only for
                // refund statuses 1 and 2.
                return;
            }
            showRefundInfo();

        }
    }

    //订单关闭
    public static void closeOrder(MyOrderDetailActivity activity, JBeanMyOrder.BeanMyOrderList record) {
        // Uses the record argument's order id rather than the static order, so the caller decides
        // which order to close; record must not be null.
        GameBoxApi.instance
                .closeOrder(activity.activity, record.getOrderId(), new OrderCloseCallback(activity, record));
    }

    /**
     * 初始化弹窗中的删除与退款按钮
     */
    public final void initPopupView(View view) {
        // view must be a layout that holds both ids, or these lookups return null and the listener
        // calls below throw.
        TextView tvOrderDel = (TextView) view.findViewById(R.id.tvOrderDel);
        TextView tvOrderRefund = (TextView) view.findViewById(R.id.tvOrderRefund);
        tvOrderDel.setOnClickListener(new OrderPopupDismissListener(this));
        tvOrderRefund.setOnClickListener(new OrderDialogCloseListener(this));
    }

    /**
     * 展示售后相关信息
     */
    public final void showRefundInfo() {
        // Switches to the refund layout: shows the refund amount, greys the paid price, relabels
        // the order number row, and shows a refund time in place of the creation time row.
        tvRefundPriceTip.setVisibility(View.VISIBLE);
        tvRefundPrice.setVisibility(View.VISIBLE);
        // 0xFFAAAAAA is an opaque grey in Android's ARGB color format.
        tvPayPriceTip.setTextColor(0xFFAAAAAA);
        tvPayPrice.setTextColor(0xFFAAAAAA);
        tvOrderNoTip.setText("\u9000\u6b3e\u7f16\u53f7");

        tvRefundTimeTip.setVisibility(View.VISIBLE);
        tvRefundTime.setVisibility(View.VISIBLE);
        // The refund time reuses getUpdateTime, the same value the closed branch shows as the
        // cancel time.
        tvRefundTime.setText(DateUtil.formatTimestamp(order.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));

        tvOrderTimeCreateTip.setVisibility(View.GONE);
        tvOrderTimeCreate.setVisibility(View.GONE);

        // Undoes the visibility that the status branch set for these rows, so this has to run
        // after that branch, which it does because bindOrder calls it last.
        tvTimeTip.setVisibility(View.GONE);
        tvUpdateTime.setVisibility(View.GONE);
    }

}
