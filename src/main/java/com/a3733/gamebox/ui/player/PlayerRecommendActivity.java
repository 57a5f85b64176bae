/*
 * Shows a paged list of player recommendations, filtered to one game when the screen is opened
 * from a game's detail page. In that case initWindow reads the game from the Intent, and onCreate
 * shows its card, download button and tap handlers. loadList requests ten rows per page and tracks
 * the next page in scrollPosition. onResume and onRefresh reset it to 1, each accepted reply
 * advances it, and replies for a stale page are dropped. The publish button and game card hand
 * their taps to listener classes that receive this activity.
 */
package com.a3733.gamebox.ui.player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.adapter.player.PlayerRecommendListAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanPlayerRecommendInfo;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.player.listeners.PlayerRecommendGameOpenConsumer;
import app.player.listeners.PlayerRecommendInfoCallback;
import app.player.listeners.PlayerRecommendLoginConsumer;
import app.util.ActivityUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlayerRecommendActivity extends BaseRecyclerActivity {

    public static String TITLE = "title";
    public static String IS_FROM_GAME_DETAIL = "is_from_game_detail";
    public static String GAME = "game";

    /**
     * Passes an empty title, so setupToolbar falls back to the default title.
     */
    public static void start(Context context) {
        start(context, "");
    }

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, PlayerRecommendActivity.class);
        intent.putExtra(TITLE, title);
        ActivityUtils.startIntent(context, intent);
    }

    /**
     * This entry sets no TITLE extra, so getStringExtra returns null and the default title is
     * used.
     */
    public static void start(Context context, boolean isFromGameDetail, BeanGame game) {
        Intent intent = new Intent(context, PlayerRecommendActivity.class);
        intent.putExtra(IS_FROM_GAME_DETAIL, isFromGameDetail);
        intent.putExtra(GAME, game);
        ActivityUtils.startIntent(context, intent);
    }

    @BindView(R.id.ivPublish)
    public ImageView ivPublish;
    @BindView(R.id.gameDetail)
    public LinearLayout gameDetail;
    @BindView(R.id.layoutItem)
    public FrameLayout layoutItem;
    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;
    @BindView(R.id.ivTuijian)
    public ImageView ivTuijian;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDiscount)
    public TextView tvDiscount;
    @BindView(R.id.layoutTag)
    public LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    public TextView tvOtherInfo;
    @BindView(R.id.tvBriefContent)
    public TextView tvBriefContent;
    @BindView(R.id.downloadButton)
    public DownloadButton downloadButton;

    public String title = "";
    public boolean isFromGameDetail = false;
    public BeanGame game;

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_recommend;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra(TITLE);
            isFromGameDetail = intent.getBooleanExtra(IS_FROM_GAME_DETAIL, false);
            // The game is read only when the flag is set, so game stays null for the title-only
            // entry points.
            if (isFromGameDetail) {
                game = (BeanGame) intent.getSerializableExtra(GAME);
            }
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // TextUtils.isEmpty treats both null and "" as empty, covering both start paths.
        if (TextUtils.isEmpty(title)) {
            title = "玩家推荐";
        }
        toolbar.setTitle(title);
        super.setupToolbar(toolbar);
    }

    public PlayerRecommendListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new PlayerRecommendListAdapter(activity);
        adapter.setIsFromGame(isFromGameDetail);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setBackgroundColor(Color.WHITE);

        // The game card stays hidden unless the screen came from a game detail page and the game
        // was actually passed.
        if (isFromGameDetail && game != null) {
            adapter.setGame(game);

            gameDetail.setVisibility(View.VISIBLE);
            AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle, null, tvBriefContent,
                    layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);
            layoutItem.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);

            downloadButton.init(activity, game);
        }

        // throttleFirst keeps only the first tap in each 1000 ms window, so a double tap does not
        // open the publish flow twice.
        RxView.clicks(ivPublish)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new PlayerRecommendLoginConsumer(this));

        RxView.clicks(layoutItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new PlayerRecommendGameOpenConsumer(this));
    }

    /**
     * Requests the current user's recommendation draft with only the common parameters; the reply
     * is handled by PlayerRecommendInfoCallback, which gets this activity.
     */
    public static void getRecommendDraft(PlayerRecommendActivity activity) {
        GameBoxApi api = GameBoxApi.instance;
        api.execute(activity.activity, new PlayerRecommendInfoCallback(activity), JBeanPlayerRecommendInfo.class,
                api.buildRequest("api/game/getRecommendDraft", api.buildCommonParams(), api.isDebug, true));
    }

    /**
     * Stays true until the first onResume, so onRefresh does nothing before then.
     */
    public boolean firstLoad = true;

    /**
     * The list is reloaded from page 1 every time the screen comes back into view. firstLoad is
     * cleared here so that a refresh fired before the
     * first resume is ignored.
     */
    @Override
    public void onResume() {
        super.onResume();
        firstLoad = false;
        scrollPosition = 1;
        loadList();
    }

    @Override
    public void onRefresh() {
        if (!firstLoad) {
            // A pull-to-refresh restarts from page 1, so the reply replaces the list instead of
            // appending to it.
            scrollPosition = 1;
            loadList();
        }
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page scrollPosition holds; the previous successful reply already
        // advanced it.
        loadList();
    }

    public final void loadList() {
        // Without a game the gameId parameter is sent as an empty string, which requests the
        // unfiltered list.
        String gameId = game != null ? game.getId() : "";
        GameBoxApi api = GameBoxApi.instance;
        BasicActivity activity = this.activity;
        // The page is captured now so the callback can compare it with scrollPosition when the
        // reply arrives.
        int page = scrollPosition;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                JBeanPlayerRecommendList response = (JBeanPlayerRecommendList) object;
                List<JBeanPlayerRecommendList.DataBean.DataList> data = response.getData().getList();
                // A reply for a page other than the one now expected belongs to an older request.
                if (page != scrollPosition) {
                    return;
                }
                // For example, after onResume, page 1 comes back, addItems gets true as its second
                // argument, and scrollPosition becomes 2. The next onLoadMore then asks for page
                // 2, whose reply gets false.
                adapter.addItems(data, scrollPosition == 1);
                scrollPosition++;
                // An empty page passes false as the first argument to onOk.
                recyclerView.onOk(data.size() > 0, response.getMsg());
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // A failure leaves scrollPosition unchanged, so the next load asks for the same
                // page again.
                PlayerRecommendActivity.this.recyclerView.onNg(errCode, errMsg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "10");
        params.put("gameId", gameId);
        api.execute(activity, callback, JBeanPlayerRecommendList.class,
                api.buildRequest("api/game/getRecommendList", params, api.isDebug, true));
    }
}
