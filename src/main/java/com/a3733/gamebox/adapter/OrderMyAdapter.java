/*
 * Shows a user's orders as list rows and wires every tap on a row to its next screen. onCreate
 * inflates the row and wraps it in MyOrderHolder, whose constructor binds the views. bind() then
 * fills the texts, shows the buttons that match the order's state, and subscribes throttled click
 * handlers that capture that row's order. Taps lead to the payment web page, the cancel
 * confirmation dialog, the order detail, the game detail, or a "more" popup built on first use.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.listener.EmptyOrderClickListener;
import app.adapter.listener.MyOrderPopupListener;
import app.adapter.listener.OrderCancelClickListener;
import app.image.ImageLoader;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.CommonPopupWindowUtils;

import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.user.MyOrderDetailActivity;
import com.a3733.gamebox.ui.user.MyOrderTabFragment;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Items are JBeanMyOrder.BeanMyOrderList entries supplied through the base adapter, and each
 * holder fetches its entry with getItem(position).
 */
public class OrderMyAdapter extends HMBaseAdapter<JBeanMyOrder.BeanMyOrderList> {

    /**
     * The pay handler passes this fragment to WebViewActivity.startByOrder, so it must be the
     * fragment hosting the list.
     */
    public MyOrderTabFragment myOrderTabFragment;
    public OrderMyAdapter(Activity context, MyOrderTabFragment myOrderTabFragment) {
        super(context);
        this.myOrderTabFragment = myOrderTabFragment;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new MyOrderHolder(inflateView(parent, R.layout.item_my_order));
    }

    public class MyOrderHolder extends HMBaseViewHolder {
        /**
         * Outer adapter reference exposed to code that only holds the holder, such as the popup
         * and dialog listeners.
         */
        public final OrderMyAdapter adapter = OrderMyAdapter.this;
        @BindView(R.id.viewItem)
        public View viewItem;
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
        @BindView(R.id.tvPayPrice)
        public TextView tvPayPrice;
        @BindView(R.id.tvPayPriceTip)
        public TextView tvPayPriceTip;
        @BindView(R.id.tvCancel)
        public TextView tvCancel;
        @BindView(R.id.tvPay)
        public TextView tvPay;
        @BindView(R.id.tvMore)
        public TextView tvMore;
        @BindView(R.id.tvRefundStatus)
        public TextView tvRefundStatus;

        /**
         * Cached "more" popup. It is rebuilt lazily after each bind because its listener holds the
         * order bound at creation time.
         */
        public CommonPopupWindowUtils morePopup;
        public MyOrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private OrderMyAdapter getOuterAdapter() {
            return OrderMyAdapter.this;
        }

        /**
         * Runs again each time the holder is recycled, so every text, visibility and click handler
         * is reset here for the new order.
         */
        @Override
        public void bind(int position) {
            // A null item leaves the row showing whatever the previous order set.
            final JBeanMyOrder.BeanMyOrderList order = getItem(position);
            if (order == null)
                return;

            tvName.setText(order.getTitle());
            tvTitle.setText(order.getSubtitle());
            ImageLoader.displayRounded(OrderMyAdapter.this.activity,
                    order.getTitlepic(), ivAvatar,
                    8.0F, R.drawable.shape_place_holder, 95);
            tvOriginalPrice.setText(order.getOriginalPrice());

            // Builds the summary line from the two price values, for example an original price of
            // 100 and a discount of 20 give "总价100，优惠20".
            tvTips.setText(new StringBuilder("总价").append(order.getOriginalPrice())
                    .append("，优惠").append(order.getDiscountPrice()).toString());

            // A closed flag of 1 overrides the status code: the row shows "closed" with the paid
            // amount, and only the "more" button stays visible.
            if (order.getClosed() == 1) {
                tvStatus.setText("交易关闭");

                tvPayPriceTip.setText("实付款");
                tvPayPrice.setText(order.getAmount());

                tvPay.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvMore.setVisibility(View.VISIBLE);
            } else {
                // Status 1 is awaiting payment and shows the amount due with pay and cancel
                // buttons. Status 2 is a completed trade. Any other code is displayed as closed,
                // with the same layout as the closed flag.
                switch (order.getStatus()) {
                    case 1:
                        tvStatus.setText("待付款");

                        tvPayPriceTip.setText("需付款");
                        tvPayPrice.setText(order.getAmount());

                        tvPay.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.VISIBLE);
                        tvMore.setVisibility(View.GONE);
                        break;
                    case 2:
                        tvStatus.setText("交易成功");

                        tvPayPriceTip.setText("实付款");
                        tvPayPrice.setText(order.getAmount());

                        tvPay.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvMore.setVisibility(View.VISIBLE);
                        break;
                    default:
                        tvStatus.setText("交易关闭");

                        tvPayPriceTip.setText("实付款");
                        tvPayPrice.setText(order.getAmount());

                        tvPay.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvMore.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // The refund label is set independently of the order state. A refund status of 1 shows
            // "refunding", 2 shows "refund succeeded", and any other value hides the label.
            if (order.getRefundStatus() == 1) {
                tvRefundStatus.setVisibility(View.VISIBLE);
                tvRefundStatus.setText("退款中");
            } else if (order.getRefundStatus() == 2) {
                tvRefundStatus.setVisibility(View.VISIBLE);
                tvRefundStatus.setText("退款成功");
            } else {
                tvRefundStatus.setVisibility(View.GONE);
            }

            // throttleFirst keeps the first tap and drops taps in the next second, which stops a
            // double tap from opening two payment pages. Rebinding subscribes again, and RxView
            // sets a new click listener on the view, so a tap always acts on the order bound last.
            RxView.clicks(tvPay).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            String link = order.getPayUrl();
                            // Orders without a pay URL ignore the tap instead of opening an empty
                            // page.
                            if (!TextUtils.isEmpty(link)) {
                                WebViewActivity.startByOrder(myOrderTabFragment, link, 1);
                            }
                        }
                    });

