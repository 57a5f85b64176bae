/*
 * Displays one news article in a WebView and offers to open it in a browser or share it.
 * initWindow takes the article id from the "id" extra, onCreate builds the WebView in code and
 * places it in layoutWebView, and onPostCreate requests "api/news/read" with that id, handing the
 * reply to NewsDetailCallback. The game and news fields are not assigned in this class. While they
 * are null, tapping the game item and choosing a menu action do nothing. The menu actions fetch
 * share info on demand and show a delayed loading dialog while they wait.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsDetail;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.WebViewUtils;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.admin.ShareHelper;
import app.util.ActivityUtils;
import app.game.detail.NewsDetailCallback;
import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.LinkedHashMap;

public class NewsDetailActivity extends BaseActivity {

    /**
     * Article id sent as the "id" parameter of the detail request.
     */
    public String newsId;
    /**
     * Created in code rather than inflated. The activity owns it and destroys it in onDestroy.
     */
    public WebView webView;
    public BeanGame game;
    public BeanNews news;

    @BindView(R.id.tvNewsTitle)
    public TextView tvNewsTitle;
    @BindView(R.id.tvNewsInfo)
    public TextView tvNewsInfo;
    @BindView(R.id.layoutWebView)
    public FrameLayout layoutWebView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;
    @BindView(R.id.tvOtherInfo)
    public TextView tvOtherInfo;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.downloadButton)
    public DownloadButton downloadButton;
    @BindView(R.id.tvBriefContent)
    public TextView tvBriefContent;
    @BindView(R.id.layoutItem)
    public View layoutItem;

    @OnClick(R.id.layoutItem)
    public void onClick() {
        // Rapid repeated taps are ignored. Only a known game opens its detail page, with the icon
        // view passed along.
        if (ViewUtils.isFastClick()){
            return;
        }
        if (game != null) {
            GameDetailActivity.start(activity, game, ivGameIcon);
        }
    }

    /**
     * Posted with a 500 ms delay and cancelled by both share callbacks. A reply that arrives
     * within half a second therefore never shows the dialog.
     */
    public Runnable loadingRunnable = new Runnable() {
        @Override
        public void run() {
            ViewUtils.showLoading(activity, "请稍等……");
        }
    };

    @Override
    public boolean isSlideTranslucent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initWindow() {
        // start() only launches this activity with a non-empty id, so this is normally set.
        newsId = getIntent().getStringExtra("id");
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("资讯详情");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = WebViewUtils.createWebView(getApplicationContext());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Progress 100 hides the bar, and any other value shows it at that value. For
                // example, 40 leaves the bar visible at 40.
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(i);
                }
            }
        });
        layoutWebView.addView(webView);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The bar is shown at 1 before the request, so loading is visible immediately.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(1);

        GameBoxApi api = GameBoxApi.instance;
        NewsDetailCallback callback = new NewsDetailCallback(this);
        // Common parameters plus the article id, posted to "api/news/read" and parsed as
        // JBeanNewsDetail.
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("id", newsId);
        api.execute(activity, callback, JBeanNewsDetail.class,
                api.buildRequest("api/news/read", params, api.isDebug, true));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_news_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Fast repeated selections are consumed, returning true, without doing anything.
        if (ViewUtils.isFastClick()){
            return true;
        }
        // Before the article is loaded, selecting an item does nothing but still reports it as
        // handled.
        if (news != null) {
            tvNewsTitle.postDelayed(loadingRunnable, 500);
            // Share info is fetched afresh each time an item is chosen. The chosen item is
            // captured so the callback can branch on it later.
            GameBoxApi.instance.getShareInfo(activity, "2", news.getId(),
                    new ApiCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            JBeanShareInfo jBeanShareInfo = (JBeanShareInfo) o;
                            ViewUtils.dismissLoading();
                            tvNewsTitle.removeCallbacks(loadingRunnable);
                            JBeanShareInfo.Data data = jBeanShareInfo.getData();
                            if (data != null) {
                                // The selected item decides the action: the browser item opens the
                                // share URL and the share item opens the share dialog. Any other
                                // item, or missing data, does nothing.
                                switch (item.getItemId()) {
                                    case R.id.action_open_in_browser: // 浏览器中打开
                                        ActivityUtils.openUrl(activity, data.getUrl());
                                        break;
                                    case R.id.action_share: // 分享
                                        ShareHelper.showShareDialog(activity, data.getShareInfo());
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ViewUtils.dismissLoading();
                            tvNewsTitle.removeCallbacks(loadingRunnable);
                        }
                    });
        }

        return true;
    }

    @Override
    public void onDestroy() {
        // The WebView is created outside the layout, so it is torn down explicitly before the
        // activity finishes destroying.
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    public static void start(Context context, String id) {
        // An empty or null id cancels the launch entirely.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("id", id);
        ActivityUtils.startIntent(context, intent);
    }
}
