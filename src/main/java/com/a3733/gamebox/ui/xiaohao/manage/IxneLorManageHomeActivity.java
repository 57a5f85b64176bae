/*
 * Hosts a two-tab pager. Both tabs are IxneLorManageFragment: index 0 lists all accounts and index
 * 1 lists them by game. The optional index passed to start picks the first tab shown, and
 * initWindow reads it before onCreate builds the tabs.
 */
package com.a3733.gamebox.ui.xiaohao.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.wxyx.gamebox.R;

public class IxneLorManageHomeActivity extends BaseTabActivity {

    /**
     * Passed to each fragment through newInstance, and the fragment switches on it to pick its
     * adapter, layout and request.
     */
    public static final int TYPE_ALL = 1;
    public static final int TYPE_GAME = 2;
    public int startIndex;

    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int startIndex) {
        Intent intent = new Intent(context, IxneLorManageHomeActivity.class);
        intent.putExtra("index", startIndex);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fanli_main;
    }

    @Override
    public void initWindow() {
        startIndex = getIntent().getIntExtra("index", 0);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();

        setTitleText("小号管理");
        setToolbarLineViewVisibility(View.GONE);
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order of addItem sets the tab indexes that start's index refers to.
        pagerAdapter.addItem(IxneLorManageFragment.newInstance(TYPE_ALL), "全部");
        pagerAdapter.addItem(IxneLorManageFragment.newInstance(TYPE_GAME), "按游戏");
        setupTabs();
        // Index 0 is already shown after setupTabs, so the page is moved only for another index,
        // such as 1 for the by-game tab.
        if (startIndex != 0) {
            viewPager.setCurrentItem(startIndex);
        }
    }
}
