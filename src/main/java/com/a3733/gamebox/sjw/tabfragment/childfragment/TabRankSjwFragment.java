/*
 * Builds the ranking tab: one RankListSjwFragment per ranking tab in IndexConfigStore, each
 * created with that tab's order and title and added to a pager as a child fragment. The TabLayout
 * follows the pager, and each tab then gets a custom text view with selector colours and
 * background. An empty config list gives no pages and no tabs.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.session.IndexConfigStore;

import java.util.List;

/**
 * 类别：排行榜tab
 */
public class TabRankSjwFragment extends BaseTabFragment {

    /**
     * The arguments bundle is set empty; no values are put in it.
     */
    public static TabRankSjwFragment newInstance() {
        TabRankSjwFragment fragment = new TabRankSjwFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_sjw_rank;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        List<BeanConfigRankingTab> tabList = IndexConfigStore.INSTANCE.getRankingTabs();
        for (BeanConfigRankingTab rankingTab : tabList) {
            RankListSjwFragment fragment = RankListSjwFragment.newInstance(rankingTab.getOrder(), rankingTab.getTitle(), true);
            pagerAdapter.addItem(fragment, rankingTab.getTitle());
        }

        viewPager.setAdapter(pagerAdapter);

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        tabLayout.setupWithViewPager(viewPager);

        // Custom views are set after setupWithViewPager because that call repopulates the tabs
        // from the pager's titles, which would drop views set before it.
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            String item = tab.getText().toString();
            TextView tvTab = new TextView(activity);
            tvTab.setText(item);
            tvTab.setTextSize(13);
            tvTab.setGravity(Gravity.CENTER);
            // The colour state list lets the text colour follow the tab's selected state.
            tvTab.setTextColor(getResources().getColorStateList(R.color.selector_primary_sjw_gray50));
            tvTab.setBackgroundResource(R.drawable.selector_index_category_radio);
            tvTab.setPadding(ViewUtils.dp2px(10.0F), ViewUtils.dp2px(4.0F), ViewUtils.dp2px(10.0F), ViewUtils.dp2px(4.0F));
            tab.setCustomView(tvTab);
        }
    }

    @Override
    public void initData() {
    }
}
