/*
 * Shows the featured tab: an IndexSjwAdapter list, a banner carousel in a header attached to that
 * list, and a floating button that opens customer service. Pages come from getIndexIndex through
 * JingxuanIndexCallback, which is given the requested page; the first load is started in
 * onActivityCreated because automatic first refresh is turned off. Each visibility change starts
 * or stops the banner's auto-turn, re-applies bannerList when the tab is shown again, posts a
 * RecentDlSwitcher.VisibilityEvent on the event bus and forwards the state to the adapter.
 * BannerViewHolder builds one rounded image page and binds a banner item to it.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.adapter.IndexSjwAdapter;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;

import app.base.ui.EventBus;
import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolder;
import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolderCreator;

import app.net.AppUtils;
import app.net.GameBoxApi;

import app.tab.callbacks.BannerClickConsumer;
import app.tab.callbacks.JingxuanIndexCallback;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 类别：精选tab
 */
public class TabJingxuanSjwFragment extends BaseRecyclerFragment {

    public IndexSjwAdapter adapter;
    @BindView(R.id.convenientBanner)
    public ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;
    @BindView(R.id.header)
    public RecyclerViewHeader header;
    @BindView(R.id.fabService)
    public View fabService;

    /**
     * Banner items re-applied in onShownChanged; while null, showing the tab does not reset the
     * pages.
     */
    public List<JBeanIndexIndex.BannerBean> bannerList;
    public boolean bannerReady = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab1_jingxuan;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        adapter = new IndexSjwAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setAutoScrollToTop(true);

        convenientBanner.setPageIndicator(0, 0)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        convenientBanner.setOffscreenPageLimit(5);
        convenientBanner.setSjwStyle();
        // The header is attached so it scrolls with the list, and is then hidden.
        header.attachTo(recyclerView);
        header.setVisibility(View.GONE);

        // 客服悬浮按钮点击事件
        RxView.clicks(fabService)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    // throttleFirst drops clicks within 1000 ms of an accepted one, e.g. taps at 0
                    // ms and 600 ms open customer service once.
                    @Override
                    public void accept(Object o) throws Exception {
                        AppUtils.contactKefu(activity);
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load happens here, since isAutoRefreshFirstTime returns false.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        // Page 1 is passed to the callback explicitly so it can tell a refresh from a later page.
        GameBoxApi.instance.getIndexIndex(scrollPosition, activity, new JingxuanIndexCallback(this, 1));
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page scrollPosition holds; no method in this class advances it.
        GameBoxApi.instance.getIndexIndex(scrollPosition, activity, new JingxuanIndexCallback(this, scrollPosition));
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    // 是否可见改变
    @Override
    public void onShownChanged(boolean shown, boolean firstInit) {
        super.onShownChanged(shown, firstInit);

        // Views may not be bound when visibility changes, hence the null check.
        if (convenientBanner != null) {
            if (shown) {
                // Pages turn every 5000 ms only while the tab is shown.
                convenientBanner.startTurning(5000);
            } else {
                convenientBanner.stopTurning();
            }

            // Skipped on first init; on later shows the pages are rebuilt from bannerList with
            // fresh BannerViewHolder instances.
            if (!firstInit && shown && bannerList != null) {
                convenientBanner.setPages(new BannerHolderCreator<JBeanIndexIndex.BannerBean>() {
                    @Override
                    public BannerHolder createHolder() {
                        return new BannerViewHolder();
                    }
                }, bannerList);
            }
        }

        // Posted on every visibility change, including the first.
        EventBus.SingletonHolder.INSTANCE.bus.accept(new RecentDlSwitcher.VisibilityEvent(shown));
        if (adapter != null) {
            adapter.onShownChanged(shown);
        }
    }

    public static class BannerViewHolder implements BannerHolder {

        public Context context;
        public FrameLayout rootLayout;

        public RadiusFrameLayout radiusLayout;
        public ImageView imageView;

        @Override
        public View createView(Context context) {
            // Stored because updateView casts this context to Activity for ImageLoader and ignores
            // its own context argument, so the banner must be created with an Activity.
            this.context = context;
            // Top padding and corner radius use 10dp, while the side padding of 15 is in raw
            // pixels.
            int px10 = ViewUtils.dp2px(10.0F);

            rootLayout = new FrameLayout(context);
            rootLayout.setBackgroundColor(0xFFFFFFFF);
            rootLayout.setPadding(15, px10, 15, 0);

            radiusLayout = new RadiusFrameLayout(context);
            radiusLayout.setRadius(px10, px10, px10, px10);
            rootLayout.addView(radiusLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            radiusLayout.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return rootLayout;
        }

        @Override
        public void updateView(final Context context, int position, Object data) {

            final JBeanIndexIndex.BannerBean adv = (JBeanIndexIndex.BannerBean) data;
            // A null item leaves the previous image and click handling in place.
            if (adv != null) {
                ImageLoader.display((Activity) this.context, adv.getTitleimg(), imageView);

                // Clicks on the image are limited to one per 1000 ms and passed to
                // BannerClickConsumer with this holder and the banner item.
                RxView.clicks(imageView)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new BannerClickConsumer(this, adv));
            }
        }
    }
}
