/*
 * Shows trade records as rows with a cover image, game title, price, role age and recharge amount,
 * server area and platform icons. onCreate inflates one row layout per holder. Each holder's bind
 * reads the trade at its position, fills the views, then subscribes a throttled click that opens
 * the trade detail screen. When the list sits inside that detail screen, the click also closes the
 * current one.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.image.ImageLoader;
import app.admin.PlatformViewHelper;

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

public class TransactionCollectIxnelorAdapter extends HMBaseAdapter<BeanIxneLorTrade> {

    public TransactionCollectIxnelorAdapter(Activity activity) {
        super(activity);
        // Turns on the base adapter's footer row for this list.
        enableFooter = true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.transaction_item_collect_ixnelor));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImgPic)
        public ImageView ivImgPic;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvInfo)
        public TextView tvInfo; // 角色创建 x天，充值 x元
        @BindView(R.id.tvQufu)
        public TextView tvQufu; //区服
        @BindView(R.id.tvPrice)
        public TextView tvPrice; //价格

        @BindView(R.id.llPlatform)
        public LinearLayout llPlatform;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            // A null trade leaves the views as they were, but the click handler below is still
            // attached.
            final BeanIxneLorTrade trade = getItem(position);
            if (trade != null) {
                long createTime = trade.getPayTime();
                float price = trade.getPrice();
                BeanGame game = trade.getGame();
                if (game != null) {
                    tvGameName.setText(game.getTitle());
                } else {
                    tvGameName.setText("");
                }

                // A price of 12.5f gives "￥12.5", and a whole price of 10f gives "￥10.0", because
                // the float is concatenated as is.
                String priceStr = "￥" + price;
                SpannableString priceSpan = new SpannableString(priceStr);
                // Shrinks only the first character, the currency sign, to 60% of the text size;
                // the number keeps full size.
                priceSpan.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(priceSpan);

                String gameArea = trade.getGameArea();
                String paySum = trade.getPaySum();

                // Built as HTML so the day count and the recharge amount render in red between
                // fixed words. For example, 30 days and paySum "648" read as role created 30 days,
                // recharged 648 yuan, with both numbers colored.
                String ixneLorInfo = new StringBuilder("角色创建<font color=#FF3131>").append(trade.getXhDays())
                        .append("</font>天，充值<font color=#FF3131>").append(paySum).append("</font>元").toString();
                tvInfo.setText(Html.fromHtml(ixneLorInfo));
                tvQufu.setText("区服：" + gameArea);

                List<String> imagesList = trade.getImages();
                // Only the first image is used as the cover. A null or empty list sets the
                // placeholder explicitly, so a reused row does not keep an old cover.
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

                // Platform icons for this trade are drawn into llPlatform by the helper on every
                // bind.
                PlatformViewHelper.showPlatforms(activity, llPlatform, trade.getPlatforms());
            }

            // throttleFirst passes the first click and drops further clicks within 500 ms, so a
            // double tap opens the detail screen only once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            TransactionIxneLorDetailActivity.startByTrade(activity, trade);
                            // Finishing the current detail screen here keeps a single detail
                            // screen on the back stack when a trade is opened from inside another
                            // one.
                            if (activity instanceof TransactionIxneLorDetailActivity){
                                activity.finish();
                            }

                        }
                    });
        }
    }
}
