/*
 * Shows the user's collected entries of class id 6 as a paged list with an optional multi-select
 * delete mode. The hosting MyStarsActivity owns the edit-mode flag. onShownChanged copies that
 * flag into the checkboxes, the delete bar, swipe and pull-to-refresh, and registers a listener
 * for later toggles. onRefresh and onLoadMore both go through loadPage. Its callback replaces or
 * appends adapter items, advances scrollPosition and recomputes hasItems, which together with
 * editMode decides whether the delete bar (itemEdt) is shown. The select-all, delete and per-item
 * listeners each receive this fragment.
 */
package com.a3733.gamebox.ui.user;


import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.adapter.MyStarsPickUpAdapter;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.JBeanPickUp;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.SlideRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.ui.collect.StarsAdapterCheckListener;
import app.ui.collect.StarsAdapterItemListener;
import app.ui.collect.StarsDeleteConsumer;
import app.ui.collect.StarsSelectAllConsumer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyStarsPickUpFragment extends BaseRecyclerFragment {

    @BindView(R.id.cbAll)
    public CheckBox cbAll;
    @BindView(R.id.btnDelete)
    public TextView btnDelete;
    @BindView(R.id.itemEdt)
    public RelativeLayout itemEdt;
    @BindView(R.id.recyclerView)
    public SlideRecyclerView recyclerView;

    public MyStarsPickUpAdapter adapter;
    /**
     * Recomputed only after a successful load. It is checked together with editMode so the delete
     * bar never shows over an empty list.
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

        // The adapter must exist before the listeners below are attached to it.
        adapter = new MyStarsPickUpAdapter(activity);
        recyclerView.setAdapter(adapter);

        // throttleFirst passes on only the first click in each 500 ms window, so a quick double
        // tap runs the consumer once.
        RxView.clicks(cbAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new StarsSelectAllConsumer(MyStarsPickUpFragment.this));
        RxView.clicks(btnDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new StarsDeleteConsumer(MyStarsPickUpFragment.this));
        // Item 复选框选择监听
        adapter.setOnCheckChangeListener(new StarsAdapterCheckListener(this));
        // Item delete clicks are routed to a listener holding this fragment, not handled inline.
        adapter.setOnDeleteClickListener(new StarsAdapterItemListener(this));
    }

    @Override
    public void initData() {
        // 无需在初始化方面就加载数据
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirst) {
        super.onShownChanged(isShown, isFirst);
        // Each time the page becomes visible it re-reads the activity's mode, since the mode may
        // have changed while another page was shown.
        if (isShown) {
            editMode = ((MyStarsActivity) activity).isEditMode();
            if (!editMode) {
                cbAll.setChecked(false);
            }
            // In edit mode, item swipe and pull-to-refresh are turned off so gestures cannot
            // conflict with selection.
            adapter.setShowCheckBox(editMode);
            itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);
            recyclerView.setIsSlide(!editMode);
            setRefreshEnable(!editMode);

            ((MyStarsActivity) activity).setOnEditListener(new MyStarsActivity.OnEditListener() {
                @Override
                public void onEditModeChanged(boolean mode) {
                    // Select-all is cleared on every toggle, both entering and leaving edit mode.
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
        // Resets the page counter so later load-more calls continue from page 2.
        scrollPosition = 1;
        loadPage(1);
    }

    @Override
    public void onLoadMore() {
        // scrollPosition holds the next page to fetch, because each successful load increments it.
        loadPage(scrollPosition);
    }

    public final void loadPage(final int page) {
        // Only page-1 requests start a new generation. For example, a load-more sent while the
        // generation is 2 keeps 2; if a refresh then raises it to 3, that load-more's late
        // response is ignored.
        final int generation = page == 1 ? ++requestGeneration : requestGeneration;
        LinkedHashMap<String, String> params = GameBoxApi.instance.buildCommonParams();
        // Asks for collection class 6, 20 rows per page.
        params.put("classId", String.valueOf(6));
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                if (generation != requestGeneration) {
                    return;
                }
                JBeanPickUp jBeanPickUp = (JBeanPickUp) o;
                List<BeanPickUp> list = jBeanPickUp.getData().getList();
                // The list is replaced when this request was for page 1, and
                // appended otherwise.
                adapter.addItems(list, page == 1);
                // Reports whether this page returned any rows, with the text shown when the list
                // is empty.
                recyclerView.onOk(list.size() > 0,  "暂无收藏");
                // Only advanced on success, so after a failure the next load-more asks for the
                // same page again.
                scrollPosition++;
                // Based on the whole adapter, not this page, so an empty later page still counts
                // as having items.
                if (adapter.getItems().size() > 0) {
                    hasItems = true;
                } else {
                    hasItems = false;
                }
                // Re-read because the mode may have changed while the request was in flight.
                editMode = ((MyStarsActivity) activity).isEditMode();
                itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures from outdated requests are dropped as well, so they cannot overwrite
                // the current list state.
                if (generation != requestGeneration) {
                    return;
                }
                recyclerView.onNg(code, msg);
            }
        };
        // Passing JBeanPickUp.class makes the response parse into the type that onSuccess casts
        // to.
        GameBoxApi.instance.execute(activity, callback, JBeanPickUp.class,
                GameBoxApi.instance.buildRequest("api/resource/collection", params, GameBoxApi.instance.isDebug, true));
    }
}
