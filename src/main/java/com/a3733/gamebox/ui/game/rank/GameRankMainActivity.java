/*
 * Shows ranking lists in a swipeable pager, with one page per ranking tab read from
 * IndexConfigStore. The static start method passes the chosen tab id in the "ranking_type" extra,
 * and initWindow copies it into rankingType. onCreate then builds one fragment per tab, links the
 * tab strip to the pager and gives each tab a custom TextView whose bold face marks the first tab.
 * RankTabSelectListener handles later selection changes, and RankTabSelectTask is posted 100 ms
 * later with the activity and the same tab list.
 */
package com.a3733.gamebox.ui.game.rank;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.index.RankListFragment;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.game.rank.RankTabSelectListener;
import app.game.rank.RankTabSelectTask;
import app.session.IndexConfigStore;

import java.util.List;

public class GameRankMainActivity extends BaseTabActivity {

    @BindView(R.id.rootView)
    public LinearLayout rootView;

    /**
     * Tab id requested by the caller; it stays null when the activity has no intent or the intent
     * lacks the "ranking_type" extra.
     */
    public String rankingType;

    public static void start(Activity activity, String tabId) {
        Intent intent = new Intent(activity, GameRankMainActivity.class);
        intent.putExtra("ranking_type", tabId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_main;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            rankingType = intent.getStringExtra("ranking_type");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Pads the root view by the status bar height so the content starts below the status bar;
        // this is applied only from KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rootView.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
        }

        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        // Each configured tab becomes one RankListFragment, in list order; the fragment gets the
        // tab's order value and title, and the title also labels its pager page.
        List<BeanConfigRankingTab> tabs = IndexConfigStore.INSTANCE.getRankingTabs();
        for (BeanConfigRankingTab tab : tabs) {
            RankListFragment fragment = RankListFragment.newInstance(tab.getOrder(), tab.getTitle(), true);
            pagerAdapter.addItem(fragment, tab.getTitle());
        }

        viewPager.setAdapter(pagerAdapter);

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }

        // Links the tab strip to the pager so swiping and tapping stay in step; the loop below
        // reads each tab's text back from this linked state.
        tabLayout.setupWithViewPager(viewPager);
        int tabsCount = tabLayout.getTabCount();
        for (int i = 0; i < tabsCount; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            String text = tabAt.getText().toString();
            // Only index 0 starts bold, which matches the pager's first page being the initial
            // selection.
            boolean isSelected = i == 0;
            // 自定义tab
            TextView rbtn = new TextView(activity);
            rbtn.setText(text);
            rbtn.setTextSize(12.5f);
            rbtn.setGravity(Gravity.CENTER);
            TextPaint tp = rbtn.getPaint();
            tp.setFakeBoldText(isSelected);
            // Text colour and background come from selector resources, so the selected look
            // follows the view's state rather than being set here per tab.
            rbtn.setTextColor(getResources().getColorStateList(R.color.selector_primary_gray50));
            rbtn.setBackgroundResource(R.drawable.selector_index_category_radio);
            rbtn.setPadding(ViewUtils.dp2px(10), ViewUtils.dp2px(4), ViewUtils.dp2px(10), ViewUtils.dp2px(4));
            tabAt.setCustomView(rbtn);
        }
        tabLayout.addOnTabSelectedListener(new RankTabSelectListener(this));

        // Runs on a later UI-thread pass, after this method has finished replacing every tab with
        // its custom view; it receives the same list that built the pages.
        tabLayout.postDelayed(new RankTabSelectTask(this, tabs), 100);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("排行榜");
        super.setupToolbar(toolbar);
    }
}
