/*
 * Hosts the featured index tab: a recycler fed by IndexAdapter, a header holding two banner
 * widgets, and a floating service button. Every load goes through GameBoxApi.getIndexIndex with a
 * JingxuanIndexCallback that receives this fragment and the requested page. The base class's
 * automatic first refresh is turned off, and onActivityCreated starts the first load instead.
 * Banner motion follows the lifecycle. vpBanner runs from onStart to onStop. convenientBanner
 * turns every 5 seconds only while the tab is shown, and each visibility change is also posted on
 * the app event bus and passed to the adapter.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.adapter.IndexAdapter;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;
import com.youth.banner.Banner;

import app.base.ui.EventBus;
import app.image.ImageLoader;

import app.net.AppUtils;
import app.net.GameBoxApi;
import app.gamebox.index.callback.BannerClickHandler;
import app.gamebox.index.callback.JingxuanIndexCallback;

import common.ui.ViewUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TabJingxuanFragment extends BaseRecyclerFragment {

    @BindView(R.id.vpBanner)
    public Banner vpBanner;
    @BindView(R.id.convenientBanner)
    public ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;
    @BindView(R.id.header)
    public RecyclerViewHeader header;
    @BindView(R.id.fabService)
    public View fabService;

    public IndexAdapter adapter;

    public List<JBeanIndexIndex.BannerBean> banners;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab1_jingxuan;
    }

    @Override
    public void initData() {}

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new IndexAdapter(activity);
        recyclerView.setAdapter(adapter);

        recyclerView.setAutoScrollToTop(true);

        convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // Up to 5 banner pages on each side are kept built off screen.
        convenientBanner.setOffscreenPageLimit(5);

        header.attachTo(recyclerView);
        // The header is attached to the recycler but starts hidden.
        header.setVisibility(View.GONE);

        // throttleFirst lets the first tap through and ignores further taps for one second, so a
        // quick double tap opens the service contact only once.
        RxView.clicks(fabService)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> AppUtils.contactKefu(this.activity));
    }
    @Override
    public boolean isAutoRefreshFirstTime() {
        // Returning false stops the base class from loading on its own; the first load comes from
        // onActivityCreated instead.
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        vpBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        vpBanner.stop();
    }

    @Override
    public void onLoadMore() {
        // The same page number goes to the request and to the callback, so the callback knows
        // which page its result answers.
        GameBoxApi.instance.getIndexIndex(scrollPosition, activity, new JingxuanIndexCallback(this, scrollPosition));
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        // A refresh always asks for page 1 after resetting the counter, matching the value the
        // callback is given.
        GameBoxApi.instance.getIndexIndex(1, activity, new JingxuanIndexCallback(this, 1));
    }

    @Override
    public void onShownChanged(boolean show, boolean isFromEvent) {
        super.onShownChanged(show, isFromEvent);
        // The null check covers calls made while the binding has not been made yet or after unbind
        // has cleared the field.
        if (convenientBanner != null) {
            // While shown, the banner advances every 5000 ms.
            if (show) convenientBanner.startTurning(5000L);
            else convenientBanner.stopTurning();
        }

        // Visibility is published as a RecentDlSwitcher.VisibilityEvent so other listeners on the
        // shared bus can follow this tab's state.
        EventBus.SingletonHolder.INSTANCE.bus.accept(new RecentDlSwitcher.VisibilityEvent(show));

        // adapter stays null until initView runs, so early visibility changes skip it.
        if (adapter != null) adapter.onShownChanged(show);
    }

    /**
     * Builds each banner page as a white frame padded by 10 dp on the top, left and right. Inside
     * it is a container with rounded corners holding a center-cropped image. updateView then fills
     * that image and wires its click.
     */
    public static class BannerHolder implements cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolder {

        public FrameLayout rootLayout;
        public RadiusFrameLayout radiusLayout;
        public ImageView imageView;
        public Context context;

        @Override
        public View createView(Context context) {
            // The context is stored for later use: updateView casts it to Activity for image
            // loading. createView must therefore run first, and it must receive an Activity.
            this.context = context;
            int paddingPx = ViewUtils.dp2px(10f);
            rootLayout = new FrameLayout(context);
            rootLayout.setBackgroundColor(Color.WHITE);
            rootLayout.setPadding(paddingPx, paddingPx, paddingPx, 0);

            radiusLayout = new RadiusFrameLayout(context);
            // The corner radius equals the 10 dp padding, converted to pixels.
            radiusLayout.setRadius(paddingPx, paddingPx, paddingPx, paddingPx);
            rootLayout.addView(radiusLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            radiusLayout.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return rootLayout;
        }

        @Override
        public void updateView(Context context, int position, Object data) {
            JBeanIndexIndex.BannerBean bean = (JBeanIndexIndex.BannerBean) data;
            // A null bean leaves the page's previous image and click handling unchanged.
            if (bean != null) {
                ImageLoader.display((Activity) this.context, bean.getTitleimg(), imageView);
                // Taps are throttled to one per second, and the handler receives both this holder
                // and the bean for the page.
                RxView.clicks(imageView)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new BannerClickHandler(BannerHolder.this, bean));
            }
        }
    }

}
