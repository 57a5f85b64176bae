/*
 * Base for tabbed screens: onCreate finds the pager and tab strip and creates a fragment adapter
 * only when a pager exists, and setupTabs later attaches that adapter and builds one tab per page.
 * A download action in the options menu is registered when the menu is built, registered again on
 * each resume and unregistered on each pause. Pause and resume also forward to MobclickAgent once
 * analytics is initialized. Unlike the other base screens, it reports no page start or end.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.session.AnalyticsManager;

import cn.melsavio.libraries.base.HMBaseActivity;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.download.DownloadActionProvider;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.wxyx.gamebox.R;

import androidx.core.view.MenuItemCompat;

public abstract class BaseTabActivity extends HMBaseActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Null when the layout has no viewPager, so setupTabs must only be called on layouts that have
     * one.
     */
    public HMFragmentPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);

        if (viewPager != null) {
            pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        }
    }

    /**
     * Hides every fragment in layoutContainer but target: fragments restored from saved state are
     * not tracked by a screen's fields.
     */
    protected void hideOthersInContainer(FragmentTransaction transaction, Fragment target) {
        // Example: with fragments A, B and C in layoutContainer and target B, A and C are hidden;
        // fragments in other containers are left alone, and target's own visibility is not changed
        // here.
        for (Fragment added : getSupportFragmentManager().getFragments()) {
            if (added != target && added.getId() == R.id.layoutContainer) {
                transaction.hide(added);
            }
        }
    }

    @Override
    public void onPause() {
        // Null until onCreateOptionsMenu finds an action_download item, so screens without that
        // item skip registration here and in onResume.
        if (downloadActionProvider != null) {
            downloadActionProvider.unregister();
        }
        super.onPause();
        if (AnalyticsManager.instance.initialized) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume() {
        if (downloadActionProvider != null) {
            downloadActionProvider.register(activity);
        }
        super.onResume();
        if (AnalyticsManager.instance.initialized) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onSlideClosed() {
        super.onSlideClosed();
        AnalyticsManager.instance.onEvent(activity, "on_slide_closed");
    }

    @Override
    public boolean isSlideTranslucent() {
        return true;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
    }


    public DownloadActionProvider downloadActionProvider;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_download);
        if (item != null) {
            // The cast assumes the action provider of this menu item is a DownloadActionProvider.
            downloadActionProvider = (DownloadActionProvider) MenuItemCompat.getActionProvider(item);
            downloadActionProvider.register(activity);
        }
        return super.onCreateOptionsMenu(menu);
    }

    public void setupTabs() {
        viewPager.setAdapter(pagerAdapter);

        if (tabLayout == null) {
            return;
        }

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }

        tabLayout.setupWithViewPager(viewPager);
        // Example: a single page hides the tab strip, while two or more pages show it.
        if (pagerAdapter.getCount() <= 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

}
