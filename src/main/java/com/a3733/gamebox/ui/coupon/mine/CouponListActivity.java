/*
 * Shows every coupon available for one game, given by its id, on a screen with slide-back turned
 * off. The start overloads put gameId, plus either a refresh action or the isShowDesc flag, into
 * the intent, and initWindow reads them back into fields. onCreate wires throttled clicks to
 * consumers built with this activity, sizes the status-bar spacer and sets up the adapter and the
 * empty view. onRefresh loads the whole list in one request, and load-more does nothing.
 * receiveAllCoupons posts the claim request, and refreshWhenResume makes the next onResume reload
 * the user info.
 */
package com.a3733.gamebox.ui.coupon.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;


import com.a3733.gamebox.adapter.CouponGameDetailNewAdapter;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.coupon.mine.CouponExplainConsumer;
import app.coupon.mine.CouponListFinishConsumer;
import app.coupon.mine.CouponReceiveAllConsumer;
import app.coupon.mine.CouponReceiveCallback;
import app.coupon.mine.WeekMonthCardConsumer;
import app.util.ActivityUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CouponListActivity extends BaseRecyclerActivity {

    /**
     * Passes no refresh action and no isShowDesc extra, so the description button defaults to
     * visible.
     */
    public static void start(Activity activity, String gameId) {
        start(activity, gameId, null);
    }

    public static void start(Activity activity, String gameId, String refreshAction) {
        // A null or empty game id starts nothing.
        if (TextUtils.isEmpty(gameId)) return;
        Intent intent = new Intent(activity, CouponListActivity.class);
        intent.putExtra("gameId", gameId);
        // The extra is added only when it is non-empty. Otherwise getStringExtra returns null and
        // the adapter receives null.
        if (!TextUtils.isEmpty(refreshAction)) {
            intent.putExtra("refreshAction", refreshAction);
        }
        ActivityUtils.startIntent(activity, intent);
        // Zero resource ids for both animations turn off the enter and exit transition.
        activity.overridePendingTransition(0, 0);
    }

    public static void start(Activity activity, String gameId, boolean isShowDesc) {
        if (TextUtils.isEmpty(gameId)) return;
        Intent intent = new Intent(activity, CouponListActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("isShowDesc", isShowDesc);
        ActivityUtils.startIntent(activity, intent);
        activity.overridePendingTransition(0, 0);
    }

    @BindView(R.id.layoutContainer)
    public View layoutContainer;
    @BindView(R.id.ivClose)
    public View ivClose;
    @BindView(R.id.btnDesc)
    public View btnDesc;
    @BindView(R.id.clWeekMonth)
    public View clWeekMonth;

    @BindView(R.id.tvAllReceive)
    public RadiusTextView tvAllReceive;
    @BindView(R.id.llAllReceive)
    public LinearLayout llAllReceive;

    @BindView(R.id.viewStatusBar)
    public View viewStatusBar;

    public String gameId, refreshAction;
    public boolean isShowDesc;

    public CouponGameDetailNewAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void initWindow() {
        gameId = getIntent().getStringExtra("gameId");
        refreshAction = getIntent().getStringExtra("refreshAction");
        // The default is true, so the description button is hidden only when a caller passes false
        // through the boolean overload.
        isShowDesc = getIntent().getBooleanExtra("isShowDesc", true);
    }

    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // throttleFirst passes the first click and drops any further clicks in the next second.
        // This keeps a double tap from running the same consumer twice, for example sending the
        // claim-all request twice.
        RxView.clicks(ivClose).throttleFirst(1, TimeUnit.SECONDS).subscribe(new CouponListFinishConsumer(this));

        RxView.clicks(btnDesc).throttleFirst(1, TimeUnit.SECONDS).subscribe(new CouponExplainConsumer(this));

        RxView.clicks(clWeekMonth).throttleFirst(1, TimeUnit.SECONDS).subscribe(new WeekMonthCardConsumer(this));

        RxView.clicks(tvAllReceive).throttleFirst(1, TimeUnit.SECONDS).subscribe(new CouponReceiveAllConsumer(this));

        // The cast requires viewStatusBar to sit in a RelativeLayout. With null params the spacer
        // keeps its layout height, and otherwise it takes the status-bar height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewStatusBar.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = AppUtils.getStatusBarHeight();
        }

        ActivityUtils.setStatusBarDarkIcons(this, true);

        adapter = new CouponGameDetailNewAdapter(activity);
        adapter.setGameDetailCoupon(true);
        adapter.setRefreshAction(refreshAction);
        recyclerView.setAdapter(adapter);

        btnDesc.setVisibility(isShowDesc ? View.VISIBLE : View.GONE);

        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.ivEmpty);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        ivEmpty.setImageResource(R.mipmap.ic_coupon_empty);
        tvEmpty.setText("该游戏暂无代金券");
        emptyLayout.setEmptyView(emptyView);

        // The claim-all row stays hidden until onRefresh receives a non-empty list.
        llAllReceive.setVisibility(View.GONE);
    }

    /** Claims every coupon of the game, asking for login first. */
    public static void receiveAllCoupons(CouponListActivity activity) {
        // When logged out, only the login screen opens and no claim is sent, so the user has to
        // tap again after signing in.
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(activity.activity);
        } else {
            ViewUtils.showLoading(activity.activity, "请稍等……");
            GameBoxApi api = GameBoxApi.instance;
            LinkedHashMap<String, String> params = api.buildCommonParams();
            params.put("gameId", activity.gameId);
            // The loading dialog shown above stays up while the request runs. The response is
            // parsed as JBeanBase and passed to a CouponReceiveCallback built with this activity.
            api.execute(activity.activity, new CouponReceiveCallback(activity), JBeanBase.class,
                    api.buildRequest("api/coupon/takeByGameId", params, api.isDebug, true));
        }
    }

    @Override
    public void onRefresh() {
        // The request carries only gameId and no page number, so each refresh fetches the full
        // list.
        GameBoxApi api = GameBoxApi.instance;
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("gameId", gameId);
        api.execute(activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanAllCoupon allCoupon = (JBeanAllCoupon) result;
                JBeanAllCoupon.DataBean data = allCoupon.getData();
                // A response without data leaves the list untouched and only completes the loading state.
                if (data == null) {
                    recyclerView.onOk(false, "");
                    return;
                }

                List<JBeanAllCoupon.DataBean.BeanAllCoupon> list = data.getList();

                // The background is gray245 when the list has items and white when it is null or
                // empty.
                layoutContainer.setBackgroundColor(getResources().getColor((list != null && !list.isEmpty()) ? R.color.gray245 : R.color.white));

                // Called with true, the same flag CouponFragment passes for page 1, even when the
                // list is null.
                adapter.addItems(list, true);
                // Always false with an empty message, because this screen has no further pages.
                recyclerView.onOk(false, "");

                // The row is only ever shown here and never hidden, so once shown it stays visible
                // after a later empty refresh.
                if (list != null && list.size() > 0) {
                    llAllReceive.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        }, JBeanAllCoupon.class, api.buildRequest("api/coupon/coupon", params, api.isDebug, true));
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Set by refreshWhenResume and cleared by either callback in onResume.
     */
    public boolean needRefresh;

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the user info with a loading dialog and saves the returned user to
        // AccountManager on success. Both callbacks dismiss the dialog and clear the flag, so a
        // failed fetch is not retried on later resumes.
        if (needRefresh) {
            ViewUtils.showLoading(activity, "请稍等……");
            GameBoxApi.instance.getUserInfo(true, activity, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    JBeanUser jBeanUser = (JBeanUser) result;
                    needRefresh = false;
                    ViewUtils.dismissLoading();
                    BeanUser beanUser = jBeanUser.getData();
                    AccountManager.instance.saveUser(beanUser);
                }

                @Override
                public void onFailure(int code, String msg) {
                    ViewUtils.dismissLoading();
                    needRefresh = false;
                }
            });
        }
    }

    /**
     * Arms a single user-info reload for the next onResume.
     */
    public void refreshWhenResume() {
        needRefresh = true;
    }
}
