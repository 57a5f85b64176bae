/*
 * Game hall screen with a TabLayout over a ViewPager holding one page per game class. initData
 * reads the status-bar flag and the starting class id from the arguments. initView pads for a
 * transparent status bar and sends the category-navigation request, handing this fragment to
 * MainLorvoTraCategoryCallback. setLorvoTraViewPagerClassIndex maps a class id to its page through
 * gameCates and resets that page's inner pager, so it finds nothing until gameCates is filled.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.widget.dialog.GameCateDialog;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.lorvotra.home.MainLorvoTraCategoryCallback;

import java.util.List;

/**
 * Game hall with one tab per game class. Each tab holds a MainLorvoTraTypeFragment with its own
 * sub-category pager.
 */
public class MainLorvoTraFragment extends BaseTabFragment {

    /**
     * Argument key for the class id passed to newInstance; it is public, so other classes can use
     * the same key.
     */
    public static final String GAME_CLASS_ID = "game_class_id";

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.ivSearch)
    public ImageView ivSearch;
    @BindView(R.id.downloadBadgeView)
    public DownloadBadgeView downloadBadgeView;
    @BindView(R.id.ivGameChoose)
    public ImageView ivGameChoose;
    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;

    public String gameClassId;
    public OnLorvoTraListener lorvoTraListener;
    public boolean transStatusBar;

    /**
     * Classes in pager order: index i here is page i of viewPager, with no fixed page in front.
     * While this is null or empty, setLorvoTraViewPagerClassIndex does nothing.
     */
    public List<BeanIdTitle> gameCates;
    public GameCateDialog gameCateDialog;

    public static MainLorvoTraFragment newInstance(boolean transStatusBar, String gameClassId) {
        MainLorvoTraFragment fragment = new MainLorvoTraFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        bundle.putString(GAME_CLASS_ID, gameClassId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_hall;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        transStatusBar = bundle.getBoolean("trans_status_bar", false);
        gameClassId = bundle.getString(GAME_CLASS_ID);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        if (transStatusBar) {
            int statusBarHeight = ViewUtils.getStatusBarHeight(getResources());
            rootLayout.setPadding(0, statusBarHeight, 0, 0);
        }

        // The request is sent each time initView runs.
        GameBoxApi.instance.getCateNav(activity, new MainLorvoTraCategoryCallback(this));
    }

    public void setOnLorvoTraListener(OnLorvoTraListener lorvoTraListener) {
        this.lorvoTraListener = lorvoTraListener;
    }

    /**
     * Declares no methods, so a listener carries no callbacks and only records that one was set.
     */
    public interface OnLorvoTraListener {

    }

    public void setLorvoTraViewPagerClassIndex(String classId) {
        if (gameCates != null && !gameCates.isEmpty()) {
            for (int i = 0; i < gameCates.size(); i++) {
                BeanIdTitle bean = gameCates.get(i);
                if (bean != null) {
                    if (bean.getId().equals(classId)) {
                        // Unlike ClassifyFragment, index i maps straight to page i, because no
                        // fixed page comes before the classes.
                        viewPager.setCurrentItem(i);

                        // The cast relies on every page of pagerAdapter being a
                        // MainLorvoTraTypeFragment.
                        MainLorvoTraTypeFragment fragment = (MainLorvoTraTypeFragment) pagerAdapter.getItem(viewPager.getCurrentItem());
                        // Resets the selected class's sub-category pager to its first tab, which
                        // needs that page's views to be bound already.
                        fragment.viewPager.setCurrentItem(0);
                        return;
                    }
                }
            }
        }
    }
}
