/*
 * Shows a game's strategy page: a header with game info and a horizontal screenshot strip, above a
 * paginated list of introductions. initWindow takes the BeanStrategy extra for gameId and title.
 * setupToolbar shows the title and keeps the toolbar in toolbar2, which onCreate restyles, so
 * setupToolbar must have run first. loadGameInfo sends gameId and the current page to
 * api/main_game/gameInfo. The header and screenshots are filled only from the page-1 response;
 * list rows come from every page.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.JBeanStrategyGame;
import com.a3733.gamebox.tab.adapter.GameIntroduceAdapter;
import com.a3733.gamebox.tab.adapter.ScreenshotAdapter;
import com.a3733.gamebox.widget.GameInfoHeaderView;
import com.wxyx.gamebox.R;

import app.session.IndexConfigStore;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.util.ActivityUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class StrategyGameActivity extends BaseVestActivity {

    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;

    // 游戏信息
    @BindView(R.id.header)
    public RecyclerViewHeader header;
    @BindView(R.id.headerViewInfo)
    public GameInfoHeaderView mGameInfoHeaderView;
    @BindView(R.id.rvGameScreenshot)
    public HMRecyclerView rvGameScreenshot;

    public GameIntroduceAdapter introAdapter;
    public ScreenshotAdapter screenshotAdapter;

    /**
     * Kept when no bean arrives, and setupToolbar shows it.
     */
    public String title = "攻略";
    /**
     * Sent as an empty mgId when the bean is missing.
     */
    public String gameId = "";
    public Toolbar toolbar2;

    public BeanStrategy strategy;

    public static void startActivity(Context context, BeanStrategy strategy) {
        Intent intent = new Intent(context, StrategyGameActivity.class);
        intent.putExtra("extra_bean", strategy);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In promo mode, both toolbars and the root get a white background, the title turns black
        // and the status bar icons turn dark.
        if (IndexConfigStore.INSTANCE.showPromo) {
            toolbar2.setNavigationIcon(R.mipmap.ic_back_black_arrow);
            toolbar2.setBackgroundColor(Color.WHITE);
            toolbar.setBackgroundColor(Color.WHITE);
            toolbar2.setTitleTextColor(Color.BLACK);
            rootLayout.setBackgroundColor(Color.WHITE);
            ActivityUtils.setStatusBarDarkIcons(activity, true);
        }

        // strategy is null here if the extra was missing.
        introAdapter = new GameIntroduceAdapter(activity, strategy);
        recyclerView.setAdapter(introAdapter);
        header.attachTo(recyclerView);

        screenshotAdapter = new ScreenshotAdapter(activity);
        rvGameScreenshot.setAdapter(screenshotAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // The screenshots scroll sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGameScreenshot.setLayoutManager(layoutManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_game;
    }

    @Override
    public void initWindow() {
        if (getIntent() != null) {
            strategy = (BeanStrategy) getIntent().getSerializableExtra("extra_bean");
            if (strategy != null) {
                gameId = strategy.getId();
                title = strategy.getTitle();
            }
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(title);
        toolbar2 = toolbar;
        super.setupToolbar(toolbar);
    }

    @Override
    public void onLoadMore() {
        loadGameInfo();
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadGameInfo();
    }

    public final void loadGameInfo() {
        GameBoxApi api = GameBoxApi.instance;
        // The page is captured when the request is made. The callback drops a response whose page
        // no longer matches scrollPosition, as a refresh in between can change it.
        int page = scrollPosition;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // For example, a page-2 request is in flight when onRefresh sets scrollPosition to
                // 1. Its response carries page 2 and is ignored, so the page-1 reload is not mixed
                // with old rows.
                if (page != scrollPosition) {
                    return;
                }
                final JBeanStrategyGame.Data data = ((JBeanStrategyGame) result).getData();
                if (data != null) {
                    if (scrollPosition == 1) {
                        // Page 1 refills the header and the screenshots from data.getInfo(), which
                        // must then be non-null.
                        mGameInfoHeaderView.initData(activity, data.getInfo());
                        screenshotAdapter.addItems(data.getInfo().getMorepic(), true);
                    }
                    List<BeanIntroduceList> list = data.getList();
                    if (list != null) {
                        introAdapter.addItems(list, scrollPosition == 1);
                        // An empty list reports false, and any rows report true.
                        recyclerView.onOk(list.size() > 0, null);
                        if (scrollPosition == 1) {
                            recyclerView.scrollToPosition(0);
                        }
                        // Advanced only when a list came back. A null data or list leaves
                        // scrollPosition as it is and calls no onOk, so the next load more asks
                        // for the same page.
                        scrollPosition++;
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures leave scrollPosition as it was.
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("mgId", gameId);
        params.put("page", String.valueOf(page));
        api.execute(activity, callback, JBeanStrategyGame.class,
                api.buildRequest("api/main_game/gameInfo", params, api.isDebug, true));
    }
}
