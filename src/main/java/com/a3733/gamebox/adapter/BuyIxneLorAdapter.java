/*
 * Shows BeanIxneLorTrade listings in a list, one inflated row per trade. onCreate wraps each row
 * in ViewHolder. bind reads the trade at its position and fills the title, game name, picture,
 * listing time, price, platforms and cashback badges. It then sets a throttled click that opens
 * AccountSaleDetailActivity for that trade. Picture URLs pass through appendSquareMiddleStyle
 * before they reach ImageLoader.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.admin.PlatformViewHelper;
import app.image.ImageLoader;
import app.util.DateUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 文件描述：买小号
 */
public class BuyIxneLorAdapter extends HMBaseAdapter<BeanIxneLorTrade> {

    /**
     * The flag goes into the inherited enableFooter field.
     */
    public BuyIxneLorAdapter(Activity activity, boolean enableFooter) {
        super(activity);
        this.enableFooter = enableFooter;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_ixnelor_buy_new));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivImgPic)
        public ImageView ivImgPic;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvDesignatedUser)
        public TextView tvDesignatedUser;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.platformContainer)
        public LinearLayout platformContainer;
        @BindView(R.id.tvShelfDate)
        public TextView tvShelfDate;
        @BindView(R.id.tvGoldNum)
        public RadiusTextView tvGoldNum;
        @BindView(R.id.rlVipGoldNum)
        public RelativeLayout rlVipGoldNum;
        @BindView(R.id.tvVipGoldNum)
        public TextView tvVipGoldNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanIxneLorTrade trade = getItem(position);
            if (trade != null) {
                String title = trade.getTitle();
                long showTime = trade.getShowTime();
                float price = trade.getPrice();
                BeanGame game = trade.getGame();
                // titlepic stays null when the trade has no game, so the fallback below then loads
                // nothing.
                String titlepic = null;
                tvTitle.setText(title);
                if (game != null) {
                    String gameName = game.getTitle();
                    titlepic = game.getTitlepic();
                    tvGameName.setText(gameName);
                }
                List<String> images = trade.getImages();
                // Only the first image is used. The game's titlepic is the fallback only when that
                // first URL is empty, and nothing is loaded when the list has no entries.
                if (!images.isEmpty()) {
                    String url = images.get(0);
                    if(!TextUtils.isEmpty(url)) {
                        url = appendSquareMiddleStyle(BuyIxneLorAdapter.this, url);
                        // The listing picture is drawn with rounded corners of radius 12 and a
                        // placeholder drawable; the last argument is passed to ImageLoader
                        // unchanged.
                        ImageLoader.displayRounded(activity, url, ivImgPic, 12.0F, R.drawable.shape_place_holder, 95);
                    } else {
                        if (!TextUtils.isEmpty(titlepic)) {
                            titlepic = appendSquareMiddleStyle(BuyIxneLorAdapter.this, titlepic);
                            ImageLoader.display(activity, titlepic, ivImgPic);
                        }
                    }
                }
                // Only the day part of showTime is shown, formatted year-month-day after the
                // label.
                tvShelfDate.setText("上架时间: " + DateUtil.formatTimestamp(showTime, "yyyy-MM-dd"));
                // String.valueOf on a float always prints a decimal part, so a price of 30 shows
                // as 30.0.
                tvPrice.setText(String.valueOf(price));

                List<BeanPlatform> platforms = trade.getPlatforms();
                PlatformViewHelper.showPlatforms(activity, platformContainer, platforms);

                int goldNumNormal = trade.getGoldNumNormal();
                int goldNumVip = trade.getGoldNumVip();
                tvGoldNum.setText("立返" + goldNumNormal + "金币");
                // A normal cashback of 0 hides the badge, but its text is set either way.
                tvGoldNum.setVisibility(goldNumNormal == 0 ? View.GONE : View.VISIBLE);

                tvVipGoldNum.setText("立返" + goldNumVip + "金币");
                // The VIP badge shows only when goldNumVip is non-zero and no member is specified.
                // For example, goldNumVip 5 with getSpecifyMemId() 0 shows it, and any non-zero
                // member id hides it.
                rlVipGoldNum.setVisibility(!(goldNumVip == 0 || trade.getSpecifyMemId() != 0) ? View.VISIBLE : View.GONE);

                // This is the opposite test on the member id, so the designated-user label and the
                // VIP badge are never visible together.
                tvDesignatedUser.setVisibility(trade.getSpecifyMemId() == 0 ? View.GONE : View.VISIBLE);
            }

            // throttleFirst lets through only the first click in each 500 ms window, so a quick
            // double tap opens the detail screen once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            AccountSaleDetailActivity.startByTrade(activity, trade);
                        }
                    });
        }
    }

    // Adds the square thumbnail style to own-host image URLs that have no processing style yet
    public static String appendSquareMiddleStyle(BuyIxneLorAdapter adapter, String url) {
        // A cdn.example URL with no x-oss-process query gains "?x-oss-process=style/square_middle"
        // at its end. An empty URL, a URL on another host, or one already holding that query comes
        // back as is.
        if(!TextUtils.isEmpty(url) && url.contains("cdn.example") && !url.contains("?x-oss-process=")) {
            url = url + "?x-oss-process=style/square_middle";
        }
        return url;
    }
}
