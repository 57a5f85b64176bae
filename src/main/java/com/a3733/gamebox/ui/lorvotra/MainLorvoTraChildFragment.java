/*
 * Shows a paged game list for one class and one sub-class. newInstance stores both BeanIdTitle
 * values in the arguments, and initData reads them back. initView attaches a GameAdapter to the
 * recycler view. onRefresh restarts from page 1, and onLoadMore asks for the page held in
 * scrollPosition. loadGames sends the filtered request and advances scrollPosition after each
 * success.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.List;

public class MainLorvoTraChildFragment extends BaseRecyclerFragment {

    public GameAdapter adapter;

    public BeanIdTitle classTitle;
    public BeanIdTitle typeTitle;

    public static MainLorvoTraChildFragment newInstance(BeanIdTitle classTitle, BeanIdTitle typeTitle) {
        MainLorvoTraChildFragment fragment = new MainLorvoTraChildFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean_id_title_class", classTitle);
        bundle.putSerializable("bean_id_title_type", typeTitle);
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
        if (bundle != null) {
            classTitle = (BeanIdTitle) bundle.getSerializable("bean_id_title_class");
            typeTitle = (BeanIdTitle) bundle.getSerializable("bean_id_title_type");
        }
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the success callback replace the list instead of appending to it;
        // the counter then moves to 2 for the next load-more.
        scrollPosition = 1;
        loadGames(scrollPosition);
    }

    @Override
    public void onLoadMore() {
        loadGames(scrollPosition);
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFromParent) {
        super.onShownChanged(isShown,isFromParent);
    }

    public final void loadGames(int page) {
        // A missing title sends null for that id in the request.
        String classId = classTitle != null ? classTitle.getId() : null;
        String subClassId = typeTitle != null ? typeTitle.getId() : null;
        GameBoxApi.instance.getGamesWithFilter(subClassId, "1", classId, "0", page, activity, new ApiCallback() {
            @Override
            public void onSuccess(Object jBaseBean) {
                JBeanGameList bean = (JBeanGameList) jBaseBean;
                List<BeanGame> list = bean.getData().getList();
                // page == 1 clears the existing items, and later pages append. For example, after
                // a refresh page 1 fills the list and scrollPosition becomes 2, so the next
                // onLoadMore requests page 2 and appends it.
                adapter.addItems(list, page == 1);
                scrollPosition++;
                // An empty page tells the recycler view there is nothing more to load; the server
                // message is passed along.
                recyclerView.onOk(list.size() > 0, bean.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // scrollPosition is left unchanged on failure, so the next load-more asks for the
                // same page again.
                recyclerView.onNg(code, msg);
            }
        });
    }
}
