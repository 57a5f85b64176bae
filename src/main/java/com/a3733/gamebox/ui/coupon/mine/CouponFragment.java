/*
 * Shows one paged list of the user's coupons, chosen by a type number passed as the tab type.
 * newInstance stores the type in the arguments, and initData reads it back. initView builds the
 * adapter and an empty view whose text depends on the type, and it subscribes to String events on
 * the shared bus. onRefresh resets the page counter to 1, onLoadMore continues from the current
 * counter, and both request the page through loadCoupons. The bus subscription is disposed in
 * onDestroyView.
 */
package com.a3733.gamebox.ui.coupon.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.adapter.CouponNewAdapter;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.mobile.auth.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.coupon.mine.CouponRefreshConsumer;
import app.base.ui.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.List;

public class CouponFragment extends BaseRecyclerFragment {

    @BindView(R.id.container)
    public FrameLayout container;

    public int tabType;

    public CouponNewAdapter adapter;

    public Disposable subscription;

    /**
     * The type travels in the fragment arguments, which Android restores when it re-creates the
     * fragment; initData reads it back under the same key.
     */
    public static CouponFragment newInstance(int tabType) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_type", tabType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.wxyx.gamebox.R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
        // A missing argument gives -1, which matches no case in initView, so the empty view then
        // shows no text.
        tabType = getArguments().getInt("tab_type", -1);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        emptyLayout.setBackgroundColor(getResources().getColor(com.wxyx.gamebox.R.color.gray245));

        adapter = new CouponNewAdapter(activity, tabType);
        recyclerView.setAdapter(adapter);

        View emptyView = View.inflate(activity, com.wxyx.gamebox.R.layout.layout_xiao_hao_empty, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = emptyView.findViewById(com.wxyx.gamebox.R.id.tvEmpty);
        String empty = null;
        // Types 0, 1 and 2 pick the messages for usable, expired and used coupons. Any other value
        // leaves empty as null, and setText(null) shows an empty label.
        switch (tabType) {
            case 0:
                empty = "暂无可使用代金券";
                break;
            case 1:
                empty = "暂无已过期代金券";
                break;
            case 2:
                empty = "暂无已使用代金券";
                break;
        }

        tvEmpty.setText(empty);
        emptyLayout.setEmptyView(emptyView);

        // The Disposable is kept so onDestroyView can end the subscription. Otherwise the bus
        // would keep the consumer, and this fragment with it, after the view is gone.
        subscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class).subscribe(new CouponRefreshConsumer(this));
    }

    @Override
    public void onRefresh() {
        // scrollPosition from the base class serves as the page number here. Page 1 is the only
        // case in which loadCoupons passes true to addItems.
        scrollPosition = 1;
        loadCoupons();
    }

    @Override
    public void onLoadMore() {
        loadCoupons();
    }

    /**
     * Sends state = tabType and page = scrollPosition. The counter advances only on success, so a
     * failed page is asked for again with the same number. Example: a refresh sets 1, page 1 loads
     * and the counter becomes 2, so the next load-more asks for page 2.
     */
    public final void loadCoupons() {
        GameBoxApi api = GameBoxApi.instance;
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("state", String.valueOf(tabType));
        params.put("page", String.valueOf(scrollPosition));
        api.execute(activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanCoupon jCoupons = (JBeanCoupon) result;
                List<BeanCoupon> beanCoupons = jCoupons.getData().getCouponList();
                adapter.addItems(beanCoupons, scrollPosition == 1);
                // The first argument is true only when this page held at least one coupon.
                recyclerView.onOk(beanCoupons.size() > 0, null);
                scrollPosition++;
            }

            @Override
            public void onFailure(int code, String msg) {
                // After the view is destroyed the failure is dropped, so recyclerView is not
                // touched.
                if (viewDestroyed) return;
                recyclerView.onNg(code, msg);
            }
        }, JBeanCoupon.class, api.buildRequest("api/coupon/mine", params, api.isDebug, true));
    }

    @Override
    public void onDestroyView() {
        // The bus subscription is disposed before the base class tears down the view.
        EventBus.disposeIfActive(subscription);
        super.onDestroyView();
    }
}
