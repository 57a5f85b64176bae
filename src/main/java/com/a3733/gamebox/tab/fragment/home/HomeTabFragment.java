/*
 * Hosts a single page inside a ViewPager linked to a TabLayout, and chooses which strategy list
 * fragment fills that page from an item style passed in the arguments. newInstance writes the
 * status-bar flag and the style into a Bundle. initData reads them back into fields, and initView
 * builds the pager from those fields, so initView relies on initData having filled them. When the
 * status-bar flag is set, the root layout is pushed down by the status bar height.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

public class HomeTabFragment extends BaseTabFragment {

    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.ivAction)
    public ImageView ivAction;

    public boolean transStatusBar;
    public int itemStyle;

    /**
     * The keys written here must match the ones read in initData. A mismatch falls back silently
     * to the defaults there.
     */
    public static HomeTabFragment newInstance(boolean transStatusBar, int itemStyle) {
        HomeTabFragment fragment = new HomeTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        bundle.putInt("item_style", itemStyle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_tablayout;
    }

    @Override
    public void initData() {
        // The defaults true and 1 apply only when a key is absent from the Bundle. getArguments()
        // must be non-null here, or these calls throw.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
        itemStyle = getArguments().getInt("item_style", 1);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        ivAction.setVisibility(View.GONE);
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        HMBaseFragment fragment;

        // Style 2 picks the middle fragment and style 3 the right one. Style 1 and any other
        // value, including the field's initial 0 if initData has not set it, fall through to the
        // left fragment.
        switch (itemStyle) {
            case 2:
                fragment = new HomeStrategyMiddleFragment();
                break;
            case 3:
                fragment = new HomeStrategyRightFragment();
                break;
            case 1:
            default:
                fragment = new HomeStrategyLeftFragment();
                break;
        }
        // The only page's tab title is the app_name string from com.mobile.auth.R, not from this
        // app's R.
        pagerAdapter.addItem(fragment, getResources().getString(com.mobile.auth.R.string.app_name));
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager runs after setAdapter so that the tabs are built from the adapter's
        // one page and its title.
        tabLayout.setupWithViewPager(viewPager);
        if (transStatusBar)
            rootLayout.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
    }
}
