/*
 * Fills a list of pick-up trade orders, one row per order, and turns each row's buttons into order
 * actions. onCreate inflates the row layout into a MyOrderHolder. bind reads the order at its
 * position and shows its status, price, game, server area and platforms. It then uses setTagStyle
 * to pick the button texts and colours from the order status. A tap on the row opens the order
 * detail through the owning fragment. Taps on the two buttons pay, show a login tip, cancel or
 * delete, and status changes go through GameBoxApi with a callback that holds this adapter.
 */
package com.a3733.gamebox.adapter.pickup;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanIxneLorOrder;
import com.a3733.gamebox.ui.pickup.PickUpOrderDetailActivity;
import com.a3733.gamebox.ui.pickup.PickUpTradeChildFragment;
import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;
import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.pickup.PickUpPayCallback;
import app.pickup.PickUpRefreshCallback;
import app.net.GameBoxApi;
import app.admin.PlatformViewHelper;
import app.text.TextBuilder;

import common.ui.ViewUtils;

import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PickUpOrderAdapter extends HMBaseAdapter<BeanIxneLorOrder> {

    //来源fragment
    public PickUpTradeChildFragment fragment;

    /**
     * The fragment is kept so the detail screen can be opened from it when a row is tapped.
     */
    public PickUpOrderAdapter(Activity activity, PickUpTradeChildFragment fragment) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new MyOrderHolder(inflateView(parent, R.layout.item_xiao_hao_my_new_trade));
    }

    /** 显示订单状态文字及颜色 */
    private void setTradeOrderStatus(TextView tvResult, BeanStatus statusInfo) {
        // A null status leaves tvResult with whatever it showed for the order it was last bound
        // to. Color.parseColor throws IllegalArgumentException if the color string is in a format
        // it does not recognise.
        if (statusInfo != null) {
            String color = statusInfo.getColor();
            String statusText = statusInfo.getStr();
            tvResult.setTextColor(Color.parseColor(color));
            tvResult.setText(statusText);
        }
    }

    public class MyOrderHolder extends HMBaseViewHolder {
        public final PickUpOrderAdapter adapter = PickUpOrderAdapter.this;

        @BindView(R.id.tvResult)
        public TextView tvResult;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvEdit)
        public TextView tvEdit;
        @BindView(R.id.tvAction)
        public TextView tvAction;
        @BindView(R.id.tvChange)
        public TextView tvChange;

        @BindView(R.id.layout)
        public View layout;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.platformContainer)
        public LinearLayout platformContainer;
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.tvServerArea)
        public TextView tvServerArea;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;

        public MyOrderHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields here, before bind ever runs, so bind
            // uses them without null checks.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanIxneLorOrder order = getItem(position);
            // An absent order leaves the row exactly as it was after its previous binding.
            if (order == null) {
                return;
            }

            final int status = order.getStatus();
            setTradeOrderStatus(tvResult, order.getStatusInfo());
            String orderId = order.getOrderId();

            // The countdown is divided by 60 and shown as the number of minutes left before the
            // order closes.
            String mCountdown = "(将于 " + order.getCountdown() / 60 + " 分钟后关闭)";
            // Status 0 shows the countdown plus a yellow pay button and a grey cancel button.
            // Status 1 shows a yellow login-help button and a grey delete button. Status 2 shows
            // only the grey delete button. Any other status changes none of these four views, so
            // they keep their earlier state.
            switch (status) {
                case 0://待付款
                    setTagStyle(PickUpOrderAdapter.this, tvTime, mCountdown, 6);
                    tvEdit.setVisibility(View.GONE);
                    setTagStyle(PickUpOrderAdapter.this, tvAction, "支付", 2);
                    setTagStyle(PickUpOrderAdapter.this, tvChange, "取消", 5);
                    break;
                case 1:
                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    setTagStyle(PickUpOrderAdapter.this, tvAction, "如何登录", 2);
                    setTagStyle(PickUpOrderAdapter.this, tvChange, "删除", 5);
                    break;
                case 2:
                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    setTagStyle(PickUpOrderAdapter.this, tvChange, "删除", 5);
                    break;
            }

            SpannableString spannableString = new SpannableString(TextBuilder.concat("￥", order.getRmb()));
            // The span covers index 0 to 1, which is only the leading ￥, so the sign is drawn at
            // 12dp while the amount keeps the view's own text size.
            spannableString.setSpan(new AbsoluteSizeSpan(ViewUtils.dp2px(12.0F)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(spannableString);
            tvPrice.setVisibility(View.VISIBLE);

            BeanGame game = order.getGame();
            // Without a game, the image and title are left from the previous binding. A null
            // picture URL falls back to the placeholder drawable.
            if (game != null) {
                String titlePic = game.getTitlepic();
                if (titlePic != null) {
                    ImageLoader.displayRounded(activity, titlePic, ivImg, 6, R.drawable.shape_place_holder, 100);
                } else {
                    ivImg.setImageResource(R.drawable.shape_place_holder);
                }
                tvTitle.setText(game.getTitle());
            }

            String gameArea = order.getGameArea();
            // The area line is cleared when empty, so a reused row does not keep another order's
            // area.
            if (!TextUtils.isEmpty(gameArea)) {
                tvServerArea.setText(TextBuilder.create("区服: ").append(gameArea).toString());
            } else {
                tvServerArea.setText("");
            }

            tvContent.setText(TextBuilder.create("小号id: ").append(order.getXhId()).toString());

            List<BeanPlatform> platforms = order.getPlatforms();
            PlatformViewHelper.showPlatforms(activity, platformContainer, platforms);

            // throttleFirst passes the first tap and drops further taps for 500 ms, so a quick
            // double tap opens only one detail screen.
            RxView.clicks(layout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    PickUpOrderDetailActivity.start(fragment, order);
                }
            });

            RxView.clicks(tvAction).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // status is the value captured when the row was bound, not re-read at tap
                    // time. Status 2 has no action here because its button is hidden.
                    switch (status) {
                        case 0: { // 支付
                            // Payment is requested only when the order id is non-empty.
                            if (!TextUtils.isEmpty(orderId)) {
                                requestAction(orderId);
                            }
                            break;
                        }
                        case 1: { // 如何登录
                            new TradeLoginTipDialog(activity).show();
                            break;
                        }
                    }
                }
            });
            RxView.clicks(tvChange).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    switch (status) {
                        case 0: { // 取消
                            new TradeCancelWaitToPayDialog(activity).setUserCancelWaitToPay(new TradeCancelWaitToPayDialog.UserCancelWaitToPayListener() {
                                @Override
                                public void onConfirm(boolean status) {
                                    // This status is the dialog's boolean, which shadows the order
                                    // status. true sets the order to status 2, and false goes on
                                    // to payment.
                                    if (status) {
                                        changeOrderStatus(orderId, 2);
                                    } else {
                                        requestAction(orderId);
                                    }
                                }
                            }).show();
                            break;
                        }
                        case 1: // 删除
                        case 2: { // 删除
                            ViewUtils.showConfirmDialog(activity, null, "删除后无法恢复，确认删除？", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Delete is sent as status 100, and only after the user
                                    // confirms in the dialog.
                                    changeOrderStatus(orderId, 100);
                                }
                            });
                            break;
                        }
                    }
                }
            });
        }

        /** 订单状态改变 */
        private void changeOrderStatus(String orderId, int status) {
            // The status number is sent as a string, and the callback is built around this
            // adapter.
            GameBoxApi.instance.changeOrderStatusJL(activity, orderId, String.valueOf(status), new PickUpRefreshCallback(PickUpOrderAdapter.this));
        }

        /** 交易请求接口 */
        public void requestAction(String orderId) {
            // Requests a payment URL for the order, passing the fixed value 202 as a string. The
            // callback receives this holder.
            GameBoxApi.instance.getPayUrl(activity, orderId, 202+"", new PickUpPayCallback(this));
        }
    }

    public static void setTagStyle(PickUpOrderAdapter adapter, TextView tvAction, String text, int type) {
        // Empty or null text leaves the view's visibility and text untouched, so only the styling
        // changes.
        if (!TextUtils.isEmpty(text)) {
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setText(text);
        }
        int tvBg;
        switch (type) {
            case 1://红色
                tvBg = R.drawable.shape_trade_red;
                TextBuilder.setTextColorRes(adapter.activity, R.color.trade_red, tvAction);
                break;
            case 2://黄色
                tvBg = R.drawable.shape_trade_yellow;
                TextBuilder.setTextColorRes(adapter.activity, R.color.trade_yellow, tvAction);
                break;
            case 3://蓝色
                tvBg = R.drawable.shape_trade_blue;
                TextBuilder.setTextColorRes(adapter.activity, R.color.trade_blue, tvAction);
                break;
            case 4://绿色
                tvBg = R.drawable.shape_trade_green;
                TextBuilder.setTextColorRes(adapter.activity, R.color.trade_green, tvAction);
                break;
            case 5://灰色
                tvBg = R.drawable.shape_trade_grey;
                TextBuilder.setTextColorRes(adapter.activity, R.color.trade_grey888, tvAction);
                break;
            // Type 6 sets the grey text colour and returns before any background is applied,
            // leaving the current background in place.
            case 6:// 没有框框的
                TextBuilder.setTextColorRes(adapter.activity, R.color.trade_grey888, tvAction);
                return;
            // Unknown types return with neither colour nor background changed.
            default:
                return;
        }
        // Reached only for types 1 to 5, each of which picked a bordered background drawable.
        tvAction.setBackgroundResource(tvBg);
    }
}
