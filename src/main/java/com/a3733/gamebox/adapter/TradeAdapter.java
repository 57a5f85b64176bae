/*
 * Binds the user's trade listings. bind shows the status text, hides every action button, and then
 * shows and styles only those the status allows, through showLabel and styleLabel; bindTradeView
 * fills the game card from the same trade. Screens that return a result start through
 * childFragment with request code 2. Status changes go through the static changeTradeStatus with a
 * TradeAdapterCallback holding this adapter.
 */
package com.a3733.gamebox.adapter;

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
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.ui.ixnelor.IxneLorDetailActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorEditTradeActivity;
import com.a3733.gamebox.ui.ixnelor.TabMyTradeChildFragment;
import com.a3733.gamebox.widget.dialog.TradeChangePriceDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.adapter.listener.PolishSaleCallback;
import app.adapter.listener.TradeAdapterCallback;
import app.adapter.listener.TradeChangePriceListener;
import app.admin.PlatformViewHelper;
import app.image.ImageLoader;
import app.net.GameBoxApi;
import app.text.TextBuilder;
import app.util.DateUtil;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Adapter for the user's own sale listings (我的交易). The row buttons follow the trade status:
 * 0/9 under review, 1 review failed, 2 review passed, 3 selling, 4 taken down, 5 cancelled,
 * 6 being traded, 7 sold. Edit and price change open their screens; list again, take down, cancel
 * and delete send changeTradeStatus; a selling listing can be polished once a day.
 */
public class TradeAdapter extends HMBaseAdapter<BeanIxneLorTrade> {

    /**
     * Receives the results of the edit and detail screens and is refreshed after each action.
     */
    public TabMyTradeChildFragment childFragment;

    public TradeAdapter(Activity activity, TabMyTradeChildFragment childFragment) {
        super(activity);
        this.childFragment = childFragment;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every listing uses the same row layout; viewType is not consulted.
        return new MyTradeHolder(inflateView(parent, R.layout.item_xiao_hao_my_new_trade));
    }

    /**
     * Sends a new status for the trade; the server message is toasted and the list reloads.
     */
    public static void changeTradeStatus(TradeAdapter adapter, String tradeId, String status) {
        // Static and given the adapter explicitly: the adapter's activity is the request context,
        // and the callback receives the same adapter.
        GameBoxApi.instance.changeTradeStatus(adapter.activity, tradeId, status, new TradeAdapterCallback(adapter));
    }

    public class MyTradeHolder extends HMBaseViewHolder {
        public final TradeAdapter adapter = TradeAdapter.this;

        @BindView(R.id.tvResult)
        public TextView tvResult;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvCheckFailTips)
        public TextView tvCheckFailTips;
        @BindView(R.id.tvEdit)
        public TextView tvEdit;
        @BindView(R.id.tvAction)
        public TextView tvAction;
        @BindView(R.id.tvChange)
        public TextView tvChange;
        @BindView(R.id.tvPolish)
        public TextView tvPolish;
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
        @BindView(R.id.tvSpecifyUsername)
        public TextView tvSpecifyUsername;
        @BindView(R.id.platformContainer)
        public LinearLayout platformContainer;

        public MyTradeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(int position) {
            final BeanIxneLorTrade trade = getItem(position);
            // A null trade leaves the recycled row's views unchanged.
            if (trade == null) return;

            BeanStatus statusInfo = trade.getStatusInfo();
            // Without status info, the status text and color stay as they were; with an empty
            // color, only the text is replaced. A non-empty color must be a string
            // Color.parseColor accepts, such as #RRGGBB.
            if (statusInfo != null) {
                if (!TextUtils.isEmpty(statusInfo.getColor())) {
                    tvResult.setTextColor(Color.parseColor(statusInfo.getColor()));
                }
                tvResult.setText(statusInfo.getStr());
            }

            // Read once here and captured by the click handlers below, so each handler acts on the
            // status the row was bound with.
            int status = trade.getStatus();

            // Every button starts hidden; the status below shows the ones it offers.
            tvTime.setVisibility(View.GONE);
            tvCheckFailTips.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
            tvAction.setVisibility(View.GONE);
            tvChange.setVisibility(View.GONE);
            tvPolish.setVisibility(View.GONE);

            // A create time of zero or less shows no time. A positive one is formatted as
            // year-month-day hour:minute in grey text (style 6).
            if (trade.getCreateTime() > 0) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(DateUtil.formatTimestamp(trade.getCreateTime(), "yyyy-MM-dd HH:mm"));
                styleLabel(tvTime, 6);
            }

