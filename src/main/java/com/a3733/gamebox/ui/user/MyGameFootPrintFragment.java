/*
 * Lists the games the user has viewed, 20 per page from "api/resource/gameRecordList", inside
 * MyGameTabActivity, which owns the edit-mode flag. Throttled clicks on check-all and delete, and
 * the adapter's check and per-item delete events, are passed to helper listeners that get this
 * fragment. After each load and each time the tab is shown, the fragment reads the activity's edit
 * flag. It then shows or hides the checkboxes and the bottom edit bar, and turns row sliding and
 * pull-to-refresh on or off. The host activity must be a MyGameTabActivity, because several
 * methods cast it.
 */
package com.a3733.gamebox.ui.user;


import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.adapter.MyStarsGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.SlideRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import app.ui.collect.FootPrintDeleteConsumer;
import app.ui.collect.MyFootPrintCheckAllConsumer;
import app.ui.collect.MyGameFootPrintCheckListener;
import app.ui.collect.MyGameFootPrintItemClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyGameFootPrintFragment extends BaseRecyclerFragment {

    @BindView(R.id.cbAll) public CheckBox cbAll;
    /**
     * Typed as SlideRecyclerView so setIsSlide can turn off row sliding while editing.
     */
    @BindView(R.id.recyclerView) public SlideRecyclerView recyclerView;
    @BindView(R.id.itemEdt) public RelativeLayout itemEdt;
    @BindView(R.id.btnDelete) public TextView btnDelete;

    public MyStarsGameAdapter gameAdapter;
    /**
     * Copy of the activity's edit flag, refreshed after each load and each time the tab is shown.
     */
    public boolean editMode;
    /**
     * True when the adapter held at least one item after the last successful load. The edit bar is
     * shown only when this and edit mode are both true.
     */
    public boolean hasItems;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stars_child;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        gameAdapter = new MyStarsGameAdapter(activity);
        recyclerView.setAdapter(gameAdapter);
        // Clicks are throttled to the first one in each 500 ms window, so a quick double tap on
        // check-all or delete is handled once.
        RxView.clicks(cbAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new MyFootPrintCheckAllConsumer(MyGameFootPrintFragment.this));
        RxView.clicks(btnDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new FootPrintDeleteConsumer(MyGameFootPrintFragment.this));
        gameAdapter.setOnCheckChangeListener(new MyGameFootPrintCheckListener(MyGameFootPrintFragment.this));
        gameAdapter.setOnDeleteClickListener(new MyGameFootPrintItemClickListener(MyGameFootPrintFragment.this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRefresh() {
        loadPage(scrollPosition = 1);
    }

    @Override
    public void onLoadMore() {
        loadPage(scrollPosition);
    }

    public final void loadPage(int page) {
        GameBoxApi api = GameBoxApi.instance;
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        api.execute(activity,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        JBeanGameList bean = (JBeanGameList) result;
                        // A missing data block is treated as an empty page, so the adapter and the
                        // size check below always get a list.
                        List<BeanGame> data = bean.getData() == null
                                ? new ArrayList<BeanGame>() : bean.getData().getList();
                        gameAdapter.addItems(data, page == 1);
                        scrollPosition++;
                        // Paging continues while the last page returned any rows. With 40 records,
                        // pages 1 and 2 come back full, and page 3 returns 0 rows, which stops
                        // paging.
                        recyclerView.onOk(data.size() > 0, bean.getMsg());
                        if (gameAdapter.getItems().size() > 0) {
                            hasItems = true;
                        } else {
                            hasItems = false;
                        }
                        // The edit flag is read again so the edit bar matches the activity's
                        // current mode after the item count changes.
                        editMode = ((MyGameTabActivity) activity).isEditMode();
                        itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(int state, String msg) {
                        recyclerView.onNg(state, msg);
                    }
                },
                JBeanGameList.class,
                api.buildRequest("api/resource/gameRecordList", params, api.isDebug, true));
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirst) {
        super.onShownChanged(isShown, isFirst);

        // Each time this tab becomes visible, it syncs with the activity's edit state. It then
        // registers itself as the activity's edit listener, replacing whichever tab held that
        // single slot before.
        if (isShown) {
            editMode = ((MyGameTabActivity) activity).isEditMode();
            if (!editMode) {
                // Outside edit mode, the check-all box is reset so no earlier selection stays
                // ticked.
                cbAll.setChecked(false);
            }
            gameAdapter.setShowCheckBox(editMode);
            itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);
            recyclerView.setIsSlide(!editMode);
            // Refresh is disabled while editing, in the same way sliding is.
            setRefreshEnable(!editMode);
            ((MyGameTabActivity) activity).setOnEditListener(new MyGameTabActivity.OnEditListener() {
                @Override
                public void onEditChanged(boolean isEdit) {
                    // Every toggle, on or off, clears check-all before the rest of the UI is
                    // switched.
                    cbAll.setChecked(false);
                    gameAdapter.setShowCheckBox(isEdit);
                    itemEdt.setVisibility(hasItems && isEdit ? View.VISIBLE : View.GONE);
                    recyclerView.setIsSlide(!isEdit);
                    setRefreshEnable(!isEdit);
                }
            });
        }
    }
}
