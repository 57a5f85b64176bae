/*
 * Loads the logged-in user's followed dynamics page by page into a recycler list, and sends a
 * logged-out user to the login screen instead. onRefresh resets the shared page counter
 * scrollPosition to 1, and onLoadMore reuses its current value. Both end in loadDynamicPage, whose
 * success callback advances the counter so the next load fetches the following page. A refresh
 * made while logged out sets refreshPending, and onShownChanged retries it once the account is
 * logged in. A non-empty page goes into a reused adapter, while an empty first page gets a freshly
 * built adapter for recommended follows.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import com.a3733.gamebox.adapter.Dynamic2AttentionHasDataAdapter;
import com.a3733.gamebox.adapter.Dynamic2AttentionNoDataAdapter;
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 动态--关注
 */
public class DynamicFollowedFragment extends BaseRecyclerFragment {

    /**
     * Created on the first non-empty page and kept afterwards, so later pages append to the same
     * adapter.
     */
    public Dynamic2AttentionHasDataAdapter attentionAdapter;
    /**
     * Set when the login check blocked a refresh, and cleared when a refresh starts while logged
     * in.
     */
    public boolean refreshPending;

    public static DynamicFollowedFragment newInstance() {
        return new DynamicFollowedFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onShownChanged(boolean isDestroy, boolean isShown) {
        super.onShownChanged(isDestroy, isShown);
        // Only the notification with isDestroy true and isShown false retries a pending refresh
        // and redraws the existing adapter; other combinations do nothing here.
        if (!isShown && isDestroy) {
            if (refreshPending && AccountManager.instance.isLoggedIn()) {
                onRefresh();
            }

            if (null != attentionAdapter) {
                attentionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Page numbers start at 1. For example, a successful refresh loads page 1 and bumps
        // scrollPosition to 2, so the next onLoadMore asks for page 2.
        scrollPosition = 1;
        if (AccountManager.instance.isLoggedIn()) {
            refreshPending = false;
            loadDynamicPage(scrollPosition);
        } else {
            // Remembered so the list reloads after the user comes back logged in, instead of
            // staying on the error state.
            refreshPending = true;
            recyclerView.onNg(0, "请先登录");
            LoginActivity.start(activity);
        }
    }

    @Override
    public void onLoadMore() {
        loadDynamicPage(scrollPosition);
    }

    public final void loadDynamicPage(int page) {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback<JBeanAttention> callback = new ApiCallback<JBeanAttention>() {
            @Override
            public void onSuccess(JBeanAttention jbean) {
                JBeanAttention.DataBean data = jbean.getData();
                // A response without data or without a list leaves both the list and the page
                // counter unchanged.
                if (null == data) {
                    return;
                }

                List<JBeanAttention.DataBean.RecommendFollowBean> recommendFollow = data.getRecommendFollow();
                List<JBeandDynamic.DataBean.Dynamic2SquareBean> list = data.getList();

                if (null == list) {
                    return;
                }
                int listSize = list.size();

                // An empty first page swaps in a separate adapter that shows recommended follows,
                // and marks the end of the list. A later empty page only ends the list.
                if (listSize == 0) {
                    if (page > 1) {
                        recyclerView.onOk(false, "到底了！");
                        return;
                    }
                    Dynamic2AttentionNoDataAdapter attentionNoDataAdapter = new Dynamic2AttentionNoDataAdapter(activity);
                    attentionNoDataAdapter.attItemsData(recommendFollow, page);
                    scrollPosition++;
                    recyclerView.setAdapter(attentionNoDataAdapter);
                    attentionNoDataAdapter.notifyDataSetChanged();
                    recyclerView.onOk(false, "到底了！");
                } else {
                    if (null == attentionAdapter) {
                        attentionAdapter = new Dynamic2AttentionHasDataAdapter(activity);
                    }
                    recyclerView.setAdapter(attentionAdapter);
                    // scrollPosition is still 1 only on a refresh, so old items are dropped before
                    // page 1 is added; later pages append.
                    if (scrollPosition == 1) {
                        attentionAdapter.clear();
                    }
                    attentionAdapter.setData(recommendFollow);
                    attentionAdapter.addItems(list, false);
                    scrollPosition++;
                    // The list is non-empty in this branch, so the footer keeps allowing further
                    // loads; the end only shows when a later page comes back empty.
                    recyclerView.onOk(list.size() > 0, "到底了！");
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // Skips the error state once the view has been destroyed, since recyclerView
                // belongs to that view.
                if (viewDestroyed) {
                    return;
                }
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        // Asks for 20 items per page.
        params.put("type", String.valueOf(1));
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        api.execute(activity, callback, JBeanAttention.class, api.buildRequest("api/dynamic/find", params, api.isDebug, true));
    }
}
