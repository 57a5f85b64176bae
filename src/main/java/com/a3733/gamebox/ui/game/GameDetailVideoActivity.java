/*
 * Lists one game's videos with auto-play as the user scrolls, paging through the server API. start
 * skips a null game and passes the game under GAME; initWindow reads it back, and the toolbar, the
 * adapter and every request depend on it. onRefresh requests page 1 and onLoadMore the current
 * scrollPosition, and the results go to GameVideoListCallback. onPause and onResume pass the
 * paused state through JCVideoPlayerHM. onDestroy releases the adapter's video and the media
 * player.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;


import com.a3733.gamebox.adapter.GameDetailVideoAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import app.game.detail.GameVideoListCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;

public class GameDetailVideoActivity extends BaseRecyclerActivity {

    /**
     * The extra key shared by start and initWindow.
     */
    public static String GAME = "game";

    /**
     * Stays null if the intent lacks the extra; setupToolbar, the adapter and the requests use it
     * without a check.
     */
    public BeanGame game;
    public GameDetailVideoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            game = (BeanGame) intent.getSerializableExtra(GAME);
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(game.getTitle());
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new GameDetailVideoAdapter(activity, game);
        recyclerView.setAdapter(adapter);

        AppUtils.addVideoAutoPlayListener(activity, recyclerView);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        // The page number is sent when the request starts; GameVideoListCallback receives this
        // activity to handle the response.
        GameBoxApi.instance.getVideoList(game.getId(), scrollPosition, activity, new GameVideoListCallback(this));
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getVideoList(game.getId(), scrollPosition, activity, new GameVideoListCallback(this));
    }

    @Override
    public void onDestroy() {
        // Player resources are released before the base class is torn down.
        adapter.releaseVideo();
        JCMediaManager.instance().releaseMediaPlayer();
        super.onDestroy();
    }

    /**
     * Holds the value returned by setVideoPause, passed back on the next pause or resume.
     */
    public boolean videoPaused = false;

    @Override
    public void onPause() {
        super.onPause();

        // false is passed on pause and true on resume, each time with the flag from the previous
        // call.
        videoPaused = fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM.setVideoPause(false, videoPaused);
    }

    @Override
    public void onResume() {
        super.onResume();

        videoPaused = fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM.setVideoPause(true, videoPaused);
    }

    public static void start(Context context, BeanGame game) {
        // A null game starts nothing, because the activity needs a game for its title and its
        // requests.
        if (game == null) return;
        Intent intent = new Intent(context, GameDetailVideoActivity.class);
        intent.putExtra(GAME, game);
        context.startActivity(intent);
    }

}
