/*
 * One page of a filtered game list inside BtnBtGameSjwListActivity, keyed by a category id and an
 * order passed as arguments. Each load reads the activity's current type and size ids, asks
 * getGamesWithFilter for a page, and on page 1 puts pinnedGame at the top when one is set. A
 * "game_list" event while the page is shown, or a later return to view with filters that changed
 * since the last load, clears the list and reloads from page 1. Category 10003 with a signed-in
 * account refreshes through getDownloadedGamesDefault and BtnBtGameCallback instead of the filter
 * call.
 */
package com.a3733.gamebox.sjw.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameSjwAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.sjw.activity.action.BtnBtGameSjwListActivity;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.sjw.list.BtnBtGameCallback;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class BtnBtGameSjwListFragment extends BaseRecyclerFragment {

    /**
     * The arguments survive fragment re-creation; initData reads them back under the same keys.
     */
    public static BtnBtGameSjwListFragment newInstance(String id, String order) {
        BtnBtGameSjwListFragment fragment = new BtnBtGameSjwListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Host activity, cast in initData; hosting this fragment in any other activity makes that cast
     * throw.
     */
    public BtnBtGameSjwListActivity listActivity;
    public String categoryId;
    public String order;
    /**
     * Type and size ids sent with the last request; onShownChanged compares them with the host's
     * to detect a filter change.
     */
    public String typeId;
    public String sizeId;
    public GameSjwAdapter adapter;
    /**
     * EventBus subscription, disposed in onDestroyView so that a destroyed view receives no
     * refresh.
     */
    public Disposable subscription;
    public BeanGame pinnedGame; // 找到的置顶的游戏

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void initData() {
        categoryId = getArguments().getString("id");
        order = getArguments().getString("order");
        listActivity = ((BtnBtGameSjwListActivity) activity);
    }

    @Override
    public void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        adapter = new GameSjwAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Only String events get through; a hidden page ignores the event and reloads on its next
        // return to view if its ids differ from the host's.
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
        // Records the ids actually requested, so later comparisons know what the list is showing.
        typeId = listActivity.getTypeId();
        sizeId = listActivity.getSizeId();
        GameBoxApi.instance.getGamesWithFilter(typeId, order, categoryId, sizeId, page,
                activity, new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        JBeanGameList jBeanGameList = (JBeanGameList) result;
                        List<BeanGame> list = jBeanGameList.getData().getList();

                        // The pinned game is added only to page 1, so it shows once at the top.
                        if (pinnedGame != null && page == 1) {
                            list.add(0, pinnedGame);
                        }

                        // Page 1 replaces the adapter contents and later pages append;
                        // scrollPosition then names the next page, e.g. 2 after page 1 loads.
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
        scrollPosition = 1;
        // A signed-in account in category 10003 loads from the downloaded-games call instead of
        // the filter call.
        if ("10003".equals(categoryId) && AccountManager.instance.isLoggedIn()) {
            GameBoxApi.instance.getDownloadedGamesDefault(1, activity, true,
                    new BtnBtGameCallback(this));
        } else {
            loadData(scrollPosition);
        }
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirstShown) {
        super.onShownChanged(isShown, isFirstShown);

        // Runs only on later returns to view, not on the first show. It reloads when no type was
        // ever requested, when the type differs, or when a size was requested and now differs; a
        // null sizeId alone does not trigger it.
        if (isShown&&!isFirstShown) {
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
