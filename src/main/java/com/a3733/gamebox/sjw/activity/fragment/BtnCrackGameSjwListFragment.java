/*
 * One page of a filtered game list inside BtnCrackGameSjwListActivity, using GameSjwCrackAdapter
 * with the category id and order from its arguments. loadData records the host's current type and
 * size ids, requests that page through getGamesWithFilter, and replaces the list on page 1 or
 * appends to it otherwise. A "game_list" event while the page is shown, or becoming shown with
 * filter ids that differ from the last request, clears the list and refreshes from page 1. That
 * check also runs on the first show.
 */
package com.a3733.gamebox.sjw.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameSjwCrackAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.sjw.activity.action.BtnCrackGameSjwListActivity;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.net.GameBoxApi;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class BtnCrackGameSjwListFragment extends BaseRecyclerFragment {

    public static BtnCrackGameSjwListFragment newInstance(String id, String order) {
        BtnCrackGameSjwListFragment fragment = new BtnCrackGameSjwListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Host activity, cast in initData; it supplies the current type and size ids for every load.
     */
    public BtnCrackGameSjwListActivity listActivity;
    public String categoryId;
    public String order;
    /**
     * Type and size ids of the last request; the empty or unset typeId before the first load makes
     * the first show load data.
     */
    public String typeId;
    public String sizeId;
    public GameSjwCrackAdapter adapter;
    public Disposable subscription;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void initData() {
        categoryId = getArguments().getString("id");
        order = getArguments().getString("order");
        listActivity = ((BtnCrackGameSjwListActivity) activity);
    }

    @Override
    public void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        adapter = new GameSjwCrackAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Only String events get through; pages not shown skip the refresh and rely on
        // onShownChanged when they reappear.
        subscription = EventBus.SingletonHolder.INSTANCE.bus
                .ofType(String.class)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        String event = (String) o;
                        if ("game_list".equals(event)) {
                            if (isShown()) {
                                adapter.clear();
                                emptyLayout.startLoading(true);
                                onRefresh();
                            }
                        }
                    }
                });
    }

    public final void loadData(int page) {
        // Stored before the call, so the ids reflect what was asked for even if the request fails.
        typeId = listActivity.getTypeId();
        sizeId = listActivity.getSizeId();
        GameBoxApi.instance.getGamesWithFilter(typeId, order, categoryId, sizeId, page,
                activity, new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        JBeanGameList jBeanGameList = (JBeanGameList) result;
                        List<BeanGame> list = jBeanGameList.getData().getList();

                        // true on page 1 clears old rows first; scrollPosition then moves to the
                        // next page, e.g. 3 after page 2 loads.
                        adapter.addItems(list, page == 1);
                        scrollPosition++;
                        // onOk gets whether this page had any items, plus the server's message.
                        recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        loadData(scrollPosition);
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1, which makes loadData replace the list instead of
        // appending.
        scrollPosition = 1;
        loadData(scrollPosition);
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirstShown) {
        super.onShownChanged(isShown, isFirstShown);

        // Unlike the BT list, this also runs on the first show. A null or empty typeId, a changed
        // type, or a changed non-null size triggers a full reload.
        if (isShown) {
            if (TextUtils.isEmpty(typeId)
                    || !typeId.equals(listActivity.getTypeId())
                    || (sizeId != null && !sizeId.equals(listActivity.getSizeId()))) {
                adapter.clear();
                emptyLayout.startLoading(true);
                onRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Disposed before super so that no event reaches the fragment while its views are torn
        // down.
        EventBus.disposeIfActive(subscription);
        super.onDestroyView();
    }
}
