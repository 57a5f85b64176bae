/*
 * Tab screen titled in the toolbar that holds a single games tab, showing a FavoriteGameFragment.
 * It overrides initWindow with an empty body.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.wxyx.gamebox.R;

@Deprecated
public class MyFavoriteTabActivity extends BaseTabActivity {

    @Override
    public void initWindow() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page has to be in the adapter before setupTabs runs, so that the tabs are built from
        // it.
        pagerAdapter.addItem(new FavoriteGameFragment(), "游戏");

        setupTabs();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The title is set before the base toolbar setup, so that setup receives a toolbar that
        // already has its title.
        toolbar.setTitle("我的收藏");
        super.setupToolbar(toolbar);
    }
}
