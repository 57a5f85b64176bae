/*
 * Base for tabbed fragments: initView only looks up the pager and tab strip, a subclass assigns
 * pagerAdapter, and setupTabs then attaches it and builds one tab per page. Changes to the hidden
 * state are passed on to the page that the pager currently shows.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public abstract class BaseTabFragment extends HMBaseFragment {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public HMFragmentPagerAdapter pagerAdapter;

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);
    }

    public void setupTabs() {
        // Returns quietly when no adapter was assigned or the layout lacks a viewPager, so an
        // early call has no effect.
        if (pagerAdapter == null || viewPager == null) {
            return;
        }

        viewPager.setAdapter(pagerAdapter);

        if (tabLayout == null) {
            return;
        }

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }

        tabLayout.setupWithViewPager(viewPager);
        if (pagerAdapter.getCount() <= 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Forward the hidden state to the currently shown page
        if (pagerAdapter != null && viewPager != null) {
            // Example: with the pager on item 2, hiding this fragment calls onHiddenChanged(true)
            // on the adapter's item at index 2, and other pages get no call.
            pagerAdapter.getItem(viewPager.getCurrentItem()).onHiddenChanged(hidden);
        }
    }

    @Override
    public void onShownChanged(boolean shown, boolean isTransition) {
        super.onShownChanged(shown, isTransition);
    }

}
