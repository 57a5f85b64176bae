/*
 * Lists one category's strategy entries in a recycler, page by page. newInstance puts the category
 * bean and an info-mode flag into the arguments. initData reads them, initView hands the flag to
 * the adapter, and loadPage sends both to the server with a fixed page size. scrollPosition is the
 * shared page counter: onRefresh resets it to 1, and each non-null result list advances it by one.
 */
package com.a3733.gamebox.tab.fragment.strategy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.bean.JBeanStrategyCate;
import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.tab.adapter.StrategyAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.List;

/**
 * 攻略单页
 */
public class StrategyPageFragment extends BaseRecyclerFragment {

    /**
     * Argument key for the serialized category bean.
     */
    public static final String TAB_BEAN = "tab_bean";

    public StrategyAdapter adapter;
    public JBeanStrategyCate.DataBean tabBean;
    public boolean isStrategyInfo;
    /**
     * Number of items requested per page.
     */
    public int pageSize = 15;

    public static StrategyPageFragment newInstance(JBeanStrategyCate.DataBean tabBean, boolean isStrategyInfo) {
        StrategyPageFragment f = new StrategyPageFragment();
        Bundle args = new Bundle();
        args.putSerializable(TAB_BEAN, tabBean);
        args.putBoolean("is_strategy_info", isStrategyInfo);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // The arguments must come from newInstance; the bean's id is sent with every request.
        tabBean = (JBeanStrategyCate.DataBean) bundle.getSerializable(TAB_BEAN);
        isStrategyInfo = bundle.getBoolean("is_strategy_info", false);
    }

    @Override
    public void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        adapter = new StrategyAdapter(activity, isStrategyInfo);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        // On success, page 1 replaces the adapter contents instead of appending.
        loadPage(scrollPosition);
    }

    @Override
    public void onLoadMore() {
        // Requests the page after the last one loaded: after a successful refresh scrollPosition
        // is 2, so load more asks for page 2.
        loadPage(scrollPosition);
    }


    public final void loadPage(int page) {
        GameBoxApi.instance.getInfoList(activity, isStrategyInfo, tabBean.getId(), "", page, pageSize, new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                JBeanStrategyList bean = (JBeanStrategyList) object;
                JBeanStrategyList.DataBean data = bean.getData();
                if (data != null) {
                    List<JBeanStrategyList.StrategyBean> list = data.getList();
                    if (list != null) {
                        adapter.addItems(list, scrollPosition == 1);
                        recyclerView.onOk(list.size() > 0, null);
                        // Advances only when a list arrives, so a failure or null data requests
                        // the same page again.
                        scrollPosition++;
                        return;
                    }
                }
                recyclerView.onOk(false, null);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Skips reporting the error once the view has been destroyed.
                if (viewDestroyed) return;
                recyclerView.onNg(code, msg);
            }
        });
    }


}
