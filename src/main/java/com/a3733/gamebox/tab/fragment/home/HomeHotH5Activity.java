/*
 * Displays one hot-news article, whose HTML body arrives in the launch intent, inside a WebView
 * that will not follow links. start checks both extras and opens the screen, and initWindow reads
 * them back. setupToolbar shows the title, and onCreate configures the WebView, loads the body and
 * wires the praise, blacklist and report buttons.
 */
package com.a3733.gamebox.tab.fragment.home;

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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import app.home.listener.BlacklistConsumer;
import app.home.listener.PraiseConsumer;
import app.home.listener.ReportConsumer;
import app.util.ActivityUtils;
import app.util.ToastUtil;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.WebViewUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import java.util.concurrent.TimeUnit;

public class HomeHotH5Activity extends BaseActivity {

  @BindView(R.id.tvPraise)
  public TextView tvPraise;

  @BindView(R.id.tvBlack)
  public TextView tvBlack;

  @BindView(R.id.tvComments)
  public TextView tvComments;

  @BindView(R.id.tvReport)
  public TextView tvReport;

  @BindView(R.id.webView)
  public WebView webView;

  public String title;
  public String body;
  public boolean enabled;
  /**
   * Both title and body must be non-empty; otherwise no activity starts and only a toast is shown.
   */
  public static void start(Context context, String title, String body) {
    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(body)) {
      Intent starter = new Intent(context, HomeHotH5Activity.class);
      starter.putExtra("title", title);
      starter.putExtra("body", body);
      ActivityUtils.startIntent(context, starter);
    } else {
      ToastUtil.showToast(context, "缺少参数");
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.home_hot_h5;
  }

  @Override
  public void initWindow() {
    title = getIntent().getStringExtra("title");
    body = getIntent().getStringExtra("body");
  }

  @Override
  public void setupToolbar(Toolbar toolbar) {
    // An empty title leaves whatever title the toolbar already has.
    if (!TextUtils.isEmpty(title)) {
      toolbar.setTitle(title);
    }
    super.setupToolbar(toolbar);
  }

  @Override
  public boolean isSlideEnabled() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // webview设置
    WebSettings webSettings = webView.getSettings();
    // 设置缓存
    webSettings.setAppCacheEnabled(true);
    // 设置密码保存提示不保存
    webSettings.setSavePassword(false);
    webSettings.setAppCachePath(activity.getCacheDir().getAbsolutePath());

    webSettings.setDomStorageEnabled(true);//本地存储
    // 让页面自适应屏幕，可以适配手机
    // 设置在html页面排列方式为：单列展示
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    webView.setWebViewClient(webViewClient);

    // webview加载https时图片不显示的解决方案。5.0以上系统，Webview默认不允许加载https与http混合内容
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      // The check is strictly greater than LOLLIPOP, so on API 21 itself the WebView keeps its
      // default mixed-content rule.
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      webSettings.setSafeBrowsingEnabled(true);
    }
    webSettings.setBlockNetworkImage(false);
    // Every "<img" gets extra attributes inserted right after the tag name so images fit the
    // width; for example, <img src="a.png"> becomes <img height=auto; width=100% src="a.png">.
    String html = body.replace("<img", "<img height=auto; width=100%");
    WebViewUtils.loadHtml(webView, html);

    // throttleFirst lets the first click in each 500 ms window through and drops the rest, so a
    // double tap sends one action.
    RxView.clicks(tvPraise)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(new PraiseConsumer(this));
    RxView.clicks(tvBlack)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(new BlacklistConsumer(this));
    RxView.clicks(tvReport)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(new ReportConsumer(this));
  }
  /**
   * This field is assigned when the activity object is constructed, so it is already set when
   * onCreate hands it to the WebView.
   */
  public WebViewClient webViewClient = new WebViewClient() {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // 不打开文章内的链接
      view.stopLoading();
      // Returning true keeps the WebView on the article, so tapping a link inside it does nothing.
      return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                   SslError error) {
      // Cancelling on any certificate error stops that load instead of continuing with it.
      handler.cancel();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }
  };
}
