/*
 * Lists a game's past rebate events as titled sections. initWindow takes the game from the
 * "extra_game" serializable extra, and without it onCreate sets up no adapter or empty view.
 * loadRebates posts "api/news/gameNewsList" with 40 rows per page and isOverdue 1. Each page of
 * results is passed through groupByTimeType before reaching the adapter. Paging uses
 * scrollPosition as the next page number: refresh resets it to 1 and each success increments it.
 */
package com.a3733.gamebox.ui.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.adapter.GameDetailNewsFanliAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.game.detail.PreviousRebateEmptyListener;
import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PreviousRebateActivity extends BaseRecyclerActivity {

    /**
     * Set from the intent extra. loadRebates reads its id, so loading needs it set.
     */
    public BeanGame game;
    public GameDetailNewsFanliAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_previous_rebate;
    }

    @Override
    public void initWindow() {
        if (getIntent() != null) {
            game = (BeanGame) getIntent().getSerializableExtra("extra_game");
        }
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText("往期活动");
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (game != null) {
            adapter = new GameDetailNewsFanliAdapter(activity, true);
            recyclerView.setAdapter(adapter);

            // A separate empty view gets a PreviousRebateEmptyListener that holds its text view.
            View emptyView = View.inflate(activity, R.layout.layout_empty, null);
            LinearLayout llRoot = emptyView.findViewById(R.id.llRoot);
            TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
            emptyLayout.setEmptyView(emptyView, new PreviousRebateEmptyListener(this, tvEmpty));
            swipeRefreshLayout.setBackgroundColor(Color.WHITE);
            // The root and the empty view are stretched to the full width and height so the empty
            // state fills the list area.
            llRoot.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            emptyView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            emptyView.requestLayout();

            if (swipeRefreshLayout != null) {
                // Pull-to-refresh is disabled, so the user cannot trigger onRefresh by swiping.
                swipeRefreshLayout.setEnabled(false);
            }
        }
    }

    @Override
    public void onLoadMore() {
        loadRebates(scrollPosition);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadRebates(1);
    }

    public final void loadRebates(int page) {
        GameBoxApi api = GameBoxApi.instance;
        String gameId = game.getId();
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanNewsList jBeanNewsList = (JBeanNewsList) o;
                List<BeanNews> beanNewsList = jBeanNewsList.getData().getList();
                // Grouping is done per page, so a later page adds its own new section headers
                // instead of merging into earlier sections.
                beanNewsList = groupByTimeType(PreviousRebateActivity.this, beanNewsList);
                adapter.addItems(beanNewsList, page == 1);
                ++scrollPosition;
                // An empty result always uses this fixed message instead of the server's.
                recyclerView.onOk(beanNewsList.size() > 0, "暂无往期活动");
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("gameId", gameId);
        params.put("type", String.valueOf(1));
        params.put("page", String.valueOf(page));
        params.put("listRows", "40");
        params.put("isOverdue", String.valueOf(1));
        api.execute(activity, callback, JBeanNewsList.class,
                api.buildRequest("api/news/gameNewsList", params, api.isDebug, true));
    }

    // Groups the news into titled sections: currency rebates, limited-time, then long-term
    public static List groupByTimeType(PreviousRebateActivity activity, List<BeanNews> newsList) {
        // Returns only header items, each carrying its group's entries in their original order.
        // Groups with no entries get no header, and items with a timeType other than 1, 2 or 3 are
        // dropped. For example, three type-1 items and one type-3 item give two headers: "货币返利"
        // with 1 entry, then "长期活动" with 3.
        List<BeanNews> beanNewsList = new ArrayList<>();
        List<BeanNews> longActivities = new ArrayList<>();
        List<BeanNews> shortActivities = new ArrayList<>();
        List<BeanNews> hbActivities = new ArrayList<>();
        for (BeanNews beanNews : newsList) {
            switch (beanNews.getTimeType()) {
                case 1: {// 长期
                    longActivities.add(beanNews);
                    break;
                }
                case 2: {// 限时
                    shortActivities.add(beanNews);
                    break;
                }
                case 3: {// 货币
                    hbActivities.add(beanNews);
                    break;
                }
            }
        }

        if (hbActivities.size() > 0) {
            BeanNews typeTitle = new BeanNews();
            typeTitle.setTitle("货币返利");
            typeTitle.setBeanNewsList(hbActivities);
            beanNewsList.add(typeTitle);
        }

        if (shortActivities.size() > 0) {
            BeanNews typeTitle = new BeanNews();
            typeTitle.setTitle("限时活动");
            typeTitle.setBeanNewsList(shortActivities);
            beanNewsList.add(typeTitle);
        }

        if (longActivities.size() > 0) {
            BeanNews typeTitle = new BeanNews();
            typeTitle.setTitle("长期活动");
            typeTitle.setBeanNewsList(longActivities);
            beanNewsList.add(typeTitle);
        }

        return beanNewsList;
    }
}
