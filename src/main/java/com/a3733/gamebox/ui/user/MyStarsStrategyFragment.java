/*
 * Shows the user's collected entries of class id 1 as a paged list, with a multi-select delete
 * mode controlled by MyStarsActivity. onShownChanged syncs checkboxes, the delete bar, swipe and
 * refresh with the activity's edit flag and registers for later toggles. onRefresh resets the page
 * and loadPage requests 20 rows per page. The success callback replaces the list on page 1,
 * otherwise appends, then advances scrollPosition and updates hasItems. A generation counter,
 * bumped by each page-1 request, makes the success callback drop responses from earlier requests.
 */
package com.a3733.gamebox.ui.user;


import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.adapter.MyStarsStrategyAdapter;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.SlideRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.ui.collect.StarsStrategyAdapterCheckListener;
import app.ui.collect.StarsStrategyAdapterListener;
import app.ui.collect.StarsStrategyCheckAllConsumer;
import app.ui.collect.StarsStrategyDeleteConsumer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 攻略资讯的收藏
 */
public class MyStarsStrategyFragment extends BaseRecyclerFragment {
    @BindView(R.id.cbAll)
    public CheckBox cbAll;
    @BindView(R.id.btnDelete)
    public TextView btnDelete;
    @BindView(R.id.itemEdt)
    public RelativeLayout itemEdt;
    @BindView(R.id.recyclerView)
    public SlideRecyclerView recyclerView;

    /**
     * Shared with the check, select-all and delete listeners through this fragment.
     */
    public MyStarsStrategyAdapter adapter;
    /**
     * Recomputed after each accepted load; the delete bar needs both this and editMode.
     */
    public boolean hasItems; // 列表中有无数据
    public boolean editMode; // 是否为编辑删除的模式
    // Bumped by each page-1 request; responses from earlier requests are dropped.
    private int requestGeneration;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stars_child;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        adapter = new MyStarsStrategyAdapter(activity);
        recyclerView.setAdapter(adapter);

        // throttleFirst lets only the first click in each 500 ms window through.
        RxView.clicks(cbAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new StarsStrategyCheckAllConsumer(MyStarsStrategyFragment.this));
        RxView.clicks(btnDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new StarsStrategyDeleteConsumer(MyStarsStrategyFragment.this));
        // Item 复选框选择监听
        adapter.setOnCheckChangeListener(new StarsStrategyAdapterCheckListener(this));
        // Item delete clicks go to a listener that holds this fragment.
        adapter.setOnDeleteClickListener(new StarsStrategyAdapterListener(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirst) {
        super.onShownChanged(isShown, isFirst);
        if (isShown) {
            // Re-read on every show, since edit mode may have changed while another page was
            // visible.
            editMode = ((MyStarsActivity) activity).isEditMode();
            if (!editMode) {
                cbAll.setChecked(false);
            }
            adapter.setShowCheckBox(editMode);
            itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);
            // Swipe and pull-to-refresh are disabled while selecting.
            recyclerView.setIsSlide(!editMode);
            setRefreshEnable(!editMode);

            ((MyStarsActivity) activity).setOnEditListener(new MyStarsActivity.OnEditListener() {
                @Override
                public void onEditModeChanged(boolean mode) {
                    // Select-all is cleared both when entering and when leaving edit mode.
                    cbAll.setChecked(false);
                    adapter.setShowCheckBox(mode);
                    itemEdt.setVisibility(hasItems && mode ? View.VISIBLE : View.GONE);
                    recyclerView.setIsSlide(!mode);
                    setRefreshEnable(!mode);
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Resets the next-page counter before reloading from page 1.
        scrollPosition = 1;
        loadPage(1);
    }

    @Override
    public void onLoadMore() {
        // scrollPosition is the next page, because each success increments it.
        loadPage(scrollPosition);
    }

    public final void loadPage(int page) {
        // A page-1 request takes a new generation; later pages keep the current one. For example,
        // a page-3 load sent at generation 4 is ignored once a refresh raises it to 5.
        final int generation = page == 1 ? ++requestGeneration : requestGeneration;
        LinkedHashMap<String, String> params = GameBoxApi.instance.buildCommonParams();
        // Collection class 1, 20 rows per page.
        params.put("classId", String.valueOf(1));
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                if (generation != requestGeneration) {
                    return;
                }
                JBeanNewsList jBeanNews = (JBeanNewsList) o;
                List<BeanNews> list = jBeanNews.getData().getList();
                // A true second argument replaces the adapter's items, false appends them.
                adapter.addItems(list, page == 1);
                // Incremented only on success, so a failed load-more retries the same page.
                scrollPosition++;
                // Empty-list text comes from the server message here.
                recyclerView.onOk(list.size() > 0, jBeanNews.getMsg());
                // Counts the whole list, so an empty later page keeps hasItems true.
                if (adapter.getItems().size() > 0) {
                    hasItems = true;
                } else {
                    hasItems = false;
                }
                // Refreshed because the mode may have changed during the request.
                editMode = ((MyStarsActivity) activity).isEditMode();
                itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        // JBeanNewsList.class sets the parsed type that onSuccess casts to.
        GameBoxApi.instance.execute(activity, callback, JBeanNewsList.class,
                GameBoxApi.instance.buildRequest("api/resource/collection", params, GameBoxApi.instance.isDebug, true));
    }
}