            // Statuses without a case, such as 0, 6 and 9, leave all four buttons hidden, so the
            // row shows only the status and the card. Example: status 3 shows 改价 in blue, 下架 in
            // yellow, 取消出售 in grey and 擦亮 in red.
            switch (status) {
                case 1: // 审核失败
                    // The failure note appears only when the server sent a remark; it was hidden
                    // above, so a note from an earlier row never carries over.
                    if (!TextUtils.isEmpty(trade.getRemark())) {
                        tvCheckFailTips.setVisibility(View.VISIBLE);
                        tvCheckFailTips.setText(trade.getRemark());
                    }
                    showLabel(tvEdit, "编辑", 3);
                    showLabel(tvChange, "取消出售", 5);
                    break;
                case 2: // 审核成功
                case 4: // 已下架
                    showLabel(tvEdit, "编辑", 3);
                    showLabel(tvAction, "上架", 2);
                    showLabel(tvChange, "取消出售", 5);
                    break;
                case 3: // 出售中
                    showLabel(tvEdit, "改价", 3);
                    showLabel(tvAction, "下架", 2);
                    showLabel(tvChange, "取消出售", 5);
                    showLabel(tvPolish, "擦亮", 1);
                    break;
                case 5: // 已取消
                // Finished listings offer only removal, shown as 删除 on the same button that reads
                // 取消出售 for open listings.
                case 7: // 已出售
                    showLabel(tvChange, "删除", 5);
                    break;
            }

            bindTradeView(trade);

