/*
 * Base activity for these strategy screens that sizes the status-bar spacer and colours the bars
 * from the shared index configuration. It applies the blue or green style first, and then the
 * white theme, which overrides those colours when enabled. The toolbar reference is recorded by
 * setupToolbar. Subclasses must supply the refresh and load-more paging.
 */
package com.a3733.gamebox.tab.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.AppUtils;
import app.session.IndexConfigStore;
import app.util.ActivityUtils;

public abstract class BaseVestActivity extends BaseRecyclerActivity {

    public Toolbar toolbar;
    public View statusBarView;
    public BeanStyleData styleData;
    public LinearLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusBarView = findViewById(R.id.viewStatusBar);
        rootLayout = findViewById(R.id.rootLayout);
        // The spacer view is optional, and when present it gets exactly the system status-bar
        // height.
        if (statusBarView != null) {
            int statusBarHeight = AppUtils.getStatusBarHeight();
            // The cast assumes the spacer sits inside a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
            layoutParams.height = statusBarHeight;
        }
        styleData = IndexConfigStore.INSTANCE.styleData;
        if (styleData != null) {
            // A color value of 1 means blue, and any other value means green. Nothing is tinted
            // when styleData is null.
            if (styleData.getColor() != 1) {
                int green = getResources().getColor(R.color.tab_green);
                if (statusBarView != null) {

                    statusBarView.setBackgroundColor(green);
                }
                // toolbar is assigned only in setupToolbar, so the tint is skipped if that has not
                // run yet.
                if (toolbar != null) {
                    toolbar.setBackgroundColor(green);

                }
            } else {
                int blue = getResources().getColor(R.color.tab_blue);
                if (statusBarView != null) {
                    statusBarView.setBackgroundColor(blue);
                }
                if (toolbar != null) {
                    toolbar.setBackgroundColor(blue);

                }

            }
        }
        // Runs after the style colours so that the white theme replaces them. Dark status-bar
        // icons keep the icons visible on white.
        if (IndexConfigStore.INSTANCE.whiteTheme) {
            if (toolbar != null) {
                toolbar.setNavigationIcon(R.mipmap.ic_back_black_arrow);
                toolbar.setBackgroundColor(Color.WHITE);
                toolbar.setTitleTextColor(Color.BLACK);
            }
            if (statusBarView != null) {
                statusBarView.setBackgroundColor(Color.WHITE);
            }
            if (rootLayout != null) {
                rootLayout.setBackgroundColor(Color.WHITE);
            }
            ActivityUtils.setStatusBarDarkIcons(activity, true);

        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        // Keeps the toolbar that onCreate tints.
        this.toolbar = toolbar;
    }

    @Override
    public abstract void onLoadMore();

    @Override
    public abstract void onRefresh();
}
