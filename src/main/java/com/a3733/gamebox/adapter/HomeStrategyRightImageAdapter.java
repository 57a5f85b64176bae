/*
 * Shows news items as a list whose row 0 becomes an image banner while bannerItems holds data,
 * with every other row a card of rounded picture, title and relative time. setBannerData stores
 * the banner list, viewTypeAt turns it and the position into type 0 or 1, and onCreate inflates a
 * BannerHolder or LeftImageHolder to match. BannerHolder hands the same bannerItems to a
 * ConvenientBanner whose pages are BannerImageHolder objects. A card tap opens its link in
 * WebViewActivity; a banner tap goes to StrategyLinkConsumer.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.RelativeDateFormatter;
import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolderCreator;

import app.adapter.listener.StrategyLinkConsumer;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeStrategyRightImageAdapter extends HMBaseAdapter<BeanNewsMessage> {

    /**
     * Read by viewTypeAt and BannerHolder; setBannerData stores the caller's list itself rather
     * than a copy.
     */
    public List<BeanNewsMessage> bannerItems = new ArrayList<>();

    public HomeStrategyRightImageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int resolveViewType(int position, BeanNewsMessage item) {
        // The type depends only on the position and bannerItems, never on the item, e.g. position
        // 0 with two banner items gives 0 and position 3 gives 1.
        return viewTypeAt(position);
    }

    // The first row holds the banner as long as banner data is present.
    public int viewTypeAt(int position) {
        if (bannerItems != null && !bannerItems.isEmpty() && position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any type other than 0 gets the card layout.
        if (viewType == 0) {
            return new BannerHolder(inflateView(parent, R.layout.layout_index_ad_banner));
        } else {
            return new LeftImageHolder(inflateView(parent, R.layout.item_strategy_right_image));
        }
    }


    /**
     * Nothing here redraws rows; the new list takes effect the next time viewTypeAt or
     * BannerHolder.bind reads it.
     */
    public void setBannerData(List<BeanNewsMessage> items) {
        bannerItems = items;
    }

    /**
     * Card row whose picture is loaded on every bind, while title and time hide when empty.
     */
    public class LeftImageHolder extends HMBaseViewHolder {

        @BindView(R.id.ivTitlePic)
        public ImageView ivTitlePic;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvNewsTime)
        public TextView tvNewsTime;

        public LeftImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // A null item returns before any view changes, so the row keeps its last content.
            BeanNewsMessage item = getItem(position);
            if (item == null) {
                return;
            }

            String title = item.getTitle();
            String smalltext = item.getSmalltext();
            long newstime = item.getNewstime();
            RelativeDateFormatter relativeDateFormatter = new RelativeDateFormatter();
            // newstime is scaled by 1000 before formatting, treating it as seconds, e.g. 60
            // becomes 60000.
            String time = relativeDateFormatter.formatRelative(newstime * 1000);

            final String titlePic = item.getTitlepic();
            final String titleUrl = item.getTitleurl();

            // GONE, not INVISIBLE, so an empty title takes no space; the visible branch undoes a
            // GONE left by a recycled row.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(time)) {
                tvNewsTime.setVisibility(View.VISIBLE);
                tvNewsTime.setText(time);
            } else {
                tvNewsTime.setVisibility(View.GONE);
            }

            // Corner radius 5 with shape_place_holder as placeholder; this runs even when titlePic
            // is empty, unlike the text fields.
            ImageLoader.displayRoundedDefault(activity, titlePic, ivTitlePic, 5f, R.drawable.shape_place_holder);
            // throttleFirst lets the first tap through and drops others for 500 ms; titleUrl is
            // the one captured at this bind.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            WebViewActivity.start(activity, titleUrl);
                        }
                    });
        }
    }


    /**
     * Banner row: page indicators aligned to the right edge, height set through setHeight with
     * 2.66, and pages built from bannerItems.
     */
    public class BannerHolder extends HMBaseViewHolder {

        @BindView(R.id.convenientBanner)
        public ConvenientBanner<BeanNewsMessage> convenientBanner;

        public BannerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(int position) {
            // With no banner items the banner is left unconfigured.
            if (bannerItems.isEmpty()) return;
            convenientBanner
                    .setPageIndicator(R.mipmap.ic_page_indicator,
                            R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);


            // startTurning(5000) sets 5000 ms between automatic page changes.
            convenientBanner
                    .setHeight(activity, 2.66)
                    .setPages(new BannerHolderCreator<BeanNewsMessage>() {
                        @Override
                        public BannerImageHolder createHolder() {
                            return new BannerImageHolder();
                        }
                    }, bannerItems)
                    .startTurning(5000);
        }
    }

    /**
     * One banner page: createView must run first to build and store the views, then updateView
     * loads each item into imageView.
     */
    public class BannerImageHolder implements cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolder<BeanNewsMessage> {
        public final HomeStrategyRightImageAdapter adapter = HomeStrategyRightImageAdapter.this;

        public FrameLayout container;
        public RadiusFrameLayout roundLayout;
        public ImageView imageView;

        @Override
        public View createView(Context context) {
            // The same 10 dp, converted to pixels, is both the white border width and the corner
            // radius.
            final int padding = ViewUtils.dp2px(10f);

            container = new FrameLayout(context);
            container.setBackgroundColor(Color.WHITE);
            container.setPadding(padding, padding, padding, padding);

            roundLayout = new RadiusFrameLayout(context);
            roundLayout.setRadius(padding, padding, padding, padding);

            // imageView sits inside roundLayout, which fills the padded white container.
            container.addView(roundLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            roundLayout.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return container;
        }

        @Override
        public void updateView(Context context, int position, BeanNewsMessage item) {
            BeanNewsMessage beanNewsMessage = item;
            // A null item leaves the page without an image or click handling.
            if (beanNewsMessage == null) return;
            String titlePic = beanNewsMessage.getTitlepic();

            ImageLoader.displayRoundedDefault(activity, titlePic, imageView, 8f, R.drawable.shape_place_holder);

            // Taps pass at most once per 1000 ms to a StrategyLinkConsumer built from this holder
            // and the item.
            RxView.clicks(imageView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new StrategyLinkConsumer(this, beanNewsMessage));

        }
    }



}
