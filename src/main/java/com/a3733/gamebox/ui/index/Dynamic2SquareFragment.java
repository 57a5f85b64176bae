/*
 * Fragment that lists dynamic posts of type 2, 20 per request, through api/dynamic/find. Butter
 * Knife binds its views in onCreateView, and the binding is released in onDestroyView. Refresh
 * loads page 1, while load-more loads scrollPosition. Each success hands the list and its page
 * number to the adapter and advances scrollPosition. The adapter is redrawn whenever the fragment
 * is shown again after its first showing.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.melsavio.libraries.base.HMBaseRecyclerFragment;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.Dynamic2SquareAdapter;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.LinkedHashMap;
import java.util.List;

public class Dynamic2SquareFragment extends HMBaseRecyclerFragment {

    @BindView(R.id.emptyLayout)
    public HMEmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public HMRecyclerView recyclerView;

    public Dynamic2SquareAdapter adapter;

    /**
     * Set in onCreateView and released in onDestroyView. A second unbind would throw.
     */
    public Unbinder binder;

    /**
     * Sent as the "type" parameter of every page request.
     */
    public static final int SQUARE_TYPE = 2;

    public static Dynamic2SquareFragment newInstance() {
        Dynamic2SquareFragment fragment = new Dynamic2SquareFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        adapter = new Dynamic2SquareAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base view is created, so the fields point into that view.
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        // Always asks for page 1. The callback then advances scrollPosition from its reset value
        // of 1.
        loadPage(1);
    }

    @Override
    public void onLoadMore() {
        loadPage(scrollPosition);
    }

    public final void loadPage(final int page) {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeandDynamic jBeandDynamic = (JBeandDynamic) result;
                // Responses that arrive after the view is destroyed are ignored, and so is their
                // page advance.
                if (!viewDestroyed) {
                    List<JBeandDynamic.DataBean.Dynamic2SquareBean> list = jBeandDynamic.getData().getList();
                    // The adapter receives the page number, which lets it tell a first page from
                    // later ones.
                    adapter.setData(list, page);
                    scrollPosition++;
                    // The counter moves before onOk. An empty list reports no more data, with the
                    // fixed end message.
                    recyclerView.onOk(list.size() > 0, "已完成所有召唤！");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Errors after the view is destroyed are dropped.
                if (viewDestroyed) return;
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("type", String.valueOf(SQUARE_TYPE));
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        api.execute(activity, callback, JBeandDynamic.class,
                api.buildRequest("api/dynamic/find", params, api.isDebug, true));
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirstShown) {
        super.onShownChanged(isShown, isFirstShown);
        // Only a re-show redraws. The first showing and hiding do nothing extra.
        if (!isFirstShown && isShown) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
