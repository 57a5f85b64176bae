/*
 * Turns the home "hot" feed into list rows of three kinds: an auto-turning image banner, a row
 * with one picture and a row with a picture strip. resolveViewType maps each item's type string to
 * a view type, and onCreate maps that view type to a holder with its own layout. Each holder's
 * bind reads the item at its position and fills the views. A click on a single-picture or
 * multi-picture row calls the static requestArticleDetail. That method posts the item's content id
 * and hands the JBeanHomeHotDetail reply to a HomeHotDetailCallback, which is built from this
 * adapter and the item's title.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.bean.JBeanHomeHot;
import com.a3733.gamebox.bean.JBeanHomeHotDetail;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.admin.PlatformViewHelper;
import app.adapter.listener.HomeHotDetailCallback;
import app.adapter.listener.HomeHotItemConsumer;
import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolderCreator;
import app.net.EnvConfig;
import app.net.JsonRequestApi;
import app.util.DateUtil;
import app.util.ToastUtil;
import common.ui.ViewUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * The base adapter is used raw, so every item is handled as Object and cast to
 * JBeanHomeHot.ResultBean at each use.
 */
public class HomeHotAdapter extends HMBaseAdapter {

    public HomeHotAdapter(Activity context) {
        super(context);
    }

    @Override
    public int resolveViewType(int position, Object item) {
        // An item that is not a ResultBean makes this cast throw ClassCastException.
        return getViewType((JBeanHomeHot.ResultBean) item);
    }

    // 0: banner, 2: multiple pictures, anything else: single picture
    public int getViewType(JBeanHomeHot.ResultBean itemBean) {
        String type = itemBean.getType();
        // A null type makes this string switch throw NullPointerException. Both "xinwen" and any
        // unknown string give 1, for example "video" gives 1.
        switch (type) {
            case "huandeng":
                return 0;
            case "xinwen":
                return 1;
            case "santu":
                return 2;
            default:
                return 1;
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // These numbers must match the values from getViewType. Any value other than 0, 1 or 2
        // falls through to the single-picture layout after the switch.
        switch (viewType) {
            case 0:
                return new BannerHolder(inflateView(parent, R.layout.layout_index_ad_banner));
            case 1:
                return new OneHolder(inflateView(parent, R.layout.item_home_hot_one_pic));
            case 2:
                return new MutipleHolder(inflateView(parent, R.layout.item_home_hot_multiple_pic));
        }
        return new OneHolder(inflateView(parent, R.layout.item_home_hot_one_pic));
    }

    /**
     * Holds a banner that pages through the item's child elements.
     */
    public class BannerHolder extends HMBaseViewHolder {
        @BindView(R.id.convenientBanner)
        public ConvenientBanner<JBeanHomeHot.ResultBean.ChildElementsBean> convenientBanner;

        public BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanHomeHot.ResultBean bean = (JBeanHomeHot.ResultBean) getItem(position);
            List<JBeanHomeHot.ResultBean.ChildElementsBean> childElements = bean.getChildElements();
            // With no child elements the banner is left as it was, with no pages set and no
            // turning started.
            if (childElements.isEmpty()) {
                return;
            }

            // Indicator drawables are given as the pair (normal, focused) and are aligned to the
            // right edge of the parent.
            convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            // Pages must be set before startTurning. Each page gets a new BannerImageHolder from
            // the creator and is filled with one element of childElements.
            convenientBanner.setHeight(activity, 2.66)
                    .setPages(new BannerHolderCreator<JBeanHomeHot.ResultBean.ChildElementsBean>() {
                        @Override
                        public BannerImageHolder createHolder() {
                            //设置自定义广告条目
                            return new BannerImageHolder();
                        }
                    }, childElements)
                    .startTurning(5000L)  //设置翻页的时间间隔,毫秒为单位
            ;
        }

    }

    /**
     * 广告图片数据写入
     */
    public class BannerImageHolder implements cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolder {
        /**
         * The enclosing adapter instance, held on each page holder.
         */
        public final HomeHotAdapter adapter = HomeHotAdapter.this;
        /**
         * Stored by createView and used by updateView for Glide, so createView has to run on a
         * holder before its updateView.
         */
        public Context context;
        public FrameLayout frameLayout;
        public RadiusFrameLayout radiusLayout;
        public ImageView imageView;

