/*
 * Lists a game's open servers page by page under a title bar with download, favorite, share,
 * comment and service buttons. The game arrives as the "item" extra, read in initWindow. onCreate
 * closes the screen with a toast if the game is missing; otherwise it sets up the bar, the
 * download button mode, the adapter and throttled click handlers. loadServers drives paging
 * through scrollPosition, which onRefresh resets to 1. On every finish the favorite state is
 * handed back to the caller as the activity result.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.game.detail.AppManagerClickConsumer;
import app.game.detail.BackPressConsumer;
import app.game.detail.PostCommentClickConsumer;
import app.game.detail.QqGroupClickConsumer;
import app.game.detail.ServerFavoriteConsumer;
import app.game.detail.ShareClickConsumer;
import app.admin.AppHelper;
import app.util.ToastUtil;

import com.a3733.gamebox.adapter.GameDetailServerAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameDetailServerActivity extends BaseRecyclerActivity {

    @BindView(R.id.tvTopTitle)
    public TextView tvTopTitle;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.downloadBadgeView)
    public DownloadBadgeView downloadBadgeView;
    @BindView(R.id.ivCollection)
    public ImageView ivCollection;
    @BindView(R.id.ivShare)
    public ImageView ivShare;
    @BindView(R.id.layoutMenu)
    public LinearLayout layoutMenu;
    @BindView(R.id.titleBar)
    public RelativeLayout titleBar;
    @BindView(R.id.btnService)
    public FrameLayout btnService;
    @BindView(R.id.downloadButton)
    public DownloadButton downloadButton;
    @BindView(R.id.btnUcDownload)
    public Button btnUcDownload;
    @BindView(R.id.btnGmUrl)
    public FrameLayout btnGmUrl;
    @BindView(R.id.btnComment)
    public FrameLayout btnComment;

    public BeanGame game;
    public GameDetailServerAdapter adapter;

    /**
     * Started for a result with request code 2222, so the caller can read the "is_favorite" extra
     * that finish() sets.
     */
    public static void start(Activity activity, BeanGame game) {
        Intent intent = new Intent(activity, GameDetailServerActivity.class);
        intent.putExtra("item", game);
        activity.startActivityForResult(intent, 2222);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail_server;
    }

    @Override
    public void initWindow() {
        game = (BeanGame) getIntent().getSerializableExtra("item");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (game == null) {
            finish();
            ToastUtil.showToast(activity, "游戏不能为空");
            return;
        }

        downloadBadgeView.setIcon(R.mipmap.ic_toolbar_download_white_48px);

        // When the status bar is drawn behind the content, the title grows by the status bar
        // height and pads its text below it. The back and menu buttons move down by the same
        // margin, and the bar takes the title's new height. Example: a 144px title with a 72px
        // status bar becomes 216px tall with 72px top padding.
        if (statusBarApplied) {
            int statusBarHeight = ViewUtils.getStatusBarHeight(getResources());

            tvTopTitle.getLayoutParams().height += statusBarHeight;
            tvTopTitle.setPadding(tvTopTitle.getPaddingLeft(), statusBarHeight,
                    tvTopTitle.getPaddingRight(), 0);
            tvTopTitle.requestLayout();

            ((RelativeLayout.LayoutParams) ivBack.getLayoutParams()).topMargin = statusBarHeight;
            ((RelativeLayout.LayoutParams) layoutMenu.getLayoutParams()).topMargin = statusBarHeight;

            titleBar.getLayoutParams().height = tvTopTitle.getLayoutParams().height;
            titleBar.requestLayout();
        }

        recyclerView.setBackgroundColor(Color.WHITE);
        tvTopTitle.setText(game.getTitle());
        downloadButton.setTextSize(14);

        // Classid "43" with a GM url shows the GM button and uses download mode 2. Otherwise the
        // mode follows whether btnUcDownload is on screen: 2 if it is, 1 if not.
        if ("43".equals(game.getClassid()) && !TextUtils.isEmpty(game.getGmUrl())) {
            btnGmUrl.setVisibility(View.VISIBLE);
            downloadButton.setMode(2);
        } else {
            btnGmUrl.setVisibility(View.GONE);
            if (btnUcDownload.isShown()) {
                downloadButton.setMode(2);
            } else {
                downloadButton.setMode(1);
            }
        }

        downloadButton.init(activity, game);

        adapter = new GameDetailServerAdapter(activity);
        recyclerView.setAdapter(adapter);

        ivCollection.setSelected(game.isFavorite());

        // Each button reacts to at most one click per second, so quick repeated taps cannot fire
        // its action twice.
        RxView.clicks(ivCollection).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new ServerFavoriteConsumer(this));
        RxView.clicks(ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new BackPressConsumer(this));
        RxView.clicks(ivShare).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new ShareClickConsumer(this));
        RxView.clicks(downloadBadgeView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new AppManagerClickConsumer(this));
        RxView.clicks(btnComment).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new PostCommentClickConsumer(this));
        RxView.clicks(btnService).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new QqGroupClickConsumer(this));
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // The favorite flag is added only when a game was loaded; the result is RESULT_OK either
        // way.
        if (game != null) {
            intent.putExtra("is_favorite", game.isFavorite());
        }
        setResult(RESULT_OK, intent);

        super.finish();
    }

    public final void loadServers() {
        GameBoxApi.instance.getServerList(null, game.getId(), null, scrollPosition, activity,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        JBeanServerList response = (JBeanServerList) data;
                        List<BeanServer> servers = response.getData();
                        AppHelper.syncServerInitTime(servers);

                        // The clear-or-append choice reads scrollPosition before it is
                        // incremented, so page 1 replaces the list and the next call asks for page
                        // 2.
                        adapter.addItems(servers, scrollPosition == 1);
                        recyclerView.onOk(servers.size() > 0, "该游戏为动态开服\n已游戏内实际开服时间为准");
                        scrollPosition++;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures show the same fixed text as an empty result instead of the
                        // server's message, and scrollPosition is not advanced.
                        recyclerView.onNg(code, "该游戏为动态开服\n已游戏内实际开服时间为准");
                    }
                });
    }

    /**
     * Badge registration is tied to the visible period: registered in onResume and released in
     * onPause.
     */
    @Override
    public void onPause() {
        super.onPause();
        downloadBadgeView.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();

        downloadBadgeView.register(activity);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadServers();

    }

    @Override
    public void onLoadMore() {
        loadServers();
    }

    /**
     * Shows a loading dialog with a wait message when run.
     */
    public Runnable waitTipTask = new Runnable() {
        @Override
        public void run() {
            ViewUtils.showLoading(activity, "请稍等……");
        }
    };

}
