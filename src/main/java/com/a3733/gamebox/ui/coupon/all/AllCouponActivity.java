/*
 * Hosts the coupon center: four tabbed coupon lists in the inherited pager, a transparent title
 * bar whose right-hand link opens the user's own coupons, and a bus subscription that hands
 * RxBusBaseMessage events to AllCouponRxBusConsumer. onCreate adds all four pages before calling
 * setupTabs and selecting the first one. The subscription is stored in busSubscription from
 * onCreate until onDestroy disposes it.
 */
package com.a3733.gamebox.ui.coupon.all;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;

import app.session.AccountManager;
import app.coupon.all.AllCouponRxBusConsumer;

import common.util.AppContextProvider;

import app.base.ui.EventBus;
import io.reactivex.disposables.Disposable;

/**
 * 领券中心
 */
public class AllCouponActivity extends BaseTabActivity {

    @BindView(R.id.ivTopBg)
    public ImageView ivTopBg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each AllCouponFragment sends its integer as the request's orderType: 3 for the hot tab,
        // 1 for highest discount and 2 for most recent, while the game tab uses its own fragment.
        pagerAdapter.addItem(AllCouponFragment.newInstance(3), getString(R.string.coupon_all_hot));
        pagerAdapter.addItem(AllCouponGameFragment.newInstance(), getString(R.string.coupon_all_game));
        pagerAdapter.addItem(AllCouponFragment.newInstance(1), getString(R.string.coupon_all_highest_discount));
        pagerAdapter.addItem(AllCouponFragment.newInstance(2), getString(R.string.coupon_all_recently));

        setupTabs();
        viewPager.setCurrentItem(0);

        // Any earlier subscription is disposed before the new one is stored, so a second onCreate
        // on this instance would not leave the old consumer attached.
        EventBus.disposeIfActive(busSubscription);
        busSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(RxBusBaseMessage.class)
                .subscribe(new AllCouponRxBusConsumer(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_all;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText("领券中心");
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setTitleBgColor(R.color.transparent);
        toolbar.setTextRightTitle("我的代金券");
        toolbar.setLineViewVisibility(View.GONE);
        toolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login for a result instead of to the coupon list.
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }
                ActivityUtils.startActivity(activity, MyCouponActivity.class);
            }
        });

        ActivityUtils.setStatusBarDarkIcons(activity, true);
        // The placeholder view is given the real status bar height, so the content starts below
        // the status bar while staying transparent over the header image.
        int statusBarHeight = ViewUtils.getStatusBarHeight(getResources());
        View viewStatusBar = findViewById(R.id.viewStatusBar);
        viewStatusBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        ViewGroup.LayoutParams statusBarParams = viewStatusBar.getLayoutParams();
        statusBarParams.height = statusBarHeight;

        int screenWidth = AppContextProvider.getScreenWidth();
        ViewGroup.LayoutParams ivTopBgParams = ivTopBg.getLayoutParams();
        // Keeps a 750:488 aspect ratio against screen width, multiplying before dividing; a 1080
        // px screen gives 1080 * 488 / 750 = 702 px, with integer division dropping the .72.
        ivTopBgParams.height = screenWidth * 488/750;
    }

    public Disposable busSubscription;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends the subscription made in onCreate, so the consumer holding this activity stops
        // receiving bus messages after destruction.
        EventBus.disposeIfActive(busSubscription);
    }
}
