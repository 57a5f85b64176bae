/*
 * Lists account trades for sale in one of two row layouts, chosen for the whole adapter by the
 * viewType field rather than per item. Both holders show the game title, platform icons, a price
 * with a shrunken currency sign, and an HTML info line built from the trade's XhDays value, pay
 * sum and game area. Layout 3 shows up to three images in a NineView; any other value shows one
 * rounded thumbnail. setViewType must run before rows are created, because onCreate reads the
 * field then. Tapping a row opens the trade detail screen.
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

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.tab.activity.TransactionIxneLorDetailActivity;
import com.a3733.gamebox.widget.NineView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.admin.PlatformViewHelper;
import app.gamebox.home.GameListHolder;
import app.image.ImageLoader;
import app.media.PhotoInfo;
import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TransactionBuyIxneLorAdapter extends HMBaseAdapter<BeanIxneLorTrade> {

    /**
     * Defaults to 0, which selects the single-image ViewHolder2 layout; only 3 selects the
     * NineView layout.
     */
    public int viewType;

    public TransactionBuyIxneLorAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // The row type comes from this adapter-wide field, not from the viewType parameter, so all
        // rows share one layout. Changing the field only affects rows created afterwards.
        if (this.viewType == 3) {
            return new ViewHolder(inflateView(parent, R.layout.transaction_item_ixnelor_buy));
        } else {
            return new ViewHolder2(inflateView(parent, R.layout.transaction_item_ixnelor_buy2));
        }
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.llPlatform)
        public LinearLayout llPlatform;
        @BindView(R.id.tvAccountInfo)
        public TextView tvAccountInfo;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.nvImg)
        public NineView nvImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanIxneLorTrade trade = getItem(position);
            // A null trade skips all view updates.
            if (trade != null) {
                BeanGame game = trade.getGame();
                // Without a game, the title is cleared to empty text so a recycled row shows no
                // stale title.
                if (game != null) {
                    tvTitle.setText(game.getTitle());
                } else {
                    tvTitle.setText("");
                }

                List<BeanPlatform> platformList = trade.getPlatforms();
                PlatformViewHelper.showPlatforms(activity, llPlatform, platformList);

                float price = trade.getPrice();
                // Worked example: a price of 12.5 gives the text ￥12.5, and the span over index 0
                // to 1 draws only the currency sign at half size. A whole price such as 12 shows
                // as ￥12.0, because the float is concatenated directly.
                SpannableString priceSpan = new SpannableString("￥" + price);
                priceSpan.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(priceSpan);

                String gameArea = trade.getGameArea();
                String paySum = trade.getPaySum();
                // The XhDays value and the pay sum are wrapped in colored font tags, and the game
                // area follows as plain text. Html.fromHtml turns the tags into styled spans.
                tvAccountInfo.setText(Html.fromHtml(TextBuilder
                        .create("角色创建<font color=#FF3131>")
                        .append(trade.getXhDays())
                        .append("</font>天，充值<font color=#FF3131>")
                        .append(paySum)
                        .append("</font>元，区服：").append(gameArea)
                        .toString()));

                List<String> images = trade.getImages();
                if (images != null && !images.isEmpty()) {
                    // At most three images are kept; for five URLs, subList(0, 3) takes the first
                    // three as a view of the original list.
                    if (images.size() > 3) {
                        images = images.subList(0, 3);
                    }
                    ArrayList<PhotoInfo> picList = new ArrayList<>();
                    for (String treasure : images) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setUrl(treasure);
                        picList.add(photoInfo);
                    }
                    if (picList.size() > 0) {
                        nvImg.setVisibility(View.VISIBLE);
                        nvImg.setImgClickable(false);
                        nvImg.setAdapter(new GameListHolder(activity, picList));
                    } else {
                        nvImg.setVisibility(View.GONE);
                    }
                } else {
                    // Null or empty image lists hide the grid, so the row collapses instead of
                    // showing an earlier trade's pictures.
                    nvImg.setVisibility(View.GONE);
                }
            }

            // Taps within 500 ms of an accepted one are ignored, so the detail screen opens once
            // per quick double tap.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            TransactionIxneLorDetailActivity.startByTrade(activity, trade);
                        }
                    });
        }

    }

    public class ViewHolder2 extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.llPlatform)
        public LinearLayout llPlatform;
        @BindView(R.id.tvAccountInfo)
        public TextView tvAccountInfo;
        @BindView(R.id.tvQufu)
        public TextView tvQufu;
        @BindView(R.id.ivPic)
        public ImageView ivPic;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;

        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanIxneLorTrade trade = getItem(position);
            if (trade != null) {
                BeanGame game = trade.getGame();
                if (game != null) {
                    tvTitle.setText(game.getTitle());
                    String titlepic = game.getTitlepic();
                } else {
                    tvTitle.setText("");
                }

                List<BeanPlatform> platformList = trade.getPlatforms();
                PlatformViewHelper.showPlatforms(activity, llPlatform, platformList);

                float price = trade.getPrice();
                SpannableString priceSpan = new SpannableString("￥" + price);
                priceSpan.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(priceSpan);

                String gameArea = trade.getGameArea();
                String paySum = trade.getPaySum();
                tvAccountInfo.setText(Html.fromHtml(TextBuilder
                        .create("角色创建<font color=#FF3131>")
                        .append(trade.getXhDays())
                        .append("</font>天，充值<font color=#FF3131>")
                        .append(paySum)
                        .append("</font>元")
                        .toString()));
                // Unlike in ViewHolder, the area goes in its own TextView instead of the HTML info
                // line.
                tvQufu.setText("区服：" + gameArea);

                // The placeholder is set first, so a recycled row shows it whenever this trade has
                // no images or an empty first URL.
                ivPic.setImageResource(R.drawable.shape_place_holder);
                List<String> images = trade.getImages();
                if (images != null && !images.isEmpty()) {
                    if (images.size() > 3) {
                        images = images.subList(0, 3);
                    }
                    List<PhotoInfo> picList = new ArrayList<>();
                    for (String treasure : images) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setUrl(treasure);
                        picList.add(photoInfo);
                    }

                    // Only the first URL is shown; an empty first URL keeps the placeholder.
                    String url = images.get(0);
                    if (!TextUtils.isEmpty(url)) {
                        // For URLs on that host that lack an x-oss-process query, a square style
                        // suffix is appended. A URL that already carries one is left unchanged, so
                        // the parameter is never doubled.
                        if (!TextUtils.isEmpty(url) && url.contains("3733.com") && !url.contains("?x-oss-process=")) {
                            url = TextBuilder.concat(url, "?x-oss-process=style/square_middle");
                        }
                        // Drawn with a 10.0 rounding value, with the placeholder as the fallback
                        // image.
                        ImageLoader.displayRoundedDefault(activity, url, ivPic, 10.0F,
                                R.drawable.shape_place_holder);
                    }

                }
            }

            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            TransactionIxneLorDetailActivity.startByTrade(activity, trade);
                        }
                    });

        }

    }

    /**
     * Call this before the list creates its rows; see onCreate for how the value picks the layout.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

}
