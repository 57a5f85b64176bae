/*
 * Shows the recommended games list of the classify section, always requested with an empty
 * category id. refresh sets page to 1 and asks for the first page, onLoadMore asks for the current
 * page, and ClassifyRecommendCallback receives each response. onGameListLoaded tags every game
 * with view type 1112, replaces or appends the adapter data and advances page. List videos follow
 * the page's visibility and are released when the fragment is destroyed.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.a3733.gamebox.adapter.ClassifyGameListAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import app.net.AppUtils;
import app.net.GameBoxApi;
import app.lorvotra.home.ClassifyRecommendCallback;

import java.util.List;

/**
 * 备注：分类 推荐子页面
 */
public class ClassifyChildRecommendFragment extends BaseRecyclerFragment {

    @BindView(R.id.ivNoData)
    public ImageView ivNoData;

    public ClassifyGameListAdapter gameListAdapter;
    
    /**
     * Next page to request; it is 1 after refresh and goes up by one for each loaded page.
     */
    public int page;
    public boolean videoPaused;

    public static ClassifyChildRecommendFragment newInstance(boolean transStatusBar) {
        ClassifyChildRecommendFragment fragment = new ClassifyChildRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_child_recommend;
    }

    @Override
    public void initData() {
        // Needs the arguments bundle set by newInstance; without it getArguments() is null and
        // this call throws.
        getArguments().getBoolean("trans_status_bar", false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        
        gameListAdapter = new ClassifyGameListAdapter(getActivity());
        recyclerView.setAdapter(gameListAdapter);

        AppUtils.addVideoAutoPlayListener(activity, recyclerView);
    }

    @Override
    public void onDestroy() {
        gameListAdapter.releaseVideo();
        JCMediaManager.instance().releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    public void onShownChanged(boolean shown, boolean first) {
        super.onShownChanged(shown, first);
        // The shown flag is passed straight to setVideoPause, and unlike ClassifyChildFragment no
        // autoplay starts when the page is shown again.
        videoPaused = fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM.setVideoPause(shown, videoPaused);
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getRecommendGames(page, "", activity,
                new ClassifyRecommendCallback(this));
    }

    /**
     * Sets page to 1 before the request, so the first response replaces the list instead of
     * appending to it.
     */
    public void refresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        scrollToTop();
        page = 1;
        GameBoxApi.instance.getRecommendGames(1, "", activity, new ClassifyRecommendCallback(this));
    }

    /**
     * Every game is tagged 1112 here, whatever mode the page is in. Example: an empty page-1
     * response clears the list, sets page to 2, passes false to onOk and shows ivNoData.
     */
    public static void onGameListLoaded(ClassifyChildRecommendFragment fragment, JBeanGameList jBeanGameList) {
        
        List<BeanGame> gameList = jBeanGameList.getData().getList();
        for (BeanGame game : gameList) {
            game.setViewType(1112);
        }
        fragment.gameListAdapter.addItems(gameList, fragment.page == 1);
        fragment.page++;

        fragment.recyclerView.onOk(gameList.size() > 0, jBeanGameList.getMsg());
        fragment.ivNoData.setVisibility(gameList.size() == 0 ? View.VISIBLE : View.GONE);
    }

}
