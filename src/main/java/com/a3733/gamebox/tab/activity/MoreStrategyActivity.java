/*
 * Lists the strategy articles for one game, filtered by a tag. startActivity packs the game bean
 * and tag id into the intent, and initWindow copies the title, game id and tag id into fields that
 * the toolbar and requests read. onCreate sets up the adapter and header and requests the game's
 * tag set, with tag clicks handled by MoreStrategyTagClickListener. Article pages come from
 * loadNews, which uses scrollPosition as the page number.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.JBeanStrategyNewsList;
import com.a3733.gamebox.bean.JBeanStrategyTagSet;
import com.a3733.gamebox.tab.adapter.StrategyArticleAdapter;
import com.a3733.gamebox.ui.StrategyTagView;
import com.a3733.gamebox.widget.GameInfoHeaderView;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.tab.activity.MoreStrategyCallback;
import app.tab.activity.MoreStrategyTagClickListener;

import java.util.LinkedHashMap;
import java.util.List;

public class MoreStrategyActivity extends BaseVestActivity {

    public static final String EXTRA_TAG_ID = "tagId";

    public String title;
    public String id;
    public String tagId;

    @BindView(R.id.viewHeader)
    public RecyclerViewHeader viewHeader;

    @BindView(R.id.viewGameInfo)
    public GameInfoHeaderView viewGameInfo;

    @BindView(R.id.tagView)
    public StrategyTagView tagView;

    public StrategyArticleAdapter articleAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_strategy;
    }

    @Override
    public void initWindow() {
        // If the extra bean is missing, title and id stay null and the requests send a null mgId.
        if (getIntent() != null) {
            BeanStrategy forum = (BeanStrategy) getIntent().getSerializableExtra("extra_bean");
            if (forum != null) {
                title = forum.getTitle();
                id = forum.getId();
            }
            tagId = getIntent().getStringExtra(EXTRA_TAG_ID);
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // title must already be filled in by initWindow, or the toolbar gets a null title.
        toolbar.setTitle(title);
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        articleAdapter = new StrategyArticleAdapter(activity);
        recyclerView.setAdapter(articleAdapter);
        // Attaches the header view to the list, so the game info and tag views sit above the
        // articles.
        viewHeader.attachTo(recyclerView);

        tagView.setOnClickCallback(new MoreStrategyTagClickListener(this));

        refreshed = true;
        // Load the tag set of this game
        GameBoxApi api = GameBoxApi.instance;
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("mgId", id);
        // Sends the tag-set request for this game. MoreStrategyCallback handles the result.
        api.execute(activity, new MoreStrategyCallback(this), JBeanStrategyTagSet.class, api.buildRequest("api/main_game/tagSet", params, api.isDebug, true));
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadNews();
    }

    @Override
    public void onLoadMore() {
        loadNews();
    }

    /**
     * Requests one page of articles for the current game and tag. On success the items are added,
     * with a reset signal on page 1, and scrollPosition advances. Null data ends paging with
     * onOk(false). A failure leaves the page unchanged.
     */
    public final void loadNews() {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback<JBeanStrategyNewsList> callback = new ApiCallback<JBeanStrategyNewsList>(){
            @Override
            public void onSuccess(JBeanStrategyNewsList jBeanForumNewsList) {
                JBeanStrategyNewsList.DataBean data = jBeanForumNewsList.getData();
                if (data != null) {
                    List<BeanIntroduceList.NewList> items = data.getList();
                    articleAdapter.addItems(items, scrollPosition == 1);
                    // getList() must not be null here, or size() throws.
                    recyclerView.onOk(items.size() > 0, null);
                    scrollPosition++;
                } else {
                    recyclerView.onOk(false, null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("page", String.valueOf(scrollPosition));
        params.put("mgId", id);
        params.put("tagId", tagId);
        api.execute(activity, callback, JBeanStrategyNewsList.class, api.buildRequest("api/main_game/newsList", params, api.isDebug, true));
    }

    /**
     * Puts the bean under "extra_bean" and the tag id under EXTRA_TAG_ID, the keys initWindow
     * reads back.
     */
    public static void startActivity(Context context, BeanStrategy forum, String tagId) {
        Intent intent = new Intent(context, MoreStrategyActivity.class);
        intent.putExtra("extra_bean", forum);
        intent.putExtra(EXTRA_TAG_ID, tagId);
        context.startActivity(intent);
    }

}
