/*
 * Lists online games in a recycler through CommonAdapter, loading pages with
 * GameBoxApi.getOnlineList and an OnlineGameCallback that receives this activity. onRefresh resets
 * scrollPosition to 1 before sending the same request that onLoadMore sends for the current page.
 * Tapping an item opens BtnBtGameSjwListActivity with that item's extra id and first text. The
 * back key first leaves landscape full-screen video, and all videos are released when the activity
 * is destroyed.
 */
package com.a3733.gamebox.sjw.activity.action;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.wxyx.gamebox.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import app.net.GameBoxApi;
import app.sjw.filter.OnlineGameCallback;

public class OnlineGameSjwActivity extends BaseRecyclerActivity {

    public CommonAdapter commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("网游");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onBackPressed() {
        // Back is treated as leaving full screen only when the screen is locked to sensor
        // landscape; it then returns to portrait and drops the translucent navigation flag.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
            // view of the full-screen video player
            View rootView = findViewById(33797);
            // With no such view attached, back falls through to the normal behaviour, after the
            // orientation has already been reset to portrait.
            if (rootView != null) {
                contentView.removeView(rootView);
                // Clears the player's static full-screen state once its view is off the content
                // root.
                JCVideoPlayerInner.sClearFullScreen();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        commonAdapter = new CommonAdapter(activity);
        commonAdapter.setOnCommonAdapterListener(new CommonAdapter.OnItemViewClickListener() {
            @Override
            public void onTextClick(BeanCommon common, TextView tvText) {
                // On each text click the item's text view gets a fixed label and is made visible.
                tvText.setText("查看更多");
                tvText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onViewClick(BeanCommon common, View itemView) {
                BtnBtGameSjwListActivity.start(activity, common.getExtraId(), common.getText1());
            }
        });
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getOnlineList(activity, scrollPosition,
                new OnlineGameCallback(this));
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        GameBoxApi.instance.getOnlineList(activity, scrollPosition,
                new OnlineGameCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any video players still active once the activity goes away.
        JCVideoPlayer.releaseAllVideos();
    }
}
