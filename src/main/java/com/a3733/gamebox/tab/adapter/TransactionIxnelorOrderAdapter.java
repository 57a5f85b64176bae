/*
 * Lists completed trade orders, one row per BeanIxneLorOrder, and opens the trade detail screen
 * when a row is tapped. bind reads the order's pay time, trade snapshot and game. It writes the
 * game name, the labelled deal time, the sale price, the struck-through paid sum and the snapshot
 * title. It then loads the snapshot's first image with rounded corners, or shows a placeholder
 * shape when there is none.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanIxneLorOrder;
import com.a3733.gamebox.tab.activity.TransactionIxneLorDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.DateUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TransactionIxnelorOrderAdapter extends HMBaseAdapter<BeanIxneLorOrder> {

    public TransactionIxnelorOrderAdapter(Activity activity) {
        super(activity);
        // Unlike the history and props lists, this adapter keeps the base adapter's footer flag
        // on.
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

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.tvPutOnDays)
        public TextView tvPutOnDays;

        @BindView(R.id.tvPrice)
        public TextView tvPrice;

        @BindView(R.id.tvRecharge)
        public TextView tvRecharge;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanIxneLorOrder item = TransactionIxnelorOrderAdapter.this.getItem(position);
            if (item != null) {
                long payTime = item.getPayTime();
                BeanTradeSnapShot tradeSnapshot = item.getTradeSnapshot();
                // The snapshot is used without a null check, so each non-null order must carry one
                // or binding throws.
                String price = tradeSnapshot.getPrice();
                BeanGame game = item.getGame();
                // Without a game, the name view is cleared.
                if(game != null) {
                    tvGameName.setText(game.getTitle());
                } else {
                    tvGameName.setText("");
                }
                // The label reads "deal time", followed by the pay time formatted as
                // year-month-day hour:minute:second.
                tvPutOnDays.setText("成交时间: " + DateUtil.formatTimestamp(payTime, "yyyy-MM-dd HH:mm:ss"));

                tvPrice.setText("￥" + price);
                // setFlags replaces all earlier paint flags with strike-through plus
                // anti-aliasing, so the paid sum appears crossed out next to the sale price.
                tvRecharge.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvRecharge.setText(new StringBuilder("￥").append(tradeSnapshot.getPaySum()).toString());
                tvTitle.setText(tradeSnapshot.getTitle());
                List<String> images = tradeSnapshot.getImages();
                // Only the first image is shown. With a null or empty list, the image view shows
                // the placeholder shape.
                if (images != null && !images.isEmpty()) {
                    String imageUrl = images.get(0);
                    // Hosted images without a processing style get the square thumbnail style
                    if (!TextUtils.isEmpty(imageUrl) && imageUrl.contains("assets.example")
                            && !imageUrl.contains("?x-oss-process=")) {
                        imageUrl = imageUrl + "?x-oss-process=style/square_middle";
                    }
                    // The image is drawn with a corner value of 6.0, and the same placeholder
                    // shape is used as when no image exists.
                    ImageLoader.displayRounded(TransactionIxnelorOrderAdapter.this.activity, imageUrl, ivImgPic, 6.0F,
                            R.drawable.shape_place_holder, 100);
                } else {
                    ivImgPic.setImageResource(R.drawable.shape_place_holder);
                }
            }
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The detail screen is started before the check below. When this list
                            // sits inside a detail screen, the new detail screen replaces that one
                            // instead of stacking on top of it.
                            TransactionIxneLorDetailActivity.startByOrder(TransactionIxnelorOrderAdapter.this.activity, item);
                            Activity activity = TransactionIxnelorOrderAdapter.this.activity;
                            if(activity instanceof TransactionIxneLorDetailActivity) {
                                activity.finish();
                            }
                        }
                    });
        }
    }
}
