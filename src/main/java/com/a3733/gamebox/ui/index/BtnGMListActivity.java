/*
 * Shows a tabbed screen of two GMListFragment pages with fixed titles, plus a search action in the
 * toolbar. onCreate adds both pages to the base class's pager adapter and then calls setupTabs.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

public class BtnGMListActivity extends BaseTabActivity {

    /**
     * Takes nothing from the intent.
     */
    @Override
    public void initWindow() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("GM游戏");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both pages are added before setupTabs runs, so the tabs are built with the pages already
        // in place.
        pagerAdapter.addItem(GMListFragment.newInstance(101), "GM游戏");
        pagerAdapter.addItem(GMListFragment.newInstance(102), "GM助手");
        setupTabs();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_crack_game, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A fast repeat click is consumed without opening search.
        if (ViewUtils.isFastClick()) {
            return true;
        }

        int itemId = item.getItemId();

        if (itemId == R.id.action_search) {
            SearchActivity.start(activity, null, "1");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