            // The game card opens the detail screen through childFragment with request code 2, so
            // the result returns to that fragment.
            RxView.clicks(rlGame)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            IxneLorDetailActivity.startByTradeForRequestCode(childFragment, trade, 2);
                        }
                    });

            RxView.clicks(tvEdit)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The same button means a price change while selling (status 3) and a
                            // full edit otherwise. The dialog's listener holds the adapter, the
                            // trade and the dialog itself.
                            if (status == 3) {
                                TradeChangePriceDialog dialog = new TradeChangePriceDialog(activity, trade);
                                dialog.setUserChangePrice(new TradeChangePriceListener(TradeAdapter.this, trade, dialog));
                                dialog.show();
                            } else {
                                IxneLorEditTradeActivity.startByTradeAdapter(childFragment, trade, 2);
                            }
                        }
                    });

            // The consumer receives this holder, the bound status and the trade; it is subscribed
            // on every bind even while the button is hidden.
            RxView.clicks(tvAction)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new ShelveConsumer(this, status, trade));

            // The consumer receives the holder, the bound status and the trade. The button it
            // listens to reads 删除 for statuses 5 and 7 and 取消出售 for 1 to 4.
            RxView.clicks(tvChange)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new CancelDeleteConsumer(this, status, trade));

            RxView.clicks(tvPolish)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // A loading prompt is shown before the request; the trade id is sent
                            // as a string, and PolishSaleCallback gets this adapter.
                            ViewUtils.showLoading(activity, "请稍等……");
                            GameBoxApi.instance.polishTrade(activity, String.valueOf(trade.getId()),
                                    new PolishSaleCallback(TradeAdapter.this));
                        }
                    });
        }

        /**
         * Fills the game card: icon, title, area, account id, price, earnings and platforms.
         */
        public final void bindTradeView(BeanIxneLorTrade trade) {
            BeanGame game = trade.getGame();
            // Without a game, the icon and title keep what the recycled row showed; a null icon
            // url skips only the image load.
            if (game != null) {
                String imgUrl = game.getTitlepic();
                if (imgUrl != null) {
                    ImageLoader.displayRounded(activity, imgUrl, ivImg, 6, R.drawable.shape_place_holder, 100);
                }
                tvTitle.setText(game.getTitle());
            }

            tvServerArea.setText(TextBuilder.create("区服: ").append(trade.getGameArea()).toString());
            tvContent.setText("小号id: " + trade.getXhId());

            tvPrice.setVisibility(View.VISIBLE);
            // The text is ￥ followed by the price, and the span covers index 0 to 1, only the
            // currency sign, sizing it at 12dp converted to pixels. Example: a price of 128 gives
            // ￥128, with ￥ at 12dp and 128 at the view's own text size.
            SpannableString ssPrice = new SpannableString(TextBuilder.create("￥").append(trade.getPrice()).toString());
            ssPrice.setSpan(new AbsoluteSizeSpan(ViewUtils.dp2px(12)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(ssPrice);

            // The earnings line shows only when the sale brings platform coins.
            if (trade.getGainPtb() > 0) {
                tvPtb.setVisibility(View.VISIBLE);
                tvPtbTips.setVisibility(View.VISIBLE);
                tvPtb.setText(String.valueOf(trade.getGainPtb()));
            } else {
                tvPtb.setVisibility(View.GONE);
                tvPtbTips.setVisibility(View.GONE);
            }

            // A listing for one named buyer shows that buyer.
            if (!TextUtils.isEmpty(trade.getSpecifyUsername())) {
                tvSpecifyUsername.setVisibility(View.VISIBLE);
                tvSpecifyUsername.setText("指定玩家: " + trade.getSpecifyUsername());
            } else {
                tvSpecifyUsername.setVisibility(View.GONE);
            }

            PlatformViewHelper.showPlatforms(activity, platformContainer, trade.getPlatforms());
        }

        /**
         * Makes the view visible, sets its text and applies a style code. This is the only way
         * bind turns an action button on.
         */
        public final void showLabel(TextView tvView, String info, int style) {
            tvView.setVisibility(View.VISIBLE);
            tvView.setText(info);
            styleLabel(tvView, style);
        }

        /**
         * Style codes as in OrderAdapter: 1 red, 2 yellow, 3 blue, 4 green, 5 grey with a grey
         * background, 6 grey text only.
         */
        public final void styleLabel(TextView tvView, int style) {
            // An unknown code changes nothing, and code 6 sets only the text color, so that view
            // keeps whatever background it already had.
            switch (style) {
                case 1:
                    TextBuilder.setTextColorRes(activity, R.color.trade_red, tvView);
                    tvView.setBackgroundResource(R.drawable.shape_trade_red);
                    break;
                case 2:
                    TextBuilder.setTextColorRes(activity, R.color.trade_yellow, tvView);
                    tvView.setBackgroundResource(R.drawable.shape_trade_yellow);
                    break;
                case 3:
                    TextBuilder.setTextColorRes(activity, R.color.trade_blue, tvView);
                    tvView.setBackgroundResource(R.drawable.shape_trade_blue);
                    break;
                case 4:
                    TextBuilder.setTextColorRes(activity, R.color.trade_green, tvView);
                    tvView.setBackgroundResource(R.drawable.shape_trade_green);
                    break;
                case 5:
                    TextBuilder.setTextColorRes(activity, R.color.trade_grey888, tvView);
                    tvView.setBackgroundResource(R.drawable.shape_trade_grey);
                    break;
                case 6:
                    TextBuilder.setTextColorRes(activity, R.color.trade_grey888, tvView);
                    break;
            }
        }
    }
}
