/*
 * One page of the mod game list: newInstance stores a sort order in the arguments, initData reads
 * it along with the hosting ModGameListActivity, and loadList requests pages of games filtered by
 * that order and the activity's current size id. onRefresh restarts from page 1 and onLoadMore
 * continues, with scrollPosition acting as the next page number. A string event "game_list" on the
 * shared bus reloads the page from the start when it is shown, and that subscription lives from
 * initView until onDestroyView.
 */
package com.a3733.gamebox.ui.index.mod;

import app.text.TextBuilder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameModAdapter;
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

import java.util.LinkedHashMap;
import java.util.List;

public class ModGameListFragment extends BaseRecyclerFragment {

    public ModGameListActivity modGameListActivity;

    /**
     * Passed unchanged as the order request parameter; the activity creates pages with "1" and
     * "3".
     */
    public String order;

    public GameModAdapter adapter;
    public Disposable disposable;

    public static ModGameListFragment newInstance(String order) {
        ModGameListFragment fragment = new ModGameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            order = bundle.getString("order");
            // loadList calls getSizeId on this reference, so the fragment must be hosted by
            // ModGameListActivity and created with arguments.
            modGameListActivity = (ModGameListActivity) activity;
        }
    }

    @Override
    public void initView(View view, ViewGroup group, Bundle savedInstanceState) {
        super.initView(view, group, savedInstanceState);
        adapter = new GameModAdapter(activity);
        adapter.setMod(true);
        recyclerView.setAdapter(adapter);

        // The subscription is kept so onDestroyView can dispose it; without that the consumer
        // would keep receiving events after the views are gone.
        disposable = EventBus.SingletonHolder.INSTANCE.bus
                .ofType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String eventbus) throws Exception {
                        if ("game_list".equals(eventbus)) {
                            // Only a visible page reloads: it clears its rows, shows loading and
                            // restarts at page 1, while hidden pages keep their data.
                            if (isShown()) {
                                adapter.clear();
                                emptyLayout.startLoading(true);
                                ModGameListFragment.this.onRefresh();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.disposeIfActive(disposable);
    }

    @Override
    public void onRefresh() {
        // Resets paging. Example: a refresh requests page 1, success moves scrollPosition to 2,
        // and the next onLoadMore requests page 2.
        scrollPosition = 1;
        loadList();
    }

    @Override
    public void onLoadMore() {
        loadList();
    }

    public final void loadList() {
        String sizeId = modGameListActivity.getSizeId();
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanGameList result = (JBeanGameList) o;
                List<BeanGame> list = result.getData().getList();
                // The second argument is true only for a page-1 response, which tells the adapter
                // a fresh list arrived rather than an appended page.
                adapter.addItems(list, scrollPosition == 1);
                scrollPosition++;
                // list.size() > 0 tells the recycler whether this page had rows; the server
                // message is passed along with it.
                recyclerView.onOk(list.size() > 0, result.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // scrollPosition is not advanced on failure, so the next load requests the same
                // page again.
                recyclerView.onNg(code, msg);
            }
        };
        // Request parameters: sort order, size filter and paging (20 rows per page)
        LinkedHashMap map = TextBuilder.buildParams(api, "order", order, "sizeId", sizeId);
        TextBuilder.putIntAndString(scrollPosition, map, "page", "listRows", "20");
        // The response is parsed as JBeanGameList, which is the type onSuccess casts it to.
        api.execute(activity, callback, JBeanGameList.class, api.buildRequest("api/game/modGameList", map, api.isDebug, true));
    }
}
