/*
 * Builds the dynamic screen as two tabs, a followed list and a square list, and opens on the
 * second one. The toolbar menu holds a release action. It opens DynamicReleaseActivity for a
 * logged-in user and the login screen otherwise.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.session.AccountManager;
import app.session.SettingsStore;
import app.util.ActivityUtils;

/**
 * 动态主界面
 */
public class DynamicMainActivity extends BaseTabActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("动态");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tab order sets the index used below: 0 is the followed tab and 1 is the square tab.
        pagerAdapter.addItem(DynamicFollowedFragment.newInstance(), "关注");
        pagerAdapter.addItem(Dynamic2SquareFragment.newInstance(), "广场");
        setupTabs();
        viewPager.setCurrentItem(1);

        // 动态关注tab 是否已经显示过新人引导图
        SettingsStore instance = SettingsStore.INSTANCE;
        instance.prefs.getBoolean("show_dynamic_followed_guide", true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A click that ViewUtils reports as too fast is consumed without opening anything.
        if (ViewUtils.isFastClick()) {
            return true;
        }
        if (item.getItemId() == R.id.action_release_dynamic) {
            if (AccountManager.instance.isLoggedIn()) {
                ActivityUtils.startActivity(activity, DynamicReleaseActivity.class);
            } else {
                LoginActivity.start(activity);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the release action handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_release_the_dynamic, menu);
        return super.onCreateOptionsMenu(menu);
    }


}
