/*
 * Lists games that carry coupons in a paged recycler and, in layoutContainer, the logged-in user's
 * downloaded games with coupons. onRefresh and onLoadMore call getCouponGames with a new
 * CouponGameCallback, and a bus subscription made in onCreate passes RxBusBaseMessage events to
 * CouponGameRefreshConsumer until onDestroy. loadCouponGames runs on every onResume, so the
 * downloaded-game section is fetched again each time the screen comes back. A toolbar action opens
 * the coupon center.
 */
package com.a3733.gamebox.ui.coupon.game;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.base.BasicActivity;


import com.a3733.gamebox.adapter.CouponGameAdapter;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.coupon.all.AllCouponActivity;
import com.a3733.gamebox.widget.TextActionProvider;
import com.wxyx.gamebox.R;

import androidx.core.view.MenuItemCompat;

import common.ui.ViewUtils;

import app.util.ActivityUtils;

import app.base.ui.EventBus;
import app.net.GameBoxApi;

import app.session.AccountManager;

import app.coupon.game.CouponGameCallback;
import app.coupon.game.CouponGameRefreshConsumer;

import app.gamebox.home.GameCouponRenderer;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;

/**
 * 代金券游戏列表
 */
public class CouponGameActivity extends BaseRecyclerActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_game;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("代金券游戏专区");

        super.setupToolbar(toolbar);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);
        MenuItem item = menu.findItem(R.id.action_trans_form);
        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(item);
        actionProvider.setText("领券中心");
        actionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops rapid repeat taps, so a quick double tap opens one coupon
                // center.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                ActivityUtils.startActivity(activity, AllCouponActivity.class);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new CouponGameAdapter(activity);
        recyclerView.setAdapter(adapter);

        View emptyView = View.inflate(activity, R.layout.layout_coupon_empty, null);
        emptyView.setBackgroundColor(0);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("未找到您需要的游戏代金券");
        emptyLayout.setEmptyView(emptyView);

        // Disposing any earlier subscription before storing the new one leaves a single consumer
        // on the bus.
        EventBus.disposeIfActive(busSubscription);
        busSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(RxBusBaseMessage.class)
                .subscribe(new CouponGameRefreshConsumer(this));
    }

    public CouponGameAdapter adapter;

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        // Requests page 1 directly and resets scrollPosition so load-more continues from the first
        // page.
        GameBoxApi.instance.getCouponGames(activity, 1,
                new CouponGameCallback(this));
    }

    @Override
    public void onLoadMore() {
        // Uses scrollPosition as it stands; this class never advances it.
        GameBoxApi.instance.getCouponGames(activity, scrollPosition,
                new CouponGameCallback(this));
    }

    @BindView(R.id.layoutContainer)
    public LinearLayout layoutContainer;

    public final void loadCouponGames() {
        LinearLayout viewRoot = layoutContainer;
        BasicActivity activity = this.activity;
        // No request is made for logged-out users or while layoutContainer is null.
        if (!AccountManager.instance.isLoggedIn() || viewRoot == null)
            return;

        GameBoxApi api = GameBoxApi.instance;
        // The renderer serves as the request callback and receives the container it draws into.
        GameCouponRenderer renderer = new GameCouponRenderer(viewRoot, activity);
        LinkedHashMap<String, String> params = api.buildCommonParams();
        // showCoupon=true goes with the downloaded-game request, whose response is parsed as
        // JBeanGameList.
        params.put("showCoupon", "true");
        api.execute(activity, renderer, JBeanGameList.class,
                api.buildRequest("api/user/downloadedGame", params, api.isDebug, true));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Running on every resume lets the section appear once the user comes back logged in.
        loadCouponGames();
    }

    public Disposable busSubscription;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends the subscription made in onCreate, so the consumer holding this activity stops
        // receiving messages.
        EventBus.disposeIfActive(busSubscription);
    }
}
