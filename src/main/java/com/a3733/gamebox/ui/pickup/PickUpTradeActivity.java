/*
 * Hosts a tab screen with one page, a PickUpTradeFragment titled "购买", which is added to the
 * inherited pagerAdapter before setupTabs is called. The back icon closes the screen, and the
 * service icon opens ServiceCenterActivity.
 */
package com.a3733.gamebox.ui.pickup;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;
import app.util.ActivityUtils;

public class PickUpTradeActivity extends BaseTabActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_up_trade;
    }

    @OnClick({R.id.ivBack, R.id.ivKefu})
    public void onClick(View v) {
        // Clicks that ViewUtils.isFastClick flags are ignored, and any ID other than the two
        // handled ones does nothing.
        if (ViewUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivKefu:
                ServiceCenterActivity.start(activity);
                break;
        }
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkIcons(activity, true);

        pagerAdapter.addItem(PickUpTradeFragment.newInstance(), "购买");

        setupTabs();
    }
}
