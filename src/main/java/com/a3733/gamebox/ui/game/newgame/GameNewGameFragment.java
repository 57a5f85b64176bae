/*
 * Lists new games for one gameCateType passed as an argument, 1, 2 or 3 as in the class comment,
 * with one adapter built per type. Types 1 and 2 share the same api/game/newGameListV2 request,
 * which carries the type and page, and their replies go to NewGameSectionCallback. Type 3 fetches
 * subscribed games through getSubscribedGames, with replies going to NewGameListCallback.
 * scrollPosition is the page sent, and onRefresh resets it to 1 before loading.
 */
package com.a3733.gamebox.ui.game.newgame;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;


import com.a3733.gamebox.adapter.GameNewGameAdapter;
import com.a3733.gamebox.adapter.GameNewGameSubscribeAdapter;
import com.a3733.gamebox.adapter.homepage.GameNewGameTopAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.homepage.JGameNewGame;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.session.AccountManager;
import app.game.newgame.NewGameSectionCallback;
import app.game.newgame.NewGameListCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 新游 - 1新游首发/2新游榜/3新游预约
 */
public class GameNewGameFragment extends BaseRecyclerFragment {

    public static final String GAME_CATE_TYPE = "game_cate_type";

    public static GameNewGameFragment newInstance(int gameCateType) {
        GameNewGameFragment tabHomeFragment = new GameNewGameFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(GAME_CATE_TYPE, gameCateType);
        tabHomeFragment.setArguments(bundle);
        return tabHomeFragment;
    }

    public int gameType;
    public List<BeanGame> games = new ArrayList<>();

    public GameNewGameAdapter newGameAdapter;
    public GameNewGameTopAdapter topAdapter;
    public GameNewGameSubscribeAdapter subscribeAdapter;

    public boolean subscribed;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_new_game;
    }

    @Override
    public void initData() {
        // getArguments is not checked for null, so the fragment is meant to be made through
        // newInstance.
        gameType = getArguments().getInt(GAME_CATE_TYPE);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        switch (gameType) {
            case 1:
                newGameAdapter = new GameNewGameAdapter(activity);
                recyclerView.setAdapter(newGameAdapter);
                break;
            case 2:
                topAdapter = new GameNewGameTopAdapter(activity);
                recyclerView.setAdapter(topAdapter);
                break;
            case 3:
                subscribeAdapter = new GameNewGameSubscribeAdapter(activity);
                recyclerView.setAdapter(subscribeAdapter);
                // Records whether the user was logged in when the view was built, so
                // onShownChanged can tell when a login has happened since then.
                subscribed = AccountManager.instance.isLoggedIn();
                break;
        }
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Sends the current scrollPosition without changing it here; whatever advances it between
        // pages is outside this method.
        loadData();
    }

    public final void loadData() {
        switch (gameType) {
            case 1:
            case 2:
                GameBoxApi api = GameBoxApi.instance;
                NewGameSectionCallback callback = new NewGameSectionCallback(this);
                LinkedHashMap<String, String> params = api.buildCommonParams();
                params.put("type", String.valueOf(gameType));
                params.put("page", String.valueOf(scrollPosition));
                // The request goes out with api.isDebug and true as its last two arguments, and
                // the reply is parsed as JGameNewGame.
                api.execute(activity, callback, JGameNewGame.class,
                        api.buildRequest("api/game/newGameListV2", params, api.isDebug, true));
                break;
            case 3:
                GameBoxApi.instance.getSubscribedGames(scrollPosition, activity, new NewGameListCallback(this));
                break;
        }
    }

    @Override
    public void onShownChanged(boolean shown, boolean isFirst) {
        super.onShownChanged(shown, isFirst);
        // Only the subscription tab reacts to being shown. It refreshes once when the user was
        // logged out at view creation and is logged in now: subscribed flips to true first, so
        // later shows do not refresh again.
        if (shown && gameType == 3) {
            boolean loggedIn = AccountManager.instance.isLoggedIn();
            if (!subscribed && loggedIn) {
                subscribed = true;
                onRefresh();
            }
        }
    }
}
