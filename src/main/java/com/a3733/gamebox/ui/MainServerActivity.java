/*
 * Shows the server-opening schedule as three ServerListFragment pages, one per type code, under a
 * toolbar with a fixed title. onCreate adds the pages to the base class's pagerAdapter after
 * super.onCreate and then calls setupTabs, which runs last so that it sees all three pages.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.ui.index.ServerListFragment;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class MainServerActivity extends BaseTabActivity {

    /**
     * Type codes passed to ServerListFragment.newInstance to choose which list a page shows;
     * MainServerFagment uses the same values.
     */
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_COMING = 2;
    public static final int TYPE_OPENED = 3;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    /**
     * Left empty so that this activity applies no window setup of its own.
     */
    @Override
    public void initWindow() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The title is set before the base setup so that it is already in place when super
        // configures the toolbar.
        toolbar.setTitle("开服表");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_TODAY), "今日开服");
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_COMING), "开服预告");
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_OPENED), "已开新服");

        setupTabs();
    }

}
