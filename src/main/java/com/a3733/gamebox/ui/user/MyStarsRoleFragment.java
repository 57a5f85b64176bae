/*
 * Shows collected entries as a paged list with the same edit-mode handling as the other collection
 * pages. The hosting MyStarsActivity owns the edit flag. onShownChanged applies it to the
 * checkboxes, delete bar, swipe and refresh, and registers a listener for later toggles. Loading
 * goes through GameBoxApi.getCollectionTrades with type "5". Each request carries a
 * StarsRoleListCallback built from this fragment and the requested page.
 */
package com.a3733.gamebox.ui.user;


import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.adapter.MyStarsRoleAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.SlideRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.ui.collect.StarsCheckAllConsumer;
import app.ui.collect.StarsDeleteSelectedConsumer;
import app.ui.collect.StarsCheckAllListener;
import app.ui.collect.StarsRoleItemClickListener;
import app.ui.collect.StarsRoleListCallback;

import java.util.concurrent.TimeUnit;

public class MyStarsRoleFragment extends BaseRecyclerFragment {
    @BindView(R.id.cbAll)
    public CheckBox cbAll;
    @BindView(R.id.btnDelete)
    public TextView btnDelete;
    @BindView(R.id.itemEdt)
    public RelativeLayout itemEdt;
    @BindView(R.id.recyclerView)
    public SlideRecyclerView recyclerView;

    /**
     * Shared with the select-all, delete and item listeners, which all receive this fragment.
     */
    public MyStarsRoleAdapter adapterRole;
    public boolean hasItems; // 列表中有无数据
    public boolean editMode; // 是否为编辑删除的模式

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stars_child;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        adapterRole = new MyStarsRoleAdapter(activity);
        recyclerView.setAdapter(adapterRole);

        // Only the first tap in each 500 ms window reaches the consumer.
        RxView.clicks(cbAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new StarsCheckAllConsumer(MyStarsRoleFragment.this));
        RxView.clicks(btnDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new StarsDeleteSelectedConsumer(MyStarsRoleFragment.this));
        // Item 复选框选择监听
        adapterRole.setOnCheckChangeListener(new StarsCheckAllListener(this));
        adapterRole.setOnDeleteClickListener(new StarsRoleItemClickListener(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirst) {
        super.onShownChanged(isShown, isFirst);
        if (isShown) {
            // Taken from the activity on every show, because the mode can change while this page
            // is hidden.
            editMode = ((MyStarsActivity) activity).isEditMode();
            if (!editMode) {
                cbAll.setChecked(false);
            }
            adapterRole.setShowCheckBox(editMode);
            itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);
            // Item swipe and pull-to-refresh are off while in edit mode.
            recyclerView.setIsSlide(!editMode);
            setRefreshEnable(!editMode);

            ((MyStarsActivity) activity).setOnEditListener(new MyStarsActivity.OnEditListener() {
                @Override
                public void onEditModeChanged(boolean mode) {
                    // Select-all is cleared on any mode change.
                    cbAll.setChecked(false);
                    adapterRole.setShowCheckBox(mode);
                    itemEdt.setVisibility(hasItems && mode ? View.VISIBLE : View.GONE);
                    recyclerView.setIsSlide(!mode);
                    setRefreshEnable(!mode);
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Page counter reset before requesting page 1.
        scrollPosition = 1;
        // The same page number goes to the request and to the callback.
        GameBoxApi.instance.getCollectionTrades(String.valueOf(5), 1, activity, new StarsRoleListCallback(this, 1));
    }

    @Override
    public void onLoadMore() {
        // The current scrollPosition is used as the page to request.
        int page = scrollPosition;
        GameBoxApi.instance.getCollectionTrades(String.valueOf(5), page, activity, new StarsRoleListCallback(this, page));
    }
}
