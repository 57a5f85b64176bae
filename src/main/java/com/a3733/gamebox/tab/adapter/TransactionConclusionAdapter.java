/*
 * Shows trade records as rows with a cover, game title, role title, a dated line, a sale price and
 * a struck-through recharge amount. onCreate inflates the row layout. Each holder's bind takes the
 * trade at its position and fills the views, choosing between a deal time and a listing time. A
 * throttled click opens the trade detail screen and, when this list is shown inside that screen,
 * finishes the current one.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.image.ImageLoader;
import app.util.DateUtil;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.tab.activity.TransactionIxneLorDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TransactionConclusionAdapter extends HMBaseAdapter<BeanIxneLorTrade> {

    public TransactionConclusionAdapter(Activity activity) {
        super(activity);
        enableFooter = true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.transaction_item_conclusion));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImgPic)
        public ImageView ivImgPic;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvTitle) // 角色标题
        public TextView tvTitle;
        @BindView(R.id.tvPutOnDays) // 成交或上架时间
        public TextView tvPutOnDays;
        @BindView(R.id.tvPrice) // 售价
        public TextView tvPrice;
        @BindView(R.id.tvRecharge) // 原价
        public TextView tvRecharge;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final BeanIxneLorTrade trade = getItem(position);
            if (trade != null) {
                long payTime = trade.getPayTime();
                float price = trade.getPrice();
                BeanGame game = trade.getGame();
                if (game != null) {
                    tvGameName.setText(game.getTitle());
                } else {
                    tvGameName.setText("");
                }

                String timeStr = "";
                // A positive pay time marks a completed deal and shows the deal time. Zero or less
                // falls back to the listing time from getShowTime. Both are formatted as
                // year-month-day hour:minute:second.
                if (payTime > 0) {
                    timeStr = DateUtil.formatTimestamp(payTime, "yyyy-MM-dd HH:mm:ss");
                    tvPutOnDays.setText("成交时间: " + timeStr);
                } else {
                    timeStr = DateUtil.formatTimestamp(trade.getShowTime(), "yyyy-MM-dd HH:mm:ss");
                    tvPutOnDays.setText("上架时间: " + timeStr);
                }

                // Same price text as the other list: 12.5f becomes "￥12.5", with only the sign
                // shrunk to 60% size.
                String priceStr = "￥" + price;
                SpannableString priceSpan = new SpannableString(priceStr);
                priceSpan.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(priceSpan);

                // setFlags replaces every paint flag, so anti-aliasing is set together with the
                // strike-through; setting only the strike flag would clear it.
                tvRecharge.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // The recharge amount appears crossed out beside the sale price, with the same
                // shrunk currency sign.
                String recharge = new StringBuilder("￥").append(trade.getPaySum()).toString();
                SpannableString rechargeSpan = new SpannableString(recharge);
                rechargeSpan.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvRecharge.setText(rechargeSpan);

                tvTitle.setText(trade.getTitle());

                List<String> imagesList = trade.getImages();
                // Only the first image serves as the cover. Without images the placeholder is set
                // explicitly, so a reused row drops its old picture.
                if (imagesList != null && !imagesList.isEmpty()){
                    String urlCover = imagesList.get(0);
                    // 自家图床的图片加上缩略图样式
                    if (!TextUtils.isEmpty(urlCover) && urlCover.contains("images.example")
                            && !urlCover.contains("?x-oss-process=")) {
                        urlCover = urlCover + "?x-oss-process=style/square_middle";
                    }
                    ImageLoader.displayRounded(activity, urlCover, ivImgPic, 6.0f,
                            R.drawable.shape_place_holder, 100);
                } else {
                    ivImgPic.setImageResource(R.drawable.shape_place_holder);
                }
            }

            // Clicks within 500 ms of an accepted one are dropped, so a fast double tap starts the
            // detail screen only once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            TransactionIxneLorDetailActivity.startByTrade(activity, trade);
                            // Finishing here keeps one detail screen on the back stack when a
                            // trade is opened from a list inside another detail screen.
                            if (activity instanceof TransactionIxneLorDetailActivity){
                                activity.finish();
                            }
                        }
                    });
        }
    }
}
