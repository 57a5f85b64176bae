/*
 * Shows a paged list of speed-up games for one type, filtered by the size id that the parent
 * TabSpeedupFragment currently reports. newInstance stores the type in the arguments, and initData
 * reads it back. initView wires the adapter and an event-bus listener. onShownChanged, the
 * "game_list" event and onRefresh all lead into loadPage. loadPage records the size id it asked
 * for in lastSizeId and drops any success whose size id no longer matches, so a late reply for an
 * old filter cannot mix into the new list.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;


import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class TabSpeedupListFragment extends BaseRecyclerFragment {

    /**
     * Set in initView by casting getParentFragment, so this fragment must be hosted as a child of
     * TabSpeedupFragment or the cast fails.
     */
    public TabSpeedupFragment parentFragment;
    /**
     * Size id of the most recent request; it stays null until the first load, so the first time
     * the tab is shown always triggers a load.
     */
    public String lastSizeId;
    public GameAdapter adapter;

    public String type;

    public Disposable eventSubscription;

    public static TabSpeedupListFragment newInstance(String type) {

        TabSpeedupListFragment fragment = new TabSpeedupListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void initData() {
        type = getArguments().getString("type");
    }

    @Override
    public void initView(View view, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.initView(view, viewGroup, savedInstanceState);

        parentFragment = (TabSpeedupFragment) getParentFragment();

        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Reacts only while the tab is visible; a hidden tab catches up through onShownChanged
        // when its size id differs. The subscription is disposed in onDestroyView.
        eventSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String event) throws Exception {
                        if ("game_list".equals(event) && isShown()) {
                            adapter.clear();
                            emptyLayout.startLoading(true);
                            onRefresh();
                        }
                    }
                });
    }

    @Override
    public void onShownChanged(boolean shown, boolean unused) {
        super.onShownChanged(shown, unused);
        if (!shown) {
            return;
        }

        // Reload when the size filter of the parent tab has changed
        if (lastSizeId == null || !lastSizeId.equals(parentFragment.getSizeId())) {
            adapter.clear();
            emptyLayout.startLoading(true);
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.disposeIfActive(eventSubscription);
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        // scrollPosition holds the next page to fetch: onRefresh sets it to 1 and each successful
        // load adds one, so after pages 1 and 2 have loaded it is 3.
        loadPage(scrollPosition);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadPage(1);
    }

    public final void loadPage(final int page) {
        final String sizeId = lastSizeId = parentFragment.getSizeId();

        GameBoxApi.instance.getSpeedUpGames(page, type, sizeId, activity,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // Example: a request for size A is in flight when the user switches to B;
                        // loadPage for B overwrites lastSizeId, so A's reply is ignored here.
                        if (!TextUtils.equals(sizeId, lastSizeId)) {
                            return;
                        }
                        JBeanGameList gameList = (JBeanGameList) result;
                        List<BeanGame> items = gameList.getData().getList();
                        adapter.addItems(items, page == 1);
                        scrollPosition++;

                        recyclerView.onOk(items.size() > 0, gameList.getMsg());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        TabSpeedupListFragment.this.recyclerView.onNg(code, msg);
                    }
                });
    }
}
