/*
 * Shows the app manager as three pager tabs: downloads, installed apps and updates. It opens on
 * the tab the caller picked. start puts the tab index and the web-app flag into the intent,
 * initWindow reads them back into fields, and onCreate hands the flag to each page's factory and
 * the index to the pager.
 */
package com.a3733.gamebox.ui.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.wxyx.gamebox.R;

public class AppManagerActivity extends BaseTabActivity {

    /**
     * Tab positions match the order in which onCreate adds the pages, so 0 selects downloads, 1
     * installed apps and 2 updates.
     */
    public static final int ITEM_DOWNLOAD = 0;
    public static final int ITEM_INSTALLED = 1;
    public static final int ITEM_UPDATE = 2;

    public int index;
    public boolean isWebApp;

    public static void start(Activity activity, int index) {
        start(activity, index, false);
    }

    public static void start(Activity activity, int index, boolean isWebApp) {
        Intent intent = new Intent(activity, AppManagerActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("is_web_app", isWebApp);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout_new;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            // If there is no intent or no extra, the download tab (0) is selected and the web-app
            // flag stays false.
            index = intent.getIntExtra("index", ITEM_DOWNLOAD);
            isWebApp = intent.getBooleanExtra("is_web_app", false);
        }
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText("应用管理");
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pagerAdapter.addItem(DownloadFragment.newInstance(isWebApp), "下载管理");
        pagerAdapter.addItem(InstalledFragment.newInstance(isWebApp), "已装应用");
        pagerAdapter.addItem(UpdateFragment.newInstance(isWebApp), "更新");
        setupTabs();
        // Runs after the three addItem calls so the index refers to a page that exists; for
        // example, index 2 opens the updates tab.
        viewPager.setCurrentItem(index);
    }

}
