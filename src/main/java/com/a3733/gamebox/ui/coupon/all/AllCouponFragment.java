/*
 * Shows one paged list of coupons from api/coupon/couponList, ordered by the orderType read from
 * the "tab_type" argument. onRefresh resets scrollPosition to 1, onLoadMore reuses it, and
 * loadCoupons advances it only after a response for the current page. When onShownChanged reports
 * isShown, a bus consumer marks a taken coupon in place and sets couponTaken; a later call with
 * shown but not isShown redraws the list once and clears the flag.
 */
package com.a3733.gamebox.ui.coupon.all;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.adapter.CouponGameDetailNewAdapter;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.net.GameBoxApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.List;

public class AllCouponFragment extends BaseRecyclerFragment {

    public int tabType;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initView(View viewRoot, ViewGroup container, Bundle savedInstanceState) {
        super.initView(viewRoot, container, savedInstanceState);
        emptyLayout.setBackgroundColor(getResources().getColor(R.color.gray245));

        adapter = new CouponGameDetailNewAdapter(activity);
        recyclerView.setAdapter(adapter);

        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        emptyView.setBackgroundColor(0);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        // Only tab types 0, 1 and 2 get a message; for any other value textEmpty stays null and
        // the empty view shows no text.
        String textEmpty = null;
        switch (tabType) {
            case 0:
                textEmpty = "暂无" + getString(R.string.coupon_all_hot) + "代金券";
                break;
            case 1:
                textEmpty = "暂无" + getString(R.string.coupon_all_recently) + "代金券";
                break;
            case 2:
                textEmpty = "暂无" + getString(R.string.coupon_all_highest_discount) + "代金券";
                break;
        }
        tvEmpty.setText(textEmpty);
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void initData() {
        // Without the argument tabType becomes -1 and would be sent as orderType "-1"; newInstance
        // always sets it.
        tabType = getArguments().getInt("tab_type", -1);
    }

    public CouponGameDetailNewAdapter adapter;

    @Override
    public void onRefresh() {
        // Restarting at page 1 also makes any response still in flight for a later page fail the
        // page check and be dropped.
        scrollPosition = 1;
        loadCoupons();
    }

    @Override
    public void onLoadMore() {
        // Asks for the page held in scrollPosition, which the last successful response advanced.
        loadCoupons();
    }

    public final void loadCoupons() {
        GameBoxApi api = GameBoxApi.instance;
        String orderType = String.valueOf(tabType);
        // The page is captured for the request. The callback drops a response whose page no
        // longer matches scrollPosition when it arrives.
        final int page = scrollPosition;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                if (page != scrollPosition)
                    return;
                JBeanAllCoupon jBeanAllCoupon = (JBeanAllCoupon) data;
                List<JBeanAllCoupon.DataBean.BeanAllCoupon> list = jBeanAllCoupon.getData().getList();

                // True is passed only for page 1, marking a refresh rather than an appended page.
                adapter.addItems(list, page == 1);
                // Reports whether this page had items; a null or empty list, say on page 3,
                // reports false.
                recyclerView.onOk(list != null && !list.isEmpty(), null);

                // Advancing only on success means a failed request leaves scrollPosition
                // unchanged, so the next load-more retries the same page.
                scrollPosition++;
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures arriving after the view is gone are ignored so recyclerView is not
                // touched.
                if (viewDestroyed)
                    return;

                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("orderType", orderType);
        params.put("page", String.valueOf(page));
        api.execute(activity, callback, JBeanAllCoupon.class,
                api.buildRequest("api/coupon/couponList", params, api.isDebug, true));
    }

    /**
     * The int becomes the "tab_type" argument that initData reads and loadCoupons sends as
     * orderType.
     */
    public static AllCouponFragment newInstance(int tabType) {
        AllCouponFragment fragment = new AllCouponFragment();
        Bundle args = new Bundle();
        args.putInt("tab_type", tabType);
        fragment.setArguments(args);
        return fragment;
    }

    public Disposable couponSubscription;
    /**
     * Set by the bus consumer when it marks an item, cleared once the list has been redrawn.
     */
    public boolean couponTaken;

    @Override
    public void onShownChanged(boolean shown, boolean isShown) {
        super.onShownChanged(shown, isShown);
        if (isShown) {
            EventBus.disposeIfActive(couponSubscription);
            // Disposing first keeps a single consumer even when the fragment is shown repeatedly.
            couponSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(JBeanAllCoupon.DataBean.BeanAllCoupon.class)
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            JBeanAllCoupon.DataBean.BeanAllCoupon bean = (JBeanAllCoupon.DataBean.BeanAllCoupon) o;
                            List<JBeanAllCoupon.DataBean.BeanAllCoupon> items = adapter.getItems();
                            if (items == null || items.isEmpty())
                                return;
                            for (JBeanAllCoupon.DataBean.BeanAllCoupon itemBean : items) {
                                // Only the first item with the same id is marked and the loop
                                // stops; a coupon missing from this list changes nothing.
                                if (itemBean.getId() == bean.getId()) {
                                    // The item changes in place without notifying the adapter; the
                                    // redraw waits for the shown branch below.
                                    itemBean.setTakeStatus(true);
                                    couponTaken = true;
                                    return;
                                }
                            }
                        }
                    });
        } else if (shown) {
            // The flag limits the full redraw to times when a coupon was actually marked.
            if (couponTaken) {
                couponTaken = false;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the bus subscription so the consumer, which reads adapter, stops after destruction.
        EventBus.disposeIfActive(couponSubscription);
    }
}
