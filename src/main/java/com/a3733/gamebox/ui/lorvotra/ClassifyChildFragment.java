/*
 * Shows one category's games beside a vertical index of sub-categories, with size and order
 * filters and hot/new tabs. onViewCreated requests the navigation data through
 * ClassifyNavCallback. Clicks on the index, the filters and the tabs go to listener and consumer
 * objects that receive this fragment and act on its public fields. isRecommend chooses how game
 * pages are fetched: from the recommend endpoint, or from the filter or theme endpoint through
 * loadGames. loadGames passes its results to onGameListLoaded, which fills the adapter and
 * advances page. List videos are paused and resumed as the page is hidden and shown, and are
 * released on destroy.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.a3733.gamebox.adapter.ClassifyGameListAdapter;
import com.a3733.gamebox.adapter.ClassifyIndexAdapter;
import com.a3733.gamebox.bean.BeanClassifyIndex;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.GameOrderFilterLayout;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.lorvotra.home.ClassifyChildReloadConsumer;
import app.lorvotra.home.ClassifyGameListCallback;
import app.lorvotra.home.ClassifyHotTabConsumer;
import app.lorvotra.home.ClassifyIndexItemListener;
import app.lorvotra.home.ClassifyNavCallback;
import app.lorvotra.home.ClassifyNewTabConsumer;
import app.lorvotra.home.ClassifyOrderFilterConsumer;
import app.lorvotra.home.ClassifyOrderFilterListener;
import app.lorvotra.home.ClassifySizeFilterConsumer;
import app.lorvotra.home.ClassifySizeFilterListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 备注: 分类子页面
 */
public class ClassifyChildFragment extends BaseRecyclerFragment {

    @BindView(R.id.rv_index)
    public RecyclerView rv_index;
    @BindView(R.id.ivNoDataIndex)
    public TextView ivNoDataIndex;
    @BindView(R.id.tvSize)
    public TextView tvSize;
    @BindView(R.id.ivArrowSize)
    public ImageView ivArrowSize;
    @BindView(R.id.sizeFilter)
    public GameSizeFilterLayout sizeFilter;
    @BindView(R.id.llSize)
    public LinearLayout llSize;
    @BindView(R.id.tvOrder)
    public TextView tvOrder;
    @BindView(R.id.ivArrowOrder)
    public ImageView ivArrowOrder;
    @BindView(R.id.orderFilter)
    public GameOrderFilterLayout orderFilter;
    @BindView(R.id.llOrder)
    public LinearLayout llOrder;
    @BindView(R.id.ivNoData)
    public ImageView ivNoData;
    @BindView(R.id.llTab)
    public LinearLayout llTab;
    @BindView(R.id.llTab2)
    public LinearLayout llTab2;
    @BindView(R.id.llHot)
    public LinearLayout llHot;
    @BindView(R.id.llNew)
    public LinearLayout llNew;
    @BindView(R.id.tvHot)
    public TextView tvHot;
    @BindView(R.id.tvNew)
    public TextView tvNew;
    @BindView(R.id.ivHotSel)
    public ImageView ivHotSel;
    @BindView(R.id.ivNewSel)
    public ImageView ivNewSel;

    /**
     * Category this page belongs to, read from the "BeanIdTitle" argument in initData; its id is
     * sent with every game request, so it must be set before refresh or onLoadMore run.
     */
    public BeanIdTitle categoryTitle; 

    /**
     * Titles searched by setLorvoTraViewPagerClassIndex; while this is null or empty, that method
     * does nothing.
     */
    public List<BeanIdTitle> titleList;
    public List<BeanIdTitle> subTitleList;

    public List<BeanClassifyIndex> indexList = new ArrayList<>();
    /**
     * Current index entry; it starts as an empty BeanClassifyIndex. loadGames treats null as
     * having no sub-category and sends theme entries to the theme endpoint.
     */
    public BeanClassifyIndex selectedIndex = new BeanClassifyIndex();
    public ClassifyIndexAdapter indexAdapter;
    public ClassifyGameListAdapter gameListAdapter;
    
    /**
     * Next page to request. refresh sets it to 1 and onGameListLoaded increments it after each
     * loaded page, so page == 1 at load time means the adapter contents are replaced, not
     * appended.
     */
    public int page;
    /**
     * Size and order filter choices; while these are null, loadGames sends size "0" and order "1".
     */
    public BeanIdTitle sizeFilterTitle;
    public BeanIdTitle orderFilterTitle;

