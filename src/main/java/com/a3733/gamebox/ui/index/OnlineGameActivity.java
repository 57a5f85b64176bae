/*
 * Shows a paged list of online games in a recycler, loading each page through
 * GameBoxApi.getOnlineList with an OnlineGameCallback that holds this activity. Tapping an item
 * opens a game list screen. onRefresh resets scrollPosition to 1 and asks for page 1; onLoadMore
 * asks for whatever page scrollPosition holds. The activity also manages embedded video: back
 * leaves full-screen video, focus changes pause or resume the shared media player, and onDestroy
 * releases every player.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;


import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.wxyx.gamebox.R;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import app.net.GameBoxApi;
import app.gamebox.index.callback.OnlineGameCallback;

public class OnlineGameActivity extends BaseRecyclerActivity {
    public CommonAdapter adapter;

    @Override
    public void onRefresh() {
        // Paging restarts here, and the request below passes the literal page 1 to match the
        // reset.
        this.scrollPosition = 1;
        GameBoxApi.instance.getOnlineList(this.activity, 1, new OnlineGameCallback(this));
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getOnlineList(this.activity, this.scrollPosition, new OnlineGameCallback(this));
    }

    @Override
    public void initWindow() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("网游");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onBackPressed() {
        // Back is consumed only when the requested orientation is 6 and the full-screen player
        // view is attached to the content root. In that case it restores orientation 1, clears the
        // window flag, removes that view and clears the player's full-screen state. Otherwise the
        // normal back handling runs.
        if (getRequestedOrientation() == 6) {
            setRequestedOrientation(1);
            getWindow().clearFlags(134217728);
            ViewGroup viewGroup = (ViewGroup) findViewById(16908290);
            // id of the full-screen video player view
            View findViewById = findViewById(33797);
            if (findViewById != null) {
                viewGroup.removeView(findViewById);
                JCVideoPlayerInner.sClearFullScreen();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.adapter = new CommonAdapter(this.activity);
        this.adapter.setOnCommonAdapterListener(new CommonAdapter.OnItemViewClickListener() {
            @Override
            public void onTextClick(BeanCommon beanCommon, TextView textView) {
                // The text callback from the adapter always shows the label with a fixed text,
                // whatever bean it comes with.
                textView.setText("查看更多");
                textView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onViewClick(BeanCommon beanCommon, View view) {
                // Tapping an item opens BtnBtGameListActivity with the bean's extra id and first
                // text.
                BtnBtGameListActivity.start(OnlineGameActivity.this.activity, beanCommon.getExtraId(), beanCommon.getText1());
            }
        });
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the app's player wrapper and the library's static players are released so that no
        // video keeps playing after the screen closes.
        JCVideoPlayerInner.sRelease();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        try {
            // Regaining focus starts the media player only if a current player exists and it is
            // paused. Losing focus pauses it only if it is playing. Any exception is swallowed, so
            // a focus change cannot crash the activity.
            if (hasFocus) {
                if (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager.getCurrentJcvd() != null && JCMediaManager.instance().mediaPlayer != null && !JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    JCMediaManager.instance().mediaPlayer.start();
                }
            } else if (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager.getCurrentJcvd() != null && JCMediaManager.instance().mediaPlayer != null && JCMediaManager.instance().mediaPlayer.isPlaying()) {
                JCMediaManager.instance().mediaPlayer.pause();
            }
        } catch (Exception unused) {
        }
    }
}
