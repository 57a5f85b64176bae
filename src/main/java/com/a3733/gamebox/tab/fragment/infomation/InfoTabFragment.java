/*
 * Hosts a tabbed pager of news child pages and a search action. initView fills the pager adapter
 * and ties the tabs to the pager. The action view opens the search screen, and rapid repeat taps
 * are ignored.
 */
package com.a3733.gamebox.tab.fragment.infomation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;

public class InfoTabFragment extends BaseTabFragment {


    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info_tablayout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        // The pages are held by the child fragment manager, so they live inside this fragment's
        // lifecycle.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // The pager holds a single page, built with type 1 and given this tab label.
        pagerAdapter.addItem(InfoChildFragment.newInstance(1),"攻略");
        viewPager.setAdapter(pagerAdapter);
        // The tabs are built from the adapter's pages, so this call comes after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.ivAction)
    public void onClick(View view) {
        // Rapid repeat taps return here before the id is checked.
        if (ViewUtils.isFastClick())
            return;

        if (view.getId() == R.id.ivAction) {
            ActivityUtils.startActivity(activity, SearchActivity.class);
        }
    }
}
