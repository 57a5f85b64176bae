/*
 * Home screen container with two paged tabs, a recommend feed and a ranking list, under a toolbar.
 * The toolbar has a search field plus download, message and QR-code buttons. initView binds click
 * handlers, builds the pager and attaches the tab layout. onShownChanged updates the search text
 * and the message dot whenever visibility changes. refresh forwards a re-tap of the home tab to
 * the recommend page only when that page is current.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.EnvConfig;
import app.lorvotra.home.MainHomeTabSearchConsumer;
import app.lorvotra.home.MainHomeTabAppManagerConsumer;
import app.lorvotra.home.MainHomeTabMessageConsumer;
import app.lorvotra.home.QrCodeClickConsumer;
import app.lorvotra.home.HomeTabSelectListener;
import app.admin.HotSearchHolder;
import app.session.IndexConfigStore;

import java.util.concurrent.TimeUnit;

public class MainHomeTabFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.btnSearch)
    public AppCompatTextView btnSearch;
    @BindView(R.id.downloadBadgeView)
    public DownloadBadgeView downloadBadgeView;
    @BindView(R.id.ivMessageCenter)
    public ImageView ivMessageCenter;
    @BindView(R.id.redMessagePoint)
    public View redMessagePoint;
    @BindView(R.id.ivQrCode)
    public ImageView ivQrCode;

    /**
     * The flag is stored in the arguments under "trans_status_bar" so it survives fragment
     * recreation.
     */
    public static MainHomeTabFragment newInstance(boolean isTransStatusBar) {
        MainHomeTabFragment fragment = new MainHomeTabFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", isTransStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_tab;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        downloadBadgeView.setIcon(R.mipmap.ic_toolbar_download_black);

        addClickSubscription(btnSearch, new MainHomeTabSearchConsumer(this));
        // Each of these three buttons accepts at most one click per second; later taps inside the
        // window are dropped.
        RxView.clicks(downloadBadgeView).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MainHomeTabAppManagerConsumer(this));
        RxView.clicks(ivMessageCenter).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MainHomeTabMessageConsumer(this));
        RxView.clicks(ivQrCode).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new QrCodeClickConsumer(this));

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // Order sets the tab indexes: the recommend feed is 0 and the ranking list is 1, which
        // refresh() and the custom tab view below rely on.
        pagerAdapter.addItem(MainHomeRecommendFragment.newInstance(true), "推荐");
        pagerAdapter.addItem(new MainHomeRankFragment(), "排行榜");

        viewPager.setAdapter(pagerAdapter);
        // Tabs are created from the adapter's page titles, so the custom view must be set after
        // this call.
        tabLayout.setupWithViewPager(viewPager);

        // Only the first tab gets a custom bold view here.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            tab.setCustomView(getTabView(tab));
        }
        tabLayout.addOnTabSelectedListener(new HomeTabSelectListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onShownChanged(boolean hiddenChanged, boolean hidden) {
        super.onShownChanged(hiddenChanged, hidden);
        // The text and colour are recomputed only when visibility actually flipped, but the red
        // dot below is refreshed on every call.
        if (hiddenChanged) {
            // In the a or c environments the search field is replaced by an environment label in
            // green or red. Otherwise it shows the hot-search hint when one exists and keeps its
            // previous text if not.
            if (EnvConfig.AppConfig.isEnvA()) {
                btnSearch.setTextColor(Color.GREEN);
                btnSearch.setText("a环境");
            } else if (EnvConfig.AppConfig.isEnvC()) {
                btnSearch.setTextColor(Color.RED);
                btnSearch.setText("c环境");
            } else {
                String hotSearch = HotSearchHolder.getSearchHint();
                if (!TextUtils.isEmpty(hotSearch)) {
                    btnSearch.setText(hotSearch);
                }
                btnSearch.setTextColor(getResources().getColor(R.color.color_C6C6C6));
            }
        }
        refreshRedPointView();
    }

    public void refreshRedPointView() {
        // Null once the view is unbound, so calls after destroy do nothing.
        if (redMessagePoint != null) {
            redMessagePoint.setVisibility(IndexConfigStore.INSTANCE.hasPromotion() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Re-tapping the home tab refreshes the page shown when it is the recommend feed.
     */
    public void refresh() {
        // Checks the page at the current pager index. When the ranking tab is showing, the call
        // does nothing.
        if (pagerAdapter != null && viewPager != null
                && pagerAdapter.getItem(viewPager.getCurrentItem()) instanceof MainHomeRecommendFragment) {
            ((MainHomeRecommendFragment) pagerAdapter.getItem(viewPager.getCurrentItem())).refresh();
        }
    }

    public TextView getTabView(TabLayout.Tab tab) {
        TextView textView = new TextView(activity);
        textView.getPaint().setFakeBoldText(true);
        textView.setTextColor(getResources().getColorStateList(R.color.selector_primary_gray50));
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        // 20dp is converted to pixels and applied as PX, so the size follows screen density but
        // not the user's font-scale setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.dp2px(20.0F));
        textView.setText(tab.getText());
        return textView;
    }

}
