/*
 * Fills a staggered grid of account-trade cards, each half the screen wide. A card shows a cover
 * image, a play badge if there is a video, the game icon and name, the title, price, gold rebate
 * and a designated-user tag. Tapping a card opens the trade detail screen. onCreate inflates the
 * item into a ViewHolder, and bind reads the trade at a position. bind calls resizeImage before it
 * loads the cover, and resizeImage sets the cover height and decides whether the text block sits
 * below the image or over it.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BuyIxneLorStaggeredAdapter extends HMBaseAdapter<BeanIxneLorTrade> {

    /**
     * The flag is only copied into the inherited enableFooter field; the base adapter decides what
     * it does.
     */
    public BuyIxneLorStaggeredAdapter(Activity activity, boolean showFooterLoadingMore) {
        super(activity);
        enableFooter = showFooterLoadingMore;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_ixnelor_buy_staggered));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImgPic)
        public ImageView ivImgPic;
        @BindView(R.id.ivPlay)
        public ImageView ivPlay;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvDesignatedUser)
        public TextView tvDesignatedUser;
        @BindView(R.id.tvDescribe)
        public TextView tvDescribe;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvGoldNum)
        public RadiusTextView tvGoldNum;
        @BindView(R.id.llContent)
        public LinearLayout llContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // For a null trade no view is touched, so a recycled holder keeps its previous
            // content, but the click stream is still attached.
            final BeanIxneLorTrade trade = getItem(position);
            if (trade != null) {
                List<String> imageUrls = trade.getImages();
                final String videoUrl = trade.getVideoUrl();
                final String title = trade.getTitle();
                float price = trade.getPrice();
                int goldNum = trade.getGoldNum();

                // 图片
                String imgUrl = imageUrls.isEmpty() ? null : imageUrls.get(0);
                // Only the first image is shown. If the list is empty or the first URL is empty,
                // the card uses the 15:9 frame with a placeholder drawable. getImages() must not
                // return null here.
                if (!TextUtils.isEmpty(imgUrl)) {
                    // The card falls back to 15:9 unless the trade has image info with a positive
                    // width and height.
                    int iw = 15;
                    int ih = 9;
                    if (trade.getImageInfo() != null && trade.getImageInfo().getWidth() > 0 && trade.getImageInfo().getHeight() > 0) {
                        iw = trade.getImageInfo().getWidth();
                        ih = trade.getImageInfo().getHeight();
                    }

                    // Resizing first means the image view already has its final size when Glide
                    // loads into it.
                    resizeImage(iw, ih);
                    ImageLoader.displayGlideUrl(activity, ImageLoader.buildSizedUrl(imgUrl, 95), ivImgPic, R.drawable.shape_place_holder_black80);
                } else {
                    resizeImage(15, 9);
                    ivImgPic.setImageResource(R.drawable.shape_place_holder_black80);
                }
                // The play badge shows only when the trade has a non-empty video URL.
                ivPlay.setVisibility(TextUtils.isEmpty(videoUrl) ? View.GONE : View.VISIBLE);

                 // 游戏信息
                BeanGame game = trade.getGame();
                // With no game, the icon and name are left as a previous bind set them.
                if (game != null) {
                    String gameIcon = game.getTitlepic();
                    String gameTitle = game.getTitle();
                    ImageLoader.displayRoundedDefault(activity, gameIcon, ivGameIcon, 5f, R.drawable.shape_place_holder);
                    tvGameName.setText(gameTitle);
                    tvGameName.setVisibility(TextUtils.isEmpty(gameTitle) ? View.GONE : View.VISIBLE);
                }

                // 描述
                tvDescribe.setText(title);
                tvDescribe.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

                // 价格
                SpannableString ss = new SpannableString("￥" + price);
                // The span covers only index 0, the currency sign, and draws it at 12sp. For a
                // price of 88.0 the text is "￥88.0" with a smaller sign, because the float is
                // added to the string as-is.
                ss.setSpan(new AbsoluteSizeSpan(ViewUtils.sp2px(12f)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(ss);
                // The price is hidden only when it is exactly 0.
                tvPrice.setVisibility(price == 0 ? View.GONE : View.VISIBLE);

                // 金币数
                tvGoldNum.setText("立返" + goldNum + "金币");
                // For goldNum 30 the label reads "立返30金币". It is hidden when goldNum is 0.
                tvGoldNum.setVisibility(goldNum == 0 ? View.GONE : View.VISIBLE);

                // The designated-user tag shows whenever specifyMemId is non-zero.
                tvDesignatedUser.setVisibility(trade.getSpecifyMemId() == 0 ? View.GONE : View.VISIBLE);
            }

            // Each bind subscribes a new click stream on the whole card. throttleFirst accepts one
            // tap and then drops any others in the next 500 ms, so a double tap opens one detail
            // screen.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            AccountSaleDetailActivity.startByTrade(activity, trade);
                            // If the list sits inside a detail screen, that screen finishes after
                            // the new one starts, so detail screens do not stack.
                            if (activity instanceof AccountSaleDetailActivity)
                                activity.finish();
                        }
                    });
        }

        /**
         * Does nothing for non-positive sizes or a missing image view. Otherwise it sets the cover
         * to a fixed width and a height taken from the clamped aspect ratio, then positions
         * llContent.
         */
        public final void resizeImage(int iw, int ih) {
            if (iw <= 0 || ih <= 0 || ivImgPic == null) {
                return;
            }
            
            // Despite the name, this is half the screen width, which is one column. On a 1080px
            // screen at density 3 it gives 540, and imgMaxWidth becomes 540 − 15 = 525px.
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels / 2;
            int imgMaxWidth = screenWidth - ViewUtils.dp2px(5f);
            double ratio = iw / (double) ih;
            // The ratio is clamped to [0.5625, 2]. A 1000×300 image (3.33) becomes 2, giving a
            // height of 525/2 = 262px. A 300×1000 image becomes 0.5625, giving 933px.
            if (ratio > 2) {
                ratio = 2;
            } else if (ratio < 0.5625) {
                ratio = 0.5625;
            }

            ivImgPic.getLayoutParams().width = imgMaxWidth;
            ivImgPic.getLayoutParams().height = (int) (imgMaxWidth / ratio);
            ivImgPic.requestLayout();

            // 宽高比较大时内容放在图片下方，否则内容与图片重叠
            if (llContent == null)
                return;
            // The default 15:9 ratio (1.667) passes this test, so the text gets a top margin equal
            // to the image height and sits below it. A square image (ratio 1) gets no margin and
            // the text overlays it.
            if (ratio >= 1.4444444444444444) {
                // The cast requires llContent's parent to be a FrameLayout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llContent.getLayoutParams();
                layoutParams.setMargins(0, ivImgPic.getLayoutParams().height, 0, 0);
                llContent.setLayoutParams(layoutParams);
            } else {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llContent.getLayoutParams();
                // The margin is reset to zero explicitly because a recycled holder may still carry
                // the top margin from an earlier wide image.
                layoutParams.setMargins(0, 0, 0, 0);
                llContent.setLayoutParams(layoutParams);
            }
        }

    }
}
