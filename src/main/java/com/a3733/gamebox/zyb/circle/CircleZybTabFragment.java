/*
 * Top-level circle tab: a tab layout over eight CircleZybChildFragment pages, one per game, each
 * built with its child type and title. The types used are exactly those newInstance stores (1 to
 * 6, 8 and 9), so every page resolves to a mapped game tag id.
 */
package com.a3733.gamebox.zyb.circle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class CircleZybTabFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_zyb_tablayout;
    }

    /**
     * This fragment takes no arguments, so there is nothing to read.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(1), "英雄联盟");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(2), "守望先锋");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(3), "自走棋");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(4), "地下城与勇士");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(5), "云顶之弈");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(6), "单机综合");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(8), "手游综合");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(9), "王者荣耀");

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

}
