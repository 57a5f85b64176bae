/*
 * Shows the collected-games tab of MyStarsActivity with multi-select deletion. initView attaches
 * the adapter and connects the select-all box, the delete button and the adapter callbacks to
 * helper objects that receive this fragment. Loading goes through getCollectionGames with a
 * MyStarsGameLoadCallback that is told the requested page. Whenever the tab becomes visible, it
 * copies the activity's edit mode, adjusts its own views, and registers as the activity's edit
 * listener so that later toggles reach the tab on screen.
 */
package com.a3733.gamebox.ui.user;


import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.net.GameBoxApi;
import app.ui.collect.MyStarsGameCheckAllConsumer;
import app.ui.collect.MyStarsGameCheckListener;
import app.ui.collect.MyStarsGameItemClickListener;
import app.ui.collect.MyStarsGameLoadCallback;
import app.ui.collect.StarsGameDeleteConsumer;

import com.a3733.gamebox.adapter.MyStarsGameAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.SlideRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import java.util.concurrent.TimeUnit;

public class MyStarsGameFragment extends BaseRecyclerFragment {

    @BindView(R.id.cbAll)
    public CheckBox cbAll;
    @BindView(R.id.btnDelete)
    public TextView btnDelete;
    @BindView(R.id.itemEdt)
    public RelativeLayout itemEdt;
    /**
     * Declared here with the SlideRecyclerView type, so this class's code uses this field instead
     * of the base class's recyclerView.
     */
    @BindView(R.id.recyclerView)
    public SlideRecyclerView recyclerView;

    public MyStarsGameAdapter adapter;

    public boolean editMode;
    /**
     * The delete bar itemEdt is shown only when this flag and edit mode are both true.
     */
    public boolean canDelete;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stars_child;
    }

    @Override
    public void initView(View view, ViewGroup inflater, Bundle savedInstanceState) {
        super.initView(view, inflater, savedInstanceState);

        adapter = new MyStarsGameAdapter(activity);
        recyclerView.setAdapter(adapter);

        // throttleFirst lets through the first click in each 500 ms window and drops the rest, so
        // a quick double tap acts once.
        RxView.clicks(cbAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new MyStarsGameCheckAllConsumer(this));

        RxView.clicks(btnDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new StarsGameDeleteConsumer(this));

        adapter.setOnCheckChangeListener(new MyStarsGameCheckListener(this));
        adapter.setOnDeleteClickListener(new MyStarsGameItemClickListener(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        // Always asks for page 1 and gives the callback the same page number.
        GameBoxApi.instance.getCollectionGames(String.valueOf(3), 1,
                activity, new MyStarsGameLoadCallback(this, 1));
    }

    @Override
    public void onLoadMore() {
        // Requests the page held in scrollPosition; nothing in this method advances it.
        int currentPage = scrollPosition;
        GameBoxApi.instance.getCollectionGames(String.valueOf(3), currentPage,
                activity, new MyStarsGameLoadCallback(this, currentPage));
    }

    @Override
    public void onShownChanged(boolean visible, boolean enterAnim) {
        super.onShownChanged(visible, enterAnim);
        if (visible) {
            // The cast requires the hosting activity to be MyStarsActivity.
            editMode = ((MyStarsActivity) activity).isEditMode();
            // Leaving edit mode clears select-all; entering it keeps the box's current state.
            if (!editMode) {
                cbAll.setChecked(false);
            }
            adapter.setShowCheckBox(editMode);
            itemEdt.setVisibility(canDelete && editMode ? View.VISIBLE : View.GONE);
            // While editing, swipe-to-reveal and pull-to-refresh are both turned off.
            recyclerView.setIsSlide(!editMode);
            setRefreshEnable(!editMode);
            ((MyStarsActivity) activity).setOnEditListener(new MyStarsActivity.OnEditListener() {
                @Override
                public void onEditModeChanged(boolean mode) {
                    // Every mode change unchecks select-all, in either direction.
                    cbAll.setChecked(false);
                    adapter.setShowCheckBox(mode);
                    itemEdt.setVisibility(canDelete && mode ? View.VISIBLE : View.GONE);
                    recyclerView.setIsSlide(!mode);
                    setRefreshEnable(!mode);
                }
            });
        }
    }
}
