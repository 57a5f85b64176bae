/*
 * Lists the user's trade orders. Each row shows a status label in a server-given color, the game
 * icon and title, server area, account id, price, platform badges and up to three buttons whose
 * text, style and visibility depend on the order status. A holder's bind styles these buttons,
 * fills the rest through bindOrderView, then subscribes throttled click handlers: the game area
 * opens the order detail screen, the main button pays or shows login help, and the secondary
 * button passes to ChangeActionConsumer. Server requests go through GameBoxApi with callbacks
 * holding the holder or this adapter.
 */
package com.a3733.gamebox.adapter;

import common.ui.ViewUtils;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanIxneLorOrder;
import com.a3733.gamebox.ui.ixnelor.TabMyTradeChildFragment;
import com.a3733.gamebox.ui.ixnelor.IxneLorOrderDetailActivity;
import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.adapter.listener.OrderPayUrlCallback;
import app.net.GameBoxApi;
import app.admin.PlatformViewHelper;
import app.text.TextBuilder;
import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderAdapter extends HMBaseAdapter<BeanIxneLorOrder> {

    /**
     * Host handed to the detail screen launcher when a row's game area is clicked.
     */
    public TabMyTradeChildFragment tradeFragment;

    public OrderAdapter(Activity activity, TabMyTradeChildFragment tradeFragment) {
        super(activity);
        this.tradeFragment = tradeFragment;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new MyOrderHolder(inflateView(parent, R.layout.item_xiao_hao_my_new_trade));
    }

    public class MyOrderHolder extends HMBaseViewHolder {
        /**
         * The same object that getOuterAdapter returns, reachable from outside the inner class.
         */
        public final OrderAdapter adapter = OrderAdapter.this;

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
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvServerArea)
        public TextView tvServerArea;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvPtb)
        public TextView tvPtb;
        @BindView(R.id.tvPtbTips)
        public TextView tvPtbTips;
        @BindView(R.id.rlGame)
        public RelativeLayout rlGame;
        @BindView(R.id.platformContainer)
        public LinearLayout platformContainer;

        public MyOrderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(int position) {

            BeanIxneLorOrder order = getItem(position);
            // A null item leaves the row untouched.
            if (order == null) return;

            styleStatus(tvResult, order);

            int status = order.getStatus();


            long countdown = order.getCountdown();

            // countdown is divided by 60 as seconds and truncated, so 125 shows 2 minutes and
            // anything under 60 shows 0.
            String timeStr = "(将于 " + (countdown/60) + " 分钟后关闭)";

            // Status 0 shows a grey countdown without a background, hides the edit button, and
            // shows a yellow pay button and a grey cancel button. Status 1 hides the countdown and
            // shows login help and delete, and status 2 leaves only delete. Other statuses touch
            // none of these four views.
            if(status == 0){
            //待支付

                styleStatusLabel(OrderAdapter.this, tvTime, timeStr, 6);
                tvEdit.setVisibility(View.GONE);
                styleStatusLabel(OrderAdapter.this, tvAction, "支付", 2);
                styleStatusLabel(OrderAdapter.this, tvChange, "取消", 5);
            }else if(status == 1){
            //待登陆

                tvTime.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);

                styleStatusLabel(OrderAdapter.this, tvAction, "如何登录", 2);
                styleStatusLabel(OrderAdapter.this, tvChange, "删除", 5);

            }else if(status == 2){

                tvTime.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
                tvAction.setVisibility(View.GONE);
                styleStatusLabel(OrderAdapter.this, tvChange, "删除", 5);
            }


            // Game, server area, account id, price and platforms are filled the same way for every
            // status.
            bindOrderView(order, ivImg, tvTitle, tvServerArea, tvContent, tvPrice, platformContainer);

            // throttleFirst passes a click through and drops any further clicks in the next 500
            // ms, so a double tap opens one screen.
            RxView.clicks(rlGame)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            IxneLorOrderDetailActivity.startByOrder(tradeFragment, order);
                        }
                    });

            // status and orderId are captured here, so the handlers act on the values from this
            // bind.
            String orderId = order.getOrderId();
            RxView.clicks(tvAction)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {

                            // Status 0 requests a payment URL only for a non-empty order id and
                            // status 1 shows login help; status 2 hides this button, so it has no
                            // case.
                            switch (status) {
                                case 0 :
                                    if(!TextUtils.isEmpty(orderId)) {
                                        requestOrderAction(MyOrderHolder.this, orderId);
                                    }
                                    break;
                                case 1 :
                                    new TradeLoginTipDialog(OrderAdapter.this.activity).show();
                                    break;
                            }
                        }
                    });
            // Secondary button, cancel for status 0 and delete for 1 and 2, handled by
            // ChangeActionConsumer.
            RxView.clicks(tvChange)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new ChangeActionConsumer(this, status, orderId));
        }

        /**
         * Lets the click callbacks reach the adapter's activity and pass the adapter on.
         */
        OrderAdapter getOuterAdapter(){
            return OrderAdapter.this;
        }

        /**
         * Fetches the order's payment URL with the fixed argument "201", and OrderPayUrlCallback
         * receives the holder. Used by the pay button and by WaitToPayCallback when the user keeps
         * an unpaid order.
         */
        public static void requestOrderAction(final MyOrderHolder holder, String orderId) {

            GameBoxApi.instance.getPayUrl(
                    holder.getOuterAdapter().activity,
                    orderId,
                    "201",
                    new OrderPayUrlCallback(holder));
        }
    }

    /**
     * Each part is written only when its source object is present, so a missing game or trade
     * snapshot leaves those views as they were; platforms are always passed on to
     * PlatformViewHelper.
     */
    public final void bindOrderView(BeanIxneLorOrder order, ImageView ivImg, TextView tvTitle,
                               TextView tvServerArea, TextView tvContent, TextView tvPrice, LinearLayout platformContainer) {
        if (order == null) return;

        // 游戏头像
        BeanGame gameInfo = order.getGame();
        if (gameInfo != null) {
            String imgUrl = gameInfo.getTitlepic();
            if (imgUrl != null) {
                // Only null is checked here; an empty URL still goes to the image loader.
                ImageLoader.displayRounded(activity, imgUrl, ivImg, 6, R.drawable.shape_place_holder, 100);
            }
            // 游戏名称
            tvTitle.setText(gameInfo.getTitle());
        }

        // 区服
        BeanTradeSnapShot tradeSnapShot = order.getTradeSnapshot();
        if (tradeSnapShot != null) {
            tvServerArea.setText(TextBuilder.create("区服: ").append(tradeSnapShot.getGameArea()) .toString());

            // 小号id
            tvContent.setText("小号id: " + order.getXhId());

            // 价格
            tvPrice.setVisibility(View.VISIBLE);
            // Runs only when a snapshot exists, after tvPrice is made visible. The span from 0 to
            // 1 covers just the currency sign and sets it to 12 dp converted to pixels, so a price
            // of 30 becomes ￥30 with only ￥ resized.
            SpannableString ssPrice = new SpannableString(TextBuilder.create("￥").append(tradeSnapShot.getPrice()).toString());
            ssPrice.setSpan(new AbsoluteSizeSpan(ViewUtils.dp2px(12)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(ssPrice);
        }

        //加载平台信息
        List<BeanPlatform> platforms = order.getPlatforms();
        PlatformViewHelper.showPlatforms(activity, platformContainer, platforms);
    }

    /**
     * Empty or null info keeps the view's visibility and text but still applies the style. Styles
     * 1 to 5 set a text color and a matching background, 6 sets grey text only and keeps the
     * current background, and any other number applies nothing.
     */
    public static void styleStatusLabel(OrderAdapter adapter, TextView tvView, String info, int style){
        if(!TextUtils.isEmpty(info)){
            tvView.setVisibility(View.VISIBLE);
            tvView.setText(info);
        }

        switch(style){
            case 1 :
                TextBuilder.setTextColorRes(adapter.activity, R.color.trade_red, tvView);
                tvView.setBackgroundResource(R.drawable.shape_trade_red);
                break;
            case 2 :
                TextBuilder.setTextColorRes(adapter.activity, R.color.trade_yellow, tvView);
                tvView.setBackgroundResource(R.drawable.shape_trade_yellow);
                break;
            case 3 :
                TextBuilder.setTextColorRes(adapter.activity, R.color.trade_blue, tvView);
                tvView.setBackgroundResource(R.drawable.shape_trade_blue);
                break;
            case 4 :
                TextBuilder.setTextColorRes(adapter.activity, R.color.trade_green, tvView);
                tvView.setBackgroundResource(R.drawable.shape_trade_green);
                break;
            case 5 :
                TextBuilder.setTextColorRes(adapter.activity, R.color.trade_grey888, tvView);
                tvView.setBackgroundResource(R.drawable.shape_trade_grey);
                break;
            case 6 :
                TextBuilder.setTextColorRes(adapter.activity, R.color.trade_grey888, tvView);
                break;
        }
    }

    /**
     * Null status info leaves the label untouched. Color.parseColor accepts forms such as #RRGGBB
     * and throws IllegalArgumentException for a string it cannot parse, which would propagate out
     * of bind.
     */
    private static void styleStatus(TextView tvResult, BeanIxneLorOrder order){
        BeanStatus statusInfo = order.getStatusInfo();
        if(statusInfo != null) {
            statusInfo.getCodeX();
            String color = statusInfo.getColor();
            String statusText = statusInfo.getStr();

            tvResult.setTextColor(Color.parseColor(color));
            tvResult.setText(statusText);
        }
    }
}
