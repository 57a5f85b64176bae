/*
 * Shows one news article, with its title and HTML body in a WebView and its comments in a
 * RecyclerView below. start checks the id and passes it as an intent extra, and initWindow copies
 * it into newsId, which both requests send as new_id. loadDetail fetches the article, rewrites its
 * image attributes, loads the HTML and then chains into loadComments, whose reply goes to
 * CommentsCallback. The pull-to-refresh spinner is stopped when the page finishes loading or when
 * the detail request fails.
 */
package com.a3733.gamebox.zyb.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.adapter.NewsZybCommentAdapter;
import com.a3733.gamebox.bean.JBeanZybNewsComment;
import com.a3733.gamebox.bean.JBeanZybNewsDetail;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.WebViewUtils;
import com.wxyx.gamebox.R;

import app.util.ActivityUtils;
import app.util.ToastUtil;

import app.net.EnvConfig;
import app.net.ApiCallback;
import app.net.JsonRequestApi;
import app.main.core.ui.news.CommentsCallback;
import app.main.core.ui.news.RefreshListener;

import java.util.LinkedHashMap;

/**
 * 游戏资讯详情页面
 */
public class NewsZybDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the article id; start writes it and initWindow reads it.
     */
    public static final String NEWS_ID = "news_id";

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.llComments)
    public LinearLayout llComments;
    @BindView(R.id.rvComment)
    public RecyclerView rvComment;
    @BindView(R.id.swipeRefreshLayout)
    public HMSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Article id from the launching intent, sent as new_id by both loadDetail and loadComments.
     */
    public String newsId;
    public NewsZybCommentAdapter commentAdapter;

    public static void start(Context context, String id) {
        // A null or empty id shows "缺少参数" and opens nothing.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, NewsZybDetailActivity.class);
        intent.putExtra(NEWS_ID, id);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    @Override
    public void initWindow() {
        newsId = getIntent().getStringExtra(NEWS_ID);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_zyb_webview_detail;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("游戏详情");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebSettings settings = webView.getSettings();
        settings.setAppCacheEnabled(true); //设置缓存
        settings.setSavePassword(false);//不保存密码
        settings.setAppCachePath(activity.getCacheDir().getAbsolutePath());

        // DOM存储API 启用
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true); //设置支持js
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //设置自适应屏幕

        webView.setWebViewClient(webViewClient);

        // The condition is strictly greater than LOLLIPOP, so mixed-content compatibility is set
        // from API 22 on. Older versions keep the WebView default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);
        // Safe Browsing is switched off only from API 26, the first level where this setting
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(false);
        }


        commentAdapter = new NewsZybCommentAdapter(activity);
        rvComment.setLayoutManager(new LinearLayoutManager(activity));
        rvComment.setAdapter(commentAdapter);

        // RefreshListener receives this activity. The spinner is cleared by onPageFinished or by
        // the detail failure callback.
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        loadDetail();

    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 不在页面内跳转
            view.stopLoading();
            // Returning true after stopLoading keeps the WebView on the article, so a tapped link
            // does not load in it.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling aborts the load of any resource whose certificate fails validation
            // instead of continuing with it.
            handler.cancel();
        }
    };

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        loadDetail();
    }

    /**
     * On success, a null data level skips rendering but comments are still loaded. On failure,
     * only the spinner is stopped and no comment request is sent.
     */
    public final void loadDetail() {
        JsonRequestApi api  = JsonRequestApi.INSTANCE;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("new_id", newsId);
        api.execute(activity, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanZybNewsDetail beans = (JBeanZybNewsDetail) o;
                JBeanZybNewsDetail.DataBeanX dataX = beans.getData();
                if (dataX != null) {
                    JBeanZybNewsDetail.DataBeanX.DataBean data = dataX.getData();
                    if (data != null) {
                        tvTitle.setText(data.getTitle());
                        // A marker keeps the real image URL. For <img src="a" data-src="b">, the
                        // first replace gives gmtest-qqq="b", the second turns src into qqq, and
                        // the third gives qqq="a" src="b". The marker must not contain "src", or
                        // the second replace would alter it as well.
                        String html = data.getContent();
                        // data-src 换成 src，原有的 src 失效
                        html = html.replace("data-src", "gmtest-qqq").replace("src", "qqq").replace("gmtest-qqq", "src");
                        WebViewUtils.loadHtml(webView, html);
                    }
                }

                loadComments(NewsZybDetailActivity.this);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                swipeRefreshLayout.setRefreshing(false);
            }

        }, JBeanZybNewsDetail.class, api.buildRequest(EnvConfig.AppConfig.newsHost + "api/ios_data/getBoxNewsInfo",
                params,
                api.isDebug,
                true));
    }

    /**
     * Sends the same new_id with type "0" and passes the comment reply to CommentsCallback for
     * this activity.
     */
    public static void loadComments(NewsZybDetailActivity that) {
        JsonRequestApi api = JsonRequestApi.INSTANCE;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("new_id", that.newsId);
        params.put("type", String.valueOf(0));
        api.execute(that.activity, new CommentsCallback(that), JBeanZybNewsComment.class,
                api.buildRequest(EnvConfig.AppConfig.newsHost + "api/ios_data/getBoxNewsComment",
                        params,
                        api.isDebug,
                        true));
    }
}
