/*
 * Shows the user's own gift cards for one category in a paged, swipe-refresh list. The category
 * comes from the arguments bundle that newInstance sets, and initData reads it back.
 * scrollPosition from the base class acts as the next page number: a refresh resets it to 1,
 * load-more requests whatever it holds, and each successful response advances it. For example, a
 * refresh loads page 1 and leaves 2, so the next load-more asks for page 2.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.MyGiftAdapter;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.text.TextBuilder;

import java.util.LinkedHashMap;
import java.util.List;

public class GameGiftListFragment extends BaseRecyclerFragment {

    /**
     * Category id read in initData and sent with every request.
     */
    public String type;
    public MyGiftAdapter adapter;

    /**
     * Create the fragment only this way: initData reads "type" from getArguments(), which returns
     * null for a fragment built without arguments.
     */
    public static GameGiftListFragment newInstance(String type) {
        GameGiftListFragment fragment = new GameGiftListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        type = bundle.getString("type");
    }

    @Override
    public void initView(View view, ViewGroup vg, Bundle savedInstanceState) {
        super.initView(view, vg, savedInstanceState);

        adapter = new MyGiftAdapter(activity);
        adapter.setMine();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Reset before loading page 1, so the success handler moves it to 2.
        scrollPosition = 1;
        loadGifts(1);
    }

    @Override
    public void onLoadMore() {
        // Requests the page that the last success left in scrollPosition.
        loadGifts(scrollPosition);
    }

    public final void loadGifts(int page) {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                JBeanCardList jBeanCardList = (JBeanCardList) response;
                List<BeanCard> datas = jBeanCardList.getData().getList();
                // The second argument is true only for page 1, so a refresh is told apart from an
                // appended page.
                adapter.addItems(datas, page == 1);
                // Advanced only on success, so a failed load-more asks for the same page again.
                scrollPosition++;

                // An empty page passes false, along with the server message.
                recyclerView.onOk(datas.size() > 0, jBeanCardList.getMsg());
            }

            @Override
            public void goToLogin(Activity context) {
                super.goToLogin(context);
                // After the base login redirect, the list is emptied so no gifts stay on screen.
                adapter.clear();
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };

        LinkedHashMap<String, String> params = api.buildCommonParams();
        // Category and page number join the common parameters, with a fixed page size of 20 rows.
        TextBuilder.putStringAndInt(params, "classId", type, page, "page");
        params.put("listRows", "20");

        api.execute(activity, callback, JBeanCardList.class,
                api.buildRequest("api/card/mine", params, api.isDebug, true));
    }
}
