/*
 * Shows two pages in a tabbed layout, each a GMSjwListFragment created with 101 or 102, plus a
 * search action in the menu. initWindow does nothing, since the screen reads no intent extras.
 */
package com.a3733.gamebox.sjw.activity.action;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.sjw.activity.fragment.GMSjwListFragment;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

public class BtnGMSjwListActivity extends BaseTabActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("GM游戏");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pages are added in tab order, 101 first under GM游戏 and then 102 under GM助手, and
        // setupTabs is called only after both exist.
        pagerAdapter.addItem(GMSjwListFragment.newInstance(101), "GM游戏");
        pagerAdapter.addItem(GMSjwListFragment.newInstance(102), "GM助手");
        setupTabs();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_crack_game, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Too-fast clicks are consumed by returning true. Search opens SearchActivity with null
        // and "1"; other items go to the superclass.
        if (ViewUtils.isFastClick())
            return true;

        int id = item.getItemId();
        if (id == R.id.action_search) {
            SearchActivity.start(activity, null, "1");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
