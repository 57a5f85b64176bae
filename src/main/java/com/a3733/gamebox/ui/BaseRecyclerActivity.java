/*
 * Base for list screens: it reports page start and end to AnalyticsManager and MobclickAgent on
 * resume and pause just as BaseActivity does, logs slide closes, declares itself slide-translucent
 * and leaves loading to subclasses through onRefresh and onLoadMore.
 */
package com.a3733.gamebox.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.session.AnalyticsManager;

import cn.melsavio.libraries.base.HMBaseRecyclerActivity;

import com.umeng.analytics.MobclickAgent;

public abstract class BaseRecyclerActivity extends HMBaseRecyclerActivity {

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsManager.instance.onPageEnd(className);
        if (AnalyticsManager.instance.initialized) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.instance.onPageStart(className);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so only a successful return can trigger a
        // reload.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Reload the list from scratch for request 1001
        if (requestCode == 1001) {
            // recyclerView.clear runs before onRefresh, so the subclass's refresh starts against
            // the cleared list.
            recyclerView.clear();
            onRefresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Subclasses fetch further data here and the first data in onRefresh, and both must be
     * supplied.
     */
    @Override
    public abstract void onLoadMore();

    @Override
    public abstract void onRefresh();

}
