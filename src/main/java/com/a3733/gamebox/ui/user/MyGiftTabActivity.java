/*
 * Shows a tab screen with one page: onCreate adds a gift list fragment, built with a null
 * argument, to the inherited pager adapter and then calls setupTabs, while initTitleBar sets the
 * title text and the status bar.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.wxyx.gamebox.R;

public class MyGiftTabActivity extends BaseTabActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout_new;
    }

    /**
     * Left empty, so this screen does no window setup of its own.
     */
    @Override
    public void initWindow() {

    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText("\u6211\u7684\u793c\u5305");
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GameGiftListFragment oldGiftListFragment = GameGiftListFragment.newInstance(null);
        pagerAdapter.addItem(oldGiftListFragment, "\u5168\u90e8");
        setupTabs();
    }
}
