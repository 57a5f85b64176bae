/*
 * Tabbed screen of the user's own coupons, with one CouponFragment per coupon state. onCreate adds
 * the three tabs, clears the new-coupon flag in IndexConfigStore and wires the more view. Each
 * onResume posts COUPON_REFRESH on the shared bus, where the fragments built here subscribe for
 * String events.
 */
package com.a3733.gamebox.ui.coupon.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;


import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.EnvConfig;
import app.session.IndexConfigStore;
import app.coupon.mine.MyCouponJumpConsumer;
import app.base.ui.EventBus;
import app.util.ActivityUtils;

import java.util.concurrent.TimeUnit;

public class MyCouponActivity extends BaseTabActivity {

    @BindView(R.id.tvMore)
    public TextView tvMore;

    /**
     * fromShare is not used, and the intent carries no extras.
     */
    public static void start(Context context, boolean fromShare) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_mine;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText("我的代金券");
        toolbar.setTextRightTitle("使用说明").setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick filters rapid repeat taps so the explanation page opens once per tap
                // burst.
                if (!ViewUtils.isFastClick()) {
                    WebViewActivity.start(activity, EnvConfig.AppConfig.baseUrl + "h5/html/couponExplain");
                }
            }
        });
        initStatusBar();
    }

    /**
     * The bus payload sent on resume. The fragments filter only by the String type, so they also
     * receive any other String posted on the bus.
     */
    public static final String COUPON_REFRESH = "coupon_refresh";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tab order is usable, used, expired, while the types passed are 0, 2, 1. The type
        // values follow CouponFragment's mapping, not the tab position.
        pagerAdapter.addItem(CouponFragment.newInstance(0), "可使用");
        pagerAdapter.addItem(CouponFragment.newInstance(2), "已使用");
        pagerAdapter.addItem(CouponFragment.newInstance(1), "已过期");
        setupTabs();

        // Opening this screen clears the new-coupon flag.
        IndexConfigStore.INSTANCE.hasNewCoupon = false;

        RxView.clicks(tvMore).throttleFirst(1, TimeUnit.SECONDS).subscribe(new MyCouponJumpConsumer(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, including the first.
        EventBus.SingletonHolder.INSTANCE.bus.accept(COUPON_REFRESH);
    }
}