            RxView.clicks(tvCancel).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            String orderId = order.getOrderId();
                            // Cancel is offered only for an order that has an id; false selects
                            // the cancel wording and behaviour rather than delete.
                            if (!TextUtils.isEmpty(orderId)) {
                                showConfirmDialog(MyOrderHolder.this, false, order);
                            }
                        }
                    });

            RxView.clicks(viewItem).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            MyOrderDetailActivity.start(OrderMyAdapter.this.activity, order);
                        }
                    });

            // The avatar and the name lead to the same game page and use a shorter 500 ms
            // throttle.
            RxView.clicks(ivAvatar).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(OrderMyAdapter.this.activity, order.getGameId());
                        }
                    });

            RxView.clicks(tvName).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(OrderMyAdapter.this.activity, order.getGameId());
                        }
                    });

            // Cleared on every bind so that a recycled holder cannot show a popup whose listener
            // still refers to the previous row's order.
            morePopup = null;
            RxView.clicks(tvMore).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The popup is built on the first tap after a bind and then cached on
                            // the holder until the next bind.
                            if (morePopup == null) {
                                CommonPopupWindowUtils.Builder builder = new CommonPopupWindowUtils.Builder(activity);
                                builder.setView(R.layout.popup_order_more);
                                builder.setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                builder.setAnimationStyle(R.style.AnimDown);
                                builder.setBackgroundLevel(1f);
                                builder.listener = new MyOrderPopupListener(MyOrderHolder.this, order);
                                builder.params.touchable = true;
                                morePopup = builder.create();
                            }

                            // Refund is only offered for completed orders with no refund yet
                            View viewOrderRefund = morePopup.getContentView().findViewById(R.id.tvOrderRefund);
                            if (order.getStatus() == 2 && order.getRefundStatus() == 0) {
                                viewOrderRefund.setVisibility(View.VISIBLE);
                            } else {
                                viewOrderRefund.setVisibility(View.GONE);
                            }

                            morePopup.showAsDropDown(tvMore);
                        }
                    });
        }

        /**
         * Shows a yes/no dialog on the adapter's activity. isDel picks between the delete-record
         * and cancel-order prompts and is passed to OrderCancelClickListener together with the
         * holder and the order. The "no" button is handled by EmptyOrderClickListener.
         */
        public static void showConfirmDialog(final MyOrderHolder holder, boolean isDel, final JBeanMyOrder.BeanMyOrderList order) {
            CommonDialog dialog = new CommonDialog(holder.getOuterAdapter().activity, true);
            dialog.setMsg(isDel? "确认删除该订单记录？" : "确认取消该订单？");

            dialog.setPositiveBtn("是", new OrderCancelClickListener(holder, isDel, order));
            dialog.setCancelBtn("否", new EmptyOrderClickListener(holder));
            dialog.show();
        }
    }

}