        @Override
        public View createView(Context context) {
            this.context = context;

            // The same pixel value serves as the white inset around the image and as the corner
            // radius. For example, if dp2px(10) returns 30, the image sits 30 px in from each side
            // and each corner is rounded by 30 px.
            int padding = ViewUtils.dp2px(10.0F);

            frameLayout = new FrameLayout(context);
            frameLayout.setBackgroundColor(Color.WHITE);
            frameLayout.setPadding(padding, padding, padding, padding);

            radiusLayout = new RadiusFrameLayout(context);
            float radius = padding;
            radiusLayout.setRadius(radius, radius, radius, radius);
            frameLayout.addView(radiusLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The image goes inside radiusLayout, so its corners are clipped by the radius set
            // above rather than by the image view itself.
            radiusLayout.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return frameLayout;
        }

        @Override
        public void updateView(Context context, int position, Object data) {
            JBeanHomeHot.ResultBean.ChildElementsBean itemBean = (JBeanHomeHot.ResultBean.ChildElementsBean) data;
            // A null page item leaves the page showing whatever it showed before.
            if (itemBean == null) {
                return;
            }

            // Only the first thumbnail is used. An empty list or a blank first URL skips the load,
            // so the page keeps its previous image.
            List<String> pics = itemBean.getThumbnailURLs();
            if (!pics.isEmpty()) {
                String url = pics.get(0);
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(this.context)
                            .load(url)
                            .into(imageView);
                }
            }

            // throttleFirst lets the first tap through and drops further taps for 1000 ms.
            // HomeHotItemConsumer receives this page holder and its element.
            RxView.clicks(imageView)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new HomeHotItemConsumer(this, itemBean));

        }

    }


    /**
     * Holds a row with one thumbnail, a title, a time and a report label.
     */
    public class OneHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvReport)
        public TextView tvReport;

        public OneHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // When bean is null the text and image steps are skipped, but the click subscription
            // below is still set up.
            final JBeanHomeHot.ResultBean bean = (JBeanHomeHot.ResultBean) getItem(position);
            if (bean != null) {
                final String title = bean.getTitle();
                String updateTime = bean.getUpdateTime();
                List<String> thumbnailURLs = bean.getThumbnailURLs();

                tvTitle.setText(title);

                if (!TextUtils.isEmpty(updateTime)) {
                    // updateTime must be numeric text. For example, "1700000000.0" parses to 1.7E9
                    // and longValue gives 1700000000. Text that does not parse throws
                    // NumberFormatException from bind.
                    Double timestamp = Double.parseDouble(updateTime);
                    tvTime.setText(DateUtil.formatTimestamp(timestamp.longValue(), "MM-dd HH:mm"));
                } else {
                    tvTime.setText("");
                }

                tvReport.setText("举报");
                // Taps on the report label are throttled to one per 500 ms, and the handler only
                // shows a toast.
                RxView.clicks(tvReport)
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                ToastUtil.showToast(activity, "举报成功");
                            }
                        });

                // Only the first thumbnail is loaded. A null or empty list, or a blank first URL,
                // leaves ivImg empty.
                Glide.with(activity).clear(ivImg);
                if (thumbnailURLs != null && thumbnailURLs.size() > 0) {
                    String url = thumbnailURLs.get(0);
                    if (!TextUtils.isEmpty(url)) {
                        // Disk caching is set for all data. Center-crop runs before the 5 dp
                        // rounded corners, so the corners are cut from the already cropped image.
                        // The placeholder shows until the load finishes.
                        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

                        options.transform(new CenterCrop(),
                                new RoundedCorners(ViewUtils.dp2px(5.0F)));
                        options.placeholder(R.drawable.shape_place_holder);
                        Glide.with(activity)
                                .load(url)
                                .apply(options)
                                .into(ivImg);
                    }
                }
            }

            // The row click reads the content id at click time. If it is empty, nothing happens.
            // Otherwise the detail request is sent with the row's title.
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            String contentId = bean.getContentId();
                            if (!TextUtils.isEmpty(contentId)) {
                                requestArticleDetail(HomeHotAdapter.this, contentId, bean.getTitle());
                            }
                        }
                    });

        }

    }

    /**
     * Holds a row with a title, a time, a report label and a strip of thumbnails.
     */
    public class MutipleHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvReport)
        public TextView tvReport;
        @BindView(R.id.ll_picLayout)
        public LinearLayout llPicLayout;

        public MutipleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final JBeanHomeHot.ResultBean bean = (JBeanHomeHot.ResultBean) getItem(position);
            if (bean != null) {
                String title = bean.getTitle();
                String updateTime = bean.getUpdateTime();
                List<String> thumbnailURLs = bean.getThumbnailURLs();

                tvTitle.setText(title);

                if (!TextUtils.isEmpty(updateTime)) {
                    // This is parsed the same way as in the single-picture row, so a non-numeric
                    // updateTime also throws here.
                    Double timestamp = Double.parseDouble(updateTime);
                    tvTime.setText(DateUtil.formatTimestamp(timestamp.longValue(), "MM-dd HH:mm"));
                } else {
                    tvTime.setText("");
                }
                tvReport.setText("举报");
                RxView.clicks(tvReport)
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                ToastUtil.showToast(activity, "举报成功");
                            }
                        });

                // All thumbnail URLs go to PlatformViewHelper.showPictures to fill llPicLayout. A
                // null list skips that call and leaves the strip as it was.
                if (thumbnailURLs != null) {
                    PlatformViewHelper.showPictures(activity, llPicLayout, thumbnailURLs);
                }
            }

            // The row click works the same way as in the single-picture row: an empty content id
            // sends nothing.
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            String contentId = bean.getContentId();
                            if (!TextUtils.isEmpty(contentId)) {
                                requestArticleDetail(HomeHotAdapter.this, contentId, bean.getTitle());
                            }
                        }
                    });
        }

    }

    /**
     * Sends nothing when contentId is empty. Otherwise it builds a body with contentId and
     * pageIndex "1" (always the first page), posts it, and passes the reply, parsed as
     * JBeanHomeHotDetail, to a callback that knows the adapter and the title.
     */
    public static void requestArticleDetail(HomeHotAdapter adapter, String contentId, String title) {
        if (!TextUtils.isEmpty(contentId)) {
            JsonRequestApi api = JsonRequestApi.INSTANCE;
            Activity activity = adapter.activity;
            HomeHotDetailCallback callback = new HomeHotDetailCallback(adapter, title);
            JSONObject params = new JSONObject();
            try {
                params.put("contentId", contentId);
                params.put("pageIndex", "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // buildRequestJson turns the JSON into text, which is posted as a text/plain body.
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), api.buildRequestJson(params));
            // The URL is the configured hot-news host with "v2/TwoArticle" appended, so the host
            // value has to end where that path can follow it.
            api.executeObservable(activity, callback, JBeanHomeHotDetail.class,
                    api.api.postBody(EnvConfig.AppConfig.hotNewsHost + "v2/TwoArticle", body));
        }
    }
}
