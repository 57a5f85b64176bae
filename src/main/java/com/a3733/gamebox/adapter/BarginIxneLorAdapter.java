/*
 * Shows a list of account trade records, one row each, with the game thumbnail and name, server
 * area, payment time, price and platform badges. Tapping a row opens the sale detail screen for
 * that trade. The adapter inflates one item layout per row. The ViewHolder binds its views once
 * when it is created, then fills them from getItem each time bind(position) runs.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.DateUtil;

import common.ui.ViewUtils;

import app.admin.PlatformViewHelper;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BarginIxneLorAdapter extends HMBaseAdapter<BeanIxneLorTrade> {

    public BarginIxneLorAdapter(Activity activity) {
        super(activity);
        // Sets the inherited footer flag when the adapter is built, before any rows are created.
        enableFooter = true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // The inflated layout must contain every id bound in ViewHolder, or the view binding
        // throws.
        return new ViewHolder(inflateView(parent, R.layout.item_ixnelor_bargin));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImgPic)
        public ImageView ivImgPic;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvGameServer)
        public TextView tvGameServer;
        @BindView(R.id.tvPutOnDays)
        public TextView tvPutOnDays;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.platformContainer)
        public LinearLayout platformContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class, so they are set
            // before bind is ever called.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            // When the item is null, no text or image is set and only the click handler is
            // attached, with a null trade.
            final BeanIxneLorTrade trade = getItem(position);
            if (trade != null) {
                long payTime = trade.getPayTime();
                float price = trade.getPrice();
                String gameArea = trade.getGameArea();

                BeanGame game = trade.getGame();
                // Without a game, the name and thumbnail are left as they were.
                if (game != null) {
                    String title = game.getTitle();
                    String titlepic = game.getTitlepic();
                    tvGameName.setText(title);
                    if (!TextUtils.isEmpty(titlepic)) {
                        // Request the square thumbnail style for images on the own image host
                        String url = !TextUtils.isEmpty(titlepic) && titlepic.contains("imagehost.example")
                                && !titlepic.contains("?x-oss-process=")
                                ? titlepic + "?x-oss-process=style/square_middle" : titlepic;
                        // A thumbnail on that host without a process query gets the style suffix
                        // appended, and any other URL passes through as is; the image is drawn
                        // with 6-pixel rounded corners and a placeholder shape while it loads.
                        ImageLoader.displayRounded(activity, url, ivImgPic, 6.0F, R.drawable.shape_place_holder, 100);
                    }
                }

                tvGameServer.setText("区服：" + gameArea);

                // Formats the payment timestamp down to seconds, for example 2020-01-02 13:45:00.
                tvPutOnDays.setText("成交时间: " + DateUtil.formatTimestamp(payTime, "yyyy-MM-dd HH:mm:ss"));

                // For a price of 12.5 the text is "￥12.5"; the span covers only index 0, so just
                // the currency sign is drawn at 12dp and the digits keep the TextView's size.
                SpannableString ss = new SpannableString("￥" + price);
                ss.setSpan(new AbsoluteSizeSpan(ViewUtils.dp2px(12.0F)), 0, 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(ss);

                List<BeanPlatform> platforms = trade.getPlatforms();
                // The helper fills the container from the trade's platform list.
                PlatformViewHelper.showPlatforms(activity, platformContainer, platforms);
            }

            // throttleFirst lets the first click in each 500 ms window through and drops the rest,
            // so a quick double tap opens the detail screen once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            AccountSaleDetailActivity.startByTrade(activity, trade);
                            // Close the current detail page when opened from one
                            if (activity instanceof AccountSaleDetailActivity) {
                                activity.finish();
                            }
                        }
                    });
        }
    }
}
