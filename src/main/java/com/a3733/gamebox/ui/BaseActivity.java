/*
 * Base for plain screens: each resume and pause reports page start and end under className to
 * AnalyticsManager, and forwards to MobclickAgent only once analytics is initialized, while a
 * slide-close gesture logs an event. On resume it also closes any screen whose window holds no
 * content.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.view.ViewGroup;

import app.session.AnalyticsManager;

import cn.melsavio.libraries.base.HMBaseActivity;

import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends HMBaseActivity {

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

        // Close the page when its content view is missing or empty
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        // Example: a decor view whose first child is a ViewGroup with no children finishes the
        // activity, while a first child that is a plain View keeps it open.
        if (rootView.getChildCount() == 0) {
            finish();
            return;
        }

        View child = rootView.getChildAt(0);
        if (child == null) {
            finish();
        } else if (child instanceof ViewGroup) {
            if (((ViewGroup) child).getChildCount() == 0) {
                finish();
            }
        }
    }

    @Override
    public void onSlideClosed() {
        super.onSlideClosed();
        AnalyticsManager.instance.onEvent(activity, "on_slide_closed");
    }

}
