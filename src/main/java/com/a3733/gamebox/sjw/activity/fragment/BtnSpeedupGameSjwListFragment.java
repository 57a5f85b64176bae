/*
 * One page of the speed-up game list, filtered by a type string from its arguments and by the size
 * chosen in BtnSpeedupGameSjwListActivity. loadData fetches a page through getSpeedUpGames with
 * the host's current size id and drops any reply whose size no longer matches the latest request.
 * A "game_list" event from the host reloads the page that is shown. A page that becomes shown
 * reloads when it has never loaded or when its last requested size differs from the host's.
 */
package com.a3733.gamebox.sjw.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameSjwAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.sjw.activity.action.BtnSpeedupGameSjwListActivity;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.net.GameBoxApi;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class BtnSpeedupGameSjwListFragment extends BaseRecyclerFragment {

    public static BtnSpeedupGameSjwListFragment newInstance(String type) {
        BtnSpeedupGameSjwListFragment fragment = new BtnSpeedupGameSjwListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Host activity, cast in initView rather than initData; loadData reads the current size id
     * from it.
     */
    public BtnSpeedupGameSjwListActivity speedupActivity;
    public String type;
    /**
     * Size id of the latest request; it is null until the first load, so the first show always
     * loads.
     */
    public String sizeId;
    public GameSjwAdapter adapter;
    public Disposable subscription;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void initData() {
        type = getArguments().getString("type");

    }

    @Override
    public void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        speedupActivity = ((BtnSpeedupGameSjwListActivity) getActivity());

        adapter = new GameSjwAdapter(activity);
        recyclerView.setAdapter(adapter);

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
        // Chained assignment: sizeId records the newest size requested, and requestSizeId is the
        // copy this call's callback keeps.
        String requestSizeId = sizeId = speedupActivity.getSizeId();
        GameBoxApi.instance.getSpeedUpGames(page, type, requestSizeId, activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // A later request for a different size has overwritten sizeId, so this older reply
                // is dropped. E.g. a request for size A and then one for B leaves A's reply
                // ignored; two requests for the same size are not told apart.
                if (!TextUtils.equals(requestSizeId, sizeId)) {
                    return;
                }
                JBeanGameList jBeanGameList = (JBeanGameList) result;
                List<BeanGame> list = jBeanGameList.getData().getList();

                adapter.addItems(list, page == 1);
                // Moves to the next page only for a reply that was kept.
                scrollPosition++;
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
        loadData(scrollPosition);
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirstShown) {
        super.onShownChanged(isShown, isFirstShown);

        // sizeId is null before the first load, so the page loads on first show. After that it
        // reloads only when the host's size id differs; an empty id from the host equals an
        // earlier empty id.
        if (isShown
                && (sizeId == null || !sizeId.equals(speedupActivity.getSizeId()))) {
            adapter.clear();
            emptyLayout.startLoading(true);
            onRefresh();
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
