/*
 * Shows a row of ranking lists in tabs, with one RankListFragment page per ranking tab read from
 * IndexConfigStore. initView builds the pager adapter from those tabs, attaches it to the view
 * pager, and links the tab layout to the pager. It then replaces each tab's label with a styled
 * TextView, with only the first tab marked as selected. The tab count and order come entirely from
 * the stored config. An empty config gives an empty pager.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.index.RankListFragment;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.AppUtils;
import box.app.core.widget.TabSelectedListener;
import app.session.IndexConfigStore;

import java.util.List;

public class MainHomeRankFragment extends BaseTabFragment  {

	@Override
	public void initView(View view, ViewGroup parent, Bundle savedInstanceState) {
		super.initView(view, parent, savedInstanceState);

		// The child fragment manager is used because the pages are nested inside this fragment.
		pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

		List<BeanConfigRankingTab> rankingTabs = IndexConfigStore.INSTANCE.getRankingTabs();
		for (BeanConfigRankingTab rankingTab : rankingTabs) {
			String title = rankingTab.getTitle();
			// The tab's order value chooses which ranking the page shows, and the tab title labels
			// it.
			RankListFragment fragment = RankListFragment.newInstance(rankingTab.getOrder(), title,
					true, true);
			pagerAdapter.addItem(fragment, title);
		}

		viewPager.setAdapter(pagerAdapter);
		for (int i = 0; i < pagerAdapter.getCount(); i++) {
			tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
		}
		// The tab layout follows the pager from here on, so swiping pages and tapping tabs stay in
		// step.
		tabLayout.setupWithViewPager(viewPager);

		// Custom tab views; the first tab starts out selected
		if (activity != null && tabLayout != null) {
			// The custom views are built after setupWithViewPager, so they apply to the tabs the
			// layout holds at this point.
			int tabCount = tabLayout.getTabCount();
			for (int i = 0; i < tabCount; i++) {
				TabLayout.Tab tab = tabLayout.getTabAt(i);
				String text = tab.getText().toString();
				// Index 0 starts selected, matching the pager's first page.
				boolean selected = i == 0;
				TextView textView = new TextView(activity);
				textView.setText(text);
				textView.setTextSize(13.5F);
				textView.setGravity(Gravity.CENTER);
				textView.setPadding(ViewUtils.dp2px(15.0F), ViewUtils.dp2px(5.0F),
						ViewUtils.dp2px(15.0F), ViewUtils.dp2px(5.0F));
				// The selected flag only chooses the starting style. The listener added below
				// restyles tabs when the selection changes.
				AppUtils.setTabTextStyle(activity, textView, selected);
				tab.setCustomView(textView);
			}
			tabLayout.addOnTabSelectedListener(new TabSelectedListener(activity, false));
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_main_home_rank;
	}

	/**
	 * Nothing to load here: every page comes from config during initView.
	 */
	@Override
	public void initData() {

	}


}