    /**
     * When true, refresh and onLoadMore use the recommend endpoint, and onGameListLoaded tags each
     * game with view type 1112; setLorvoTraViewPagerClassIndex resets it to false.
     */
    public boolean isRecommend = false;
    /**
     * Pause state carried between calls to JCVideoPlayerHM.setVideoPause, which returns the value
     * to store for the next call.
     */
    public boolean videoPaused;

    public static ClassifyChildFragment newInstance(BeanIdTitle classifyHomeTitle) {
        ClassifyChildFragment fragment = new ClassifyChildFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BeanIdTitle", classifyHomeTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends the same navigation request as onViewCreated, for callers that hold only the fragment
     * instance.
     */
    public static void loadCateNav(ClassifyChildFragment fragment) {
        GameBoxApi.instance.getCateNav(fragment.activity, new ClassifyNavCallback(fragment));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_child;
    }

    @Override
    public void initData() {
        // getArguments() is null unless the fragment came from newInstance, so this line then
        // throws.
        categoryTitle = (BeanIdTitle) getArguments().getSerializable("BeanIdTitle");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GameBoxApi.instance.getCateNav(activity, new ClassifyNavCallback(this));
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        // The sub-category index and the game list use separate adapters; clicks on index entries
        // go to ClassifyIndexItemListener.
        indexAdapter = new ClassifyIndexAdapter(getActivity());
        indexAdapter.setOnItemClickListener(new ClassifyIndexItemListener(this));
        LinearLayoutManager llManager1 = new LinearLayoutManager(getActivity());
        llManager1.setOrientation(RecyclerView.VERTICAL);
        rv_index.setLayoutManager(llManager1);
        rv_index.setAdapter(indexAdapter);

        gameListAdapter = new ClassifyGameListAdapter(getActivity());
        recyclerView.setAdapter(gameListAdapter);

        // Lets AppUtils start list videos as the game list scrolls.
        AppUtils.addVideoAutoPlayListener(activity, recyclerView);

        // A tap on the empty-index message triggers a reload, throttled to the first click per
        // second so repeated taps send one request.
        RxView.clicks(ivNoDataIndex)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new ClassifyChildReloadConsumer(this));

        // The filter and tab buttons take only the first click in each 300 ms window, so a quick
        // double tap counts once.
        RxView.clicks(llSize)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new ClassifySizeFilterConsumer(this));
        RxView.clicks(llOrder)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new ClassifyOrderFilterConsumer(this));
        
        RxView.clicks(llHot)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new ClassifyHotTabConsumer(this));

        RxView.clicks(llNew)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new ClassifyNewTabConsumer(this));

        // The filter layouts report a chosen size or order back through these listeners.
        sizeFilter.setOnSizeSelectedListener(new ClassifySizeFilterListener(this));
        orderFilter.setOnOrderSelectedListener(new ClassifyOrderFilterListener(this));
    }

    @Override
    public void onDestroy() {
        // Adapter videos are released first, then the shared media player, and both before the
        // superclass teardown.
        gameListAdapter.releaseVideo();
        JCMediaManager.instance().releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    public void onShownChanged(boolean shown, boolean first) {
        super.onShownChanged(shown, first);
        // On every show, setVideoPause is called with true. On each show after the first, the last
        // fully visible item is passed to AppUtils.autoPlayVideo.
        if (shown) {
            videoPaused = fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM.setVideoPause(true, videoPaused);
            if (!first) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // findLastCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                // no item is fully visible, and that value is passed on unchanged.
                int lastVisibleIndex = layoutManager.findLastCompletelyVisibleItemPosition();
                AppUtils.autoPlayVideo(activity, layoutManager, lastVisibleIndex, true);
            }
        } else {
            videoPaused = fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM.setVideoPause(false, videoPaused);
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore() {
        // The next page uses the same source as the last refresh: recommend games for the category
        // id, or loadGames. Both read the current page.
        boolean isRecommend = this.isRecommend;
        if (isRecommend) {
            GameBoxApi.instance.getRecommendGames(page, categoryTitle.getId(), activity,
                    new ClassifyGameListCallback(this));
        } else {
            loadGames();
        }
    }

    /**
     * Restarts the list. It shows the spinner if there is one, scrolls to the top and sets page to
     * 1 before requesting, so the first response replaces the adapter contents.
     */
    public void refresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        scrollToTop();
        page = 1;
        
        boolean isRecommend = this.isRecommend;
        if (isRecommend) GameBoxApi.instance.getRecommendGames(1, categoryTitle.getId(),
                activity, new ClassifyGameListCallback(this));
        else loadGames();
    }

    public final void loadGames() {
        // Example: with no filters chosen and an ordinary sub-category selected, the request is
        // getGamesWithFilter(cateID, "1", category id, "0", page).
        String tag = categoryTitle.getId();
        String cateID = selectedIndex != null ? selectedIndex.getCateID() : null;
        String order = orderFilterTitle == null ? "1" : orderFilterTitle.getId();
        String size = sizeFilterTitle == null ? "0" : sizeFilterTitle.getId();
        // A theme entry goes to getGameIndex, with the entry's cate id as the data id and an empty
        // first argument. Any other entry, or a null selection, goes to getGamesWithFilter, where
        // cateID may be null.
        if (selectedIndex != null && selectedIndex.isTheme()) {
            // 主题
            String dataid = selectedIndex != null ? selectedIndex.getCateID() : null;
            GameBoxApi.instance.getGameIndex("", dataid, order, tag, size, page, activity,
                    new ApiCallback() {
                        @Override
                        public void onSuccess(Object t) {
                            JBeanGameList jBeanGameList = (JBeanGameList) t;
                            onGameListLoaded(ClassifyChildFragment.this, jBeanGameList);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // A failure passes the server code and message to the list. page is
                            // not advanced, so the next load asks for the same page again.
                            recyclerView.onNg(code, msg);
                        }
                    });
        } else {
            // 传子类id 或空
            GameBoxApi.instance.getGamesWithFilter(cateID, order, tag, size, page, activity,
                    new ApiCallback() {
                        @Override
                        public void onSuccess(Object t) {
                            JBeanGameList jBeanGameList = (JBeanGameList) t;
                            onGameListLoaded(ClassifyChildFragment.this, jBeanGameList);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            recyclerView.onNg(code, msg);
                        }
                    });
        }
    }

    /**
     * Static so that callbacks holding only the fragment can deliver results. It expects getData()
     * and its list to be non-null. Example: a first response of 20 games on page 1 replaces the
     * list and sets page to 2. ivNoData follows only the latest response, so any empty response
     * shows it and passes false to onOk.
     */
    public static void onGameListLoaded(ClassifyChildFragment fragment, JBeanGameList jBeanGameList) {
        List<BeanGame> gameList = jBeanGameList.getData().getList();
        if (fragment.isRecommend) {
            for (BeanGame game : gameList) {
                game.setViewType(1112);
            }
        }
        fragment.gameListAdapter.addItems(gameList, fragment.page == 1);
        fragment.page++;

        fragment.recyclerView.onOk(gameList.size() > 0, jBeanGameList.getMsg());
        fragment.ivNoData.setVisibility(gameList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Finds the first non-null title whose id equals clickedTagId and builds an index entry from
     * it. It marks that entry selected in the index adapter, swaps the first tab row for the
     * second, leaves recommend mode and reloads from page 1. No match leaves all state unchanged,
     * and a title with a null id throws on equals.
     */
    public void setLorvoTraViewPagerClassIndex(String clickedTagId) {
        if (titleList == null || titleList.isEmpty())
            return;
        for (int i = 0; i < titleList.size(); i++) {
            BeanIdTitle classifyHomeTitle = titleList.get(i);
            if (classifyHomeTitle != null) {
                String tagId = classifyHomeTitle.getId();
                if (tagId.equals(clickedTagId)) {
                    BeanClassifyIndex index = new BeanClassifyIndex();
                    index.setTitle(classifyHomeTitle.getTitle());
                    index.setClassId(tagId);

                    selectedIndex = index;

                    indexAdapter.setUserSelectedClassify(index);
                    llTab.setVisibility(View.GONE);
                    llTab2.setVisibility(View.VISIBLE);
                    isRecommend = false;
                    refresh();
                    break;
                }
            }
        }
    }

}
