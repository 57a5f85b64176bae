/*
 * Builds a tab screen with three child pages, created with the numbers 1, 2 and 3 and labelled 全部,
 * 待支付 and 已购买. initView fills a pager adapter with these pages, attaches it to the inherited
 * viewPager and links tabLayout to that pager so each tab switches pages. The tab bar is shown
 * only when there is more than one page.
 */
package com.a3733.gamebox.ui.pickup;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

/**
 * 捡漏交易
 */
public class PickUpTradeFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    /**
     * The arguments Bundle is empty; the fragment needs no input to build its tabs.
     */
    public static PickUpTradeFragment newInstance() {
        PickUpTradeFragment fragment = new PickUpTradeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pick_up_trade;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        // The child fragment manager is used because the pages are nested inside this fragment, so
        // their lifecycle follows this fragment.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(PickUpTradeChildFragment.newInstance(1), "全部");
        pagerAdapter.addItem(PickUpTradeChildFragment.newInstance(2), "待支付");
        pagerAdapter.addItem(PickUpTradeChildFragment.newInstance(3), "已购买");
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        // With the three pages added above the count is 3, so the tab bar is visible; it would be
        // hidden if only one page remained.
        tabLayout.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        getArguments();
    }
}
