/*
 * Hosts a WebView page whose look and behaviour are set entirely by Intent extras: the static
 * start methods write them, and initWindow reads them back into fields. onCreate styles the status
 * bar, toolbar and progress bar from those fields and installs two clients. The client from
 * createWebViewClient handles link routing and page titles; the WebChromeClient feeds file and
 * image picks back to the page. onPostCreate then loads either an HTML string or the launch URL.
 * File uploads span two callbacks: onShowFileChooser keeps the page's ValueCallback in
 * uploadCallback, and a gallery callback or onActivityResult answers it. onResume, onBackPressed
 * and onDestroy add login detection and the extra steps for the trade flows.
 */
package com.a3733.gamebox.ui.etc;

import app.util.PackageUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.CommonPopupWindowUtils;
import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.pickup.PickUpTradeActivity;
import com.a3733.gamebox.ui.ixnelor.MyTradeActivity;
import com.a3733.gamebox.util.WebViewUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.util.SystemUtil;
import app.util.ToastUtil;

import app.base.ui.EventBus;

import app.net.GameBoxApi;

import app.session.AccountManager;
import app.session.DaoManager;
import app.session.SettingsStore;

import app.etc.settings.WebViewReloadClickListener;
import app.etc.settings.CollectionStatusCallback;
import app.etc.settings.FavoriteStatusCallback;
import app.etc.settings.WebViewPopupItemListener;
import app.etc.settings.WebViewShareClickListener;
import app.etc.settings.WebViewCopyLinkClickListener;
import app.etc.settings.WebViewOpenInBrowserClickListener;

import app.util.FileUtils;
import app.admin.ShareHelper;
import app.admin.WebPageHelper;

import app.webbridge.JsBridge;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The fields activity and statusBarApplied used below are not declared in this class and are
 * inherited. initWindow, getLayoutId, setupToolbar and isSlideTranslucent override hooks of
 * BaseActivity.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Request code for the system file chooser started in onShowFileChooser. onActivityResult
     * matches on it to answer uploadCallback.
     */
    public static final int REQUEST_FILE_PICKER = 111;

    @BindView(R.id.rootView)
    public View rootView;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.ivWeekMonthAction)
    public ImageView ivWeekMonthAction;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.btnClose)
    public View btnClose;

    /**
     * Comes from the "html_data" extra. When it is non-empty, onPostCreate loads this markup and
     * never loads url.
     */
    public String htmlData;
    /**
     * Set in onPageFinished, with a fallback text when the page has no title. Used as both the
     * share title and the share text, so it stays null until a page finishes.
     */
    public String title;
    /**
     * Within this class only initWindow assigns this, so it keeps the launch address while the
     * user navigates. Share, copy and open-in-browser act on it, and the WebViewClient passes it
     * to WebViewUtils as the reference URL.
     */
    public String url;
    /**
     * When true, onPostCreate creates jsBridge and exposes it to page scripts under the name BOX.
     */
    public boolean addJs;
    public JsBridge jsBridge;
    /**
     * Either trade flag makes back leave the activity without using page history. Each flag also
     * makes onDestroy open its own trade screen.
     */
    public boolean isIxnelor;
    public boolean isIxnelorPickUp;
    public boolean hideStatusBar;

    public int statusColor;
    public int toolbarColor;
    public int progressBarColor;
    /**
     * Optional item from the "menu" extra. When set, it replaces the standard menu with one
     * always-visible action that opens its url in a new WebViewActivity.
     */
    public ActionMenuItem actionMenu;
    public boolean statusLight;
    /**
     * Stays false until the first onResume ends. This keeps the login reload and the
     * javascript:onResume() call for returns to the activity, not for its first showing.
     */
    public boolean hasResumed;
    /**
     * The page's pending upload callback. It is cleared to null once answered, and
     * onActivityResult only answers it while it is non-null.
     */
    public ValueCallback<Uri[]> uploadCallback;
    /**
     * Subscription to String messages on the EventBus. It is made only when HTML content is loaded
     * and is disposed in onDestroy.
     */
    public Disposable htmlDisposable;
    public boolean hideToolbar;
    /**
     * Set by the "finish_activity" message. The activity is finished at the next onResume, not at
     * the moment the message arrives.
     */
    public boolean finishRequested;
    public CommonPopupWindowUtils actionPopup;
    public boolean isActiveStar;
    public boolean isActivePlayerRecommend;
    public MenuItem starMenuItem;
    /**
     * Favourite state of the page. The star action sends its negation, so each tap asks to flip
     * it.
     */
    public boolean isStarred;
    public String newsId;
    /**
     * Login state taken in initWindow. onResume compares it with AccountManager to notice a login
     * made while another screen was on top.
     */
    public boolean isLoggedIn;
    /**
     * Set by GMWebViewActivity when the page belongs to the own site rather than a payment page.
     */
    public boolean ownSiteFlag;

    @Override
    public boolean isSlideTranslucent() {
        return true;
    }

    /**
     * 给弹窗中的各个操作项设置点击事件
     */
    public static void initPopupView(WebViewActivity activity, View view) {
        // Expects a view holding tvShare, tvCopyUrl, tvOpenInBrowser and tvRefresh. Each gets a
        // listener that holds this activity.
        TextView tvShare = (TextView) view.findViewById(R.id.tvShare);
        TextView tvCopyUrl = (TextView) view.findViewById(R.id.tvCopyUrl);
        TextView tvOpenInBrowser = (TextView) view.findViewById(R.id.tvOpenInBrowser);
        TextView tvRefresh = (TextView) view.findViewById(R.id.tvRefresh);
        tvShare.setOnClickListener(new WebViewShareClickListener(activity));
        tvCopyUrl.setOnClickListener(new WebViewCopyLinkClickListener(activity));
        tvOpenInBrowser.setOnClickListener(new WebViewOpenInBrowserClickListener(activity));
        tvRefresh.setOnClickListener(new WebViewReloadClickListener(activity));
    }

    @Override
    public void initWindow() {
        // Copies every launch option into fields. Absent extras fall back to: white status and
        // toolbar colours, the gray210 progress colour, statusLight true, and false for every
        // other flag. A missing Intent leaves all fields at their Java defaults.
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            addJs = intent.getBooleanExtra("add_js", false);
            isIxnelor = intent.getBooleanExtra("is_ixnelor", false);
            isIxnelorPickUp = intent.getBooleanExtra("is_ixnelor_pick_up", false);
            actionMenu = (ActionMenuItem) intent.getSerializableExtra("menu");
            hideToolbar = intent.getBooleanExtra("hide_toolbar", false);
            hideStatusBar = intent.getBooleanExtra("hide_status_bar", false);
            statusColor = intent.getIntExtra("status_color", getResources().getColor(R.color.white));
            toolbarColor = intent.getIntExtra("toolbar_color", getResources().getColor(R.color.white));
            progressBarColor = intent.getIntExtra("progressbar_color", getResources().getColor(R.color.gray210));
            statusLight = intent.getBooleanExtra("status_light", true);
            htmlData = intent.getStringExtra("html_data");
            intent.getBooleanExtra("is_week_month_card", false);
            isActiveStar = intent.getBooleanExtra("is_active_star", false);
            isActivePlayerRecommend = intent.getBooleanExtra("is_active_player_recommend", false);
            newsId = intent.getStringExtra("newsId");
        }
        PackageUtils.init(activity);
        activity.getPackageManager();
        activity.getPackageName();
        DaoManager.INSTANCE.daoSession.getLBeanUpdateAlertDao();
        isLoggedIn = AccountManager.instance.isLoggedIn();
    }

    @OnClick({R.id.btnClose, R.id.ivWeekMonthBack, R.id.ivWeekMonthClose, R.id.ivWeekMonthAction})
    public void onClick(View view) {
        // isFastClick drops rapid repeat taps before any action runs.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Calls the superclass directly, so this button leaves the activity without stepping
            // back through page history. ivWeekMonthBack goes through the onBackPressed override
            // instead.
            case R.id.btnClose:
                super.onBackPressed();
                break;
            case R.id.ivWeekMonthBack:
                onBackPressed();
                break;
            case R.id.ivWeekMonthClose:
                finish();
                break;
            case R.id.ivWeekMonthAction:
                // The popup is built on the first tap and kept in actionPopup, so later taps show
                // the same instance below the action icon.
                if (actionPopup == null) {
                    CommonPopupWindowUtils.Builder builder = new CommonPopupWindowUtils.Builder(activity);
                    builder.setView(R.layout.popup_web_view_action);
                    builder.setWidthAndHeight(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    builder.setAnimationStyle(R.style.AnimDown);
                    builder.setBackgroundLevel(1f);
                    builder.listener = new WebViewPopupItemListener(WebViewActivity.this);
                    builder.params.focusable = true;
                    actionPopup = builder.create();
                }
                actionPopup.showAsDropDown(ivWeekMonthAction);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_gm_pay;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        // A hidden toolbar is just set to GONE. The ActionBar is not installed, so
        // onCreateOptionsMenu items have nowhere to appear.
        if (hideToolbar) {
            toolbar.setVisibility(View.GONE);
        } else {
            // The ActionBar title is blanked because tvTitle shows the page title. The navigation
            // arrow goes through onBackPressed, so it steps back in page history first.
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new WebPageHelper(this);

        // Pads the root view's top by the status-bar height, so the toolbar and page start below
        // the status bar.
        if (statusBarApplied) {
            rootView.setPadding(rootView.getPaddingLeft(), ViewUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        if (hideStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ActivityUtils.setStatusBarDarkIcons(activity, statusLight);
        rootView.setBackgroundColor(statusColor);
        // Any toolbar colour other than the exact white resource counts as a coloured bar. Title,
        // close, back and overflow icons switch to white; white keeps black icons. For example,
        // startColorToolbar sets toolbar_color to its statusColor, so a non-white value there
        // gives white icons.
        if (toolbarColor != getResources().getColor(R.color.white)) {
            tvTitle.setTextColor(Color.WHITE);
            ivClose.setImageResource(R.mipmap.ic_close_white);
            mToolbar.setNavigationIcon(R.mipmap.ic_back_white);
            setToolbarMoreIconCustomColor(mToolbar, R.color.white);
        } else {
            tvTitle.setTextColor(Color.BLACK);
            ivClose.setImageResource(R.mipmap.ic_close_black_32);
            mToolbar.setNavigationIcon(R.drawable.icon_left);
            setToolbarMoreIconCustomColor(mToolbar, R.color.black);
        }
        mToolbar.setBackgroundColor(toolbarColor);

        try {
            // The tint is applied only when the colour differs from colorPrimary. Before Lollipop
            // there is no tint call, so a fixed drawable is used whatever colour was asked for.
            // Any exception falls back to the same drawable.
            if (progressBarColor != getResources().getColor(R.color.colorPrimary)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    progressBar.setProgressTintList(ColorStateList.valueOf(progressBarColor));
                } else {
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_progressbar_webview_white));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_progressbar_webview_white));
        }

        // The WebChromeClient set further down is installed after this call. Because
        // setWebChromeClient replaces the previous client, it is the one that handles file
        // choosers and progress.
        WebViewUtils.setupWebView(webView, activity, swipeRefreshLayout, progressBar, createWebViewClient());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are enabled for this WebView only. onDestroy turns this off
            // again before destroying the view.
            CookieManager mCookieManager = CookieManager.getInstance();
            mCookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        // When the "web_app_is" preference is true, "; yyazwebview" is appended to the WebView's
        // current user agent. This runs once per activity creation.
        if (SettingsStore.INSTANCE.prefs.getBoolean("web_app_is", false)) {
            String userAgentString = settings.getUserAgentString();
            userAgentString += "; yyazwebview";
            settings.setUserAgentString(userAgentString);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is kept in the field for the APK route, which is answered in
                // onActivityResult. The gallery routes answer filePathCallback directly and set
                // the field back to null.
                uploadCallback = filePathCallback;
                String[] acceptTypes = new String[]{};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    acceptTypes = fileChooserParams.getAcceptTypes();
                String fileType = acceptTypes[0];
                // Only the first accept type chooses the route. Anything not starting with "image"
                // opens the system chooser for the Android package MIME type.
                if (!fileType.startsWith("image")) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("application/vnd.android.package-archive");
                    startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_FILE_PICKER);
                } else {
                    // Player-recommend pages use the multi-image picker; other pages pick a single
                    // image.
                    if (isActivePlayerRecommend) {
                        // Handed to pickImages and refilled from each result. It is emptied again
                        // on error.
                        List<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
                        GalleryMagic.pickImages(activity, new GalleryMagic.ImagesCallback() {
                            @Override
                            public void onSuccess(List<GalleryMagic.BeanImage> images) {
                                selectedImages.clear();
                                // An empty pick, like an error, is answered with null, which the
                                // WebView treats as a cancelled choice.
                                if (images.size() > 0) {
                                    selectedImages.addAll(images);
                                    uploadCallback = null;
                                    Uri[] uris = new Uri[images.size()];
                                    for (int i = 0; i < images.size(); i++) {
                                        Uri uri = Uri.fromFile(new File(images.get(i).getPath()));
                                        uris[i] = uri;
                                    }
                                    filePathCallback.onReceiveValue(uris);
                                } else {
                                    uploadCallback = null;
                                    filePathCallback.onReceiveValue(null);
                                }
                            }

                            @Override
                            public void onError(String message) {
                                selectedImages.clear();
                                uploadCallback = null;
                                filePathCallback.onReceiveValue(null);
                            }
                        }, 9, selectedImages);
                    } else {
                        GalleryMagic.pickImage(activity, new GalleryMagic.MediaCallback() {
                            @Override
                            public void onSuccess(String filePath) {
                                // File => Uri.fromFile
                                uploadCallback = null;
                                filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(filePath))});
                            }

                            @Override
                            public void onError(String message) {
                                uploadCallback = null;
                                filePathCallback.onReceiveValue(null);
                            }
                        });
                    }
                }
                // Returning true tells the WebView the app now owns filePathCallback and will call
                // onReceiveValue itself.
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (progressBar == null) {
                    return;
                }
                // At 100 the bar is hidden. Any lower value shows it again, so a reload or a new
                // navigation brings it back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });

        // throttleFirst passes the first tap and ignores further taps for 500 ms, so finish runs
        // once per burst of taps.
        RxView.clicks(ivClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Two menu modes. Without actionMenu, the standard menu is inflated; the star item is
        // shown only for game-activity pages.
        if (actionMenu == null) {
            getMenuInflater().inflate(R.menu.menu_webview, menu);
            if (isActiveStar) {
                starMenuItem = menu.findItem(R.id.action_star);
                starMenuItem.setVisible(isActiveStar);
                // The saved state is fetched only for a logged-in user, with newsId identifying
                // the page. Otherwise the star keeps isStarred at false until the user logs in.
                if (AccountManager.instance.isLoggedIn()) {
                    GameBoxApi.instance.getCollectStatus(String.valueOf(1), newsId, activity, new CollectionStatusCallback(WebViewActivity.this));
                }
            }
        } else {
            // Item id 1111 is the one onOptionsItemSelected matches for the custom action.
            MenuItem menuItem = menu.add(0, 1111, 0, actionMenu.title);
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A fast repeat tap is reported as handled but does nothing.
        if (ViewUtils.isFastClick()) {
            return true;
        }

        int id = item.getItemId();
        switch (id) {
            case R.id.action_star:
                // A logged-out tap opens the login screen. When the user comes back logged in,
                // onResume sees the changed state and reloads the page.
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                } else {
                    // Sends !isStarred, so each tap asks the server to flip the current state.
                    // FavoriteStatusCallback receives the reply with this activity.
                    GameBoxApi.instance.collectResource("1", newsId, !isStarred, activity, new FavoriteStatusCallback(WebViewActivity.this));
                }
                break;
            case R.id.action_share:
                // Shares the launch URL, not the page currently shown, together with the last
                // captured title.
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setTitle(title);
                shareInfo.setText(title);
                shareInfo.setUrl(url);
                ShareHelper.showShareDialog(activity, shareInfo);
                break;
            case R.id.action_refresh:
                webView.reload(); // 刷新
                break;
            case R.id.action_open_in_browser: // 在浏览器中打开
                ActivityUtils.openUrl(activity, url);
                break;
            case R.id.action_copy_url: // 复制链接
                SystemUtil.copyToClipboard(activity, url);
                ToastUtil.showToast(activity, "已复制到剪切板");
                break;
            case 1111:
                if (actionMenu == null) {
                    return true;
                }
                // Opens the item's url through start(Context, String), so the new page always gets
                // the JS bridge.
                WebViewActivity.start(activity, actionMenu.url);
                break;
        }
        // Every item, matched or not, is reported as handled.
        return true;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (addJs) {
            // Must come before the loads below. An interface added with addJavascriptInterface
            // only becomes visible to pages loaded after the call.
            jsBridge = new JsBridge(activity, webView);
            webView.addJavascriptInterface(jsBridge, "BOX");
        }
        if (!TextUtils.isEmpty(htmlData)) {
            // A null base URL makes the WebView use about:blank as the page's origin.
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
            // In HTML mode, a "finish_activity" message only sets finishRequested. The actual
            // finish happens in onResume, for example on return from the screen that posted it.
            htmlDisposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class)
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            String msg = (String) o;
                            if ("finish_activity".equals(msg)) {
                                finishRequested = true;
                            }
                        }
                    });
            // Returns so that loadUrl is skipped. For startFromHtml launches, url is null.
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending finish takes priority, and nothing else in onResume runs.
        if (finishRequested) {
            finish();
            return;
        }
        // Example: the page opens logged out, the user logs in from the star action and comes
        // back. The page reloads, the snapshot becomes true, and javascript:onResume() is skipped
        // on that pass. On later returns the script call runs, and any exception from it is
        // ignored.
        if (hasResumed) {
            boolean userVisible = true;
            if (!isLoggedIn && AccountManager.instance.isLoggedIn()) {
                isLoggedIn = true;
                userVisible = false;
                webView.reload();
            }
            if (webView != null && userVisible) {
                try {
                    webView.loadUrl("javascript:onResume()");
                } catch (Exception e) {
                }
            }
        }
        // Set after the checks, so the first resume never reloads or calls into the page.
        hasResumed = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // Request code 1001 with RESULT_OK reloads the page. Any other result code leaves the
            // page as it is.
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    webView.reload();
                }
                break;
            case REQUEST_FILE_PICKER:
                if (uploadCallback != null) {
                    Uri[] results = null;
                    // A cancel, a missing Intent or missing data leaves results null, and the page
                    // then receives an empty array.
                    if (intent != null && resultCode == Activity.RESULT_OK) {
                        Uri data = intent.getData();
                        if (data != null) {
                            results = new Uri[]{data};
                        }
                    }
                    if (results != null) {
                        Uri uri = null;
                        String filePath = FileUtils.getPath(getApplicationContext(), results[0]);
                        if (filePath != null) {
                            File file = new File(filePath);
                            uri = Uri.fromFile(file);
                        }
                        if (uri != null) {
                            uploadCallback.onReceiveValue(new Uri[]{uri});
                        } else {
                            uploadCallback.onReceiveValue(results);
                        }
                    } else {
                        uploadCallback.onReceiveValue(new Uri[]{});
                    }
                    // Cleared after answering, so a later result cannot answer the same callback
                    // again.
                    uploadCallback = null;
                }
                break;
            default:
                // Every other request code goes to GalleryMagic, whose pickers answer through the
                // callbacks given in onShowFileChooser.
                GalleryMagic.handleActivityResult(requestCode, resultCode, intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Trade-flow pages leave directly. Other pages step back through WebView history until
        // none remains, and then close.
        if (isIxnelor || isIxnelorPickUp) {
            super.onBackPressed();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager mCookieManager = CookieManager.getInstance();
            mCookieManager.setAcceptThirdPartyCookies(webView, false);
        }
        // Cookies are switched off first while the WebView still exists. The bridge is released
        // after the view is destroyed.
        webView.destroy();
        if (jsBridge != null) {
            jsBridge.release();
        }

        // Closing a trade-flow page opens the matching trade screen. If both flags are set, both
        // screens are started.
        if (isIxnelor) {
            ActivityUtils.startActivity(activity, MyTradeActivity.class);
        }

        if (isIxnelorPickUp) {
            ActivityUtils.startActivity(activity, PickUpTradeActivity.class);
        }
        // htmlDisposable is only non-null when the page was loaded from html_data.
        EventBus.disposeIfActive(htmlDisposable);
        super.onDestroy();
    }

    public WebViewUtils.MyWebViewClient createWebViewClient() {
        // Builds a client over the shared swipe layout. pageUrl holds the URL of the last page
        // that finished loading, so it is null before the first one.
        return new WebViewUtils.MyWebViewClient(swipeRefreshLayout) {
            public String pageUrl;

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // interceptUrl decides first, using both the link and the launch URL. True means
                // the link was handled there and the WebView does not navigate.
                if (WebViewUtils.interceptUrl(WebViewActivity.this.activity, webView, url, WebViewActivity.this.url)) {
                    return true;
                }
                // Example: after page A finishes, pageUrl is A. A link to A is loaded explicitly
                // with loadUrl and consumed, while a link to B returns false and the WebView loads
                // it itself.
                if (pageUrl != null && pageUrl.equals(url)) {
                    webView.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, final String url) {
                super.onPageFinished(webView, url);
                String title = webView.getTitle();
                // Empty or missing titles fall back to a fixed label, so tvTitle and the share
                // text are never blank after a load.
                if (TextUtils.isEmpty(title)) {
                    title = "网页浏览";
                }
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
                WebViewActivity.this.title = title;
                // Updated after every finished load, including redirects, so the check in
                // shouldOverrideUrlLoading compares against the latest page.
                pageUrl = url;
                // Passes both the launch URL and the URL that just finished to WebViewUtils.
                WebViewUtils.requestExternalUrl(WebViewActivity.this.activity, WebViewActivity.this.url, url);
            }

        };
    }

    /**
     * 修改溢出菜单图标的颜色
     */
    public static void setToolbarMoreIconCustomColor(Toolbar toolbar, int colorResId) {
        // A null toolbar is ignored. SRC_ATOP recolours the icon's opaque pixels and keeps its
        // shape. If anything fails, the error is logged and the toolbar keeps its current icon.
        if (toolbar == null) return;
        try {
            Drawable overflowIcon = ContextCompat.getDrawable(toolbar.getContext(), R.drawable.abc_ic_menu_overflow_material);
            if (overflowIcon != null) {
                overflowIcon.setColorFilter(ContextCompat.getColor(toolbar.getContext(), colorResId), PorterDuff.Mode.SRC_ATOP);
                toolbar.setOverflowIcon(overflowIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void start(Context context, String url, ActionMenuItem actionMenu, boolean addJs) {
        // Every launcher below shows a toast for an empty URL (or empty HTML) and starts nothing.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", addJs);
        // May be null, which gives the standard menu. ActionMenuItem is Serializable so it can
        // travel as an extra.
        intent.putExtra("menu", actionMenu);
        ActivityUtils.startIntent(context, intent);
    }

    public static void start(Context context, String url, boolean addJs) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", addJs);
        ActivityUtils.startIntent(context, intent);
    }

    public static void start(Context context, String url) {
        // The short form always turns the JS bridge on.
        start(context, url, true);
    }

    public static void start(Context context, String url, Map<String, String> params) {
        // Builds url?key=value&... in keySet order, appending keys and values as given. Example:
        // url "u" with {a=1, b=2} builds "u?a=1&b=2&", and the deleteCharAt call removes the
        // trailing '&'. An empty map gives "u?", whose '?' is removed, leaving "u". A null map
        // keeps url unchanged.
        if (params != null) {
            StringBuilder stringBuilder = new StringBuilder().append(url).append("?");
            for (String key : params.keySet()) {
                stringBuilder.append(key)
                        .append("=")
                        .append(params.get(key))
                        .append("&");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            url = stringBuilder.toString();
        }
        start(context, url, true);
    }

    public static void startNoStatusBar(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", true);
        intent.putExtra("hide_status_bar", true);
        ActivityUtils.startIntent(context, intent);
    }

    public static void startNoToolBar(Context context, String url, boolean setJsbridge) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", true);
        intent.putExtra("hide_toolbar", true);
        ActivityUtils.startIntent(context, intent);
    }

    public static void startNoToolBar(Context context, String url) {
        startNoToolBar(context, url, true);
    }

    public static void startNoToolBar(Context context, String url, int statusColor) {
        // The short colour form passes statusLight false.
        startNoToolBar(context, url, statusColor, false);
    }

    public static void startNoToolBar(Context context, String url, int statusColor, boolean statusLight) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", true);
        intent.putExtra("hide_toolbar", true);
        // Hides the toolbar and sets only the status colour. The toolbar colour stays at its white
        // default, so icon colours stay black even though the bar is hidden.
        intent.putExtra("status_color", statusColor);
        intent.putExtra("status_light", statusLight);
        ActivityUtils.startIntent(context, intent);
    }

    public static void startByWeekMonthCard(Context context, String url, boolean isWeekMonthCard) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", true);
        intent.putExtra("is_week_month_card", isWeekMonthCard);
        ActivityUtils.startIntent(context, intent);
    }

    /**
     * Uses statusColor for both the status area and the toolbar and sets status_light to false.
     * Any non-white colour therefore gets white toolbar icons.
     */
    public static void startColorToolbar(Context context, String url, int statusColor, int progressBarColor) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", true);
        intent.putExtra("status_color", statusColor);
        intent.putExtra("toolbar_color", statusColor);
        intent.putExtra("progressbar_color", progressBarColor);
        intent.putExtra("status_light", false);
        ActivityUtils.startIntent(context, intent);
    }

    /**
     * Unlike startColorToolbar, this omits status_light, so initWindow defaults it to true. The
     * result reaches the caller's onActivityResult with the given requestCode.
     */
    public static void startColorToolbarForResult(Activity activity, String url, int statusColor, int progressBarColor, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(activity, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", true);
        intent.putExtra("status_color", statusColor);
        intent.putExtra("toolbar_color", statusColor);
        intent.putExtra("progressbar_color", progressBarColor);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * setJsbridge becomes the add_js extra directly, so false launches the page without the BOX
     * bridge.
     */
    public static void startForResult(Activity activity, String url, boolean setJsbridge, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(activity, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", setJsbridge);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The flag makes back leave immediately and makes closing open MyTradeActivity.
     */
    public static void startByIxneLorDetail(Context context, String url, boolean isIxnelor) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", true);
        intent.putExtra("is_ixnelor", isIxnelor);
        ActivityUtils.startIntent(context, intent);
    }

    /**
     * The flag makes back leave immediately and makes closing open PickUpTradeActivity.
     */
    public static void startByIxneLorPickUpDetail(Context context, String url, boolean isIxnelorPickUp) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", true);
        intent.putExtra("is_ixnelor_pick_up", isIxnelorPickUp);
        ActivityUtils.startIntent(context, intent);
    }

    /**
     * Puts only html_data. url stays null and add_js defaults to false, so these pages get no BOX
     * bridge.
     */
    public static void startFromHtml(Context context, String htmlData) {
        if (TextUtils.isEmpty(htmlData)) {
            ToastUtil.showToast(context, "htmlData cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("html_data", htmlData);
        ActivityUtils.startIntent(context, intent);
    }

    /**
     * The result goes to the fragment's onActivityResult, not to its host activity's.
     */
    public static void startByOrder(Fragment fragment, String url, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(fragment.getContext(), "url cannot be empty");
            return;
        }
        Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", true);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startByOrder(Activity activity, String url, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(activity, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Hides the toolbar. The player-recommend flag switches image uploads to the multi-image
     * picker.
     */
    public static void startByPlayerRecommend(Context context, String url, int statusColor, boolean statusLight, boolean isActivePlayerRecommend) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", true);
        intent.putExtra("hide_toolbar", true);
        intent.putExtra("status_color", statusColor);
        intent.putExtra("status_light", statusLight);
        intent.putExtra("is_active_player_recommend", isActivePlayerRecommend);
        ActivityUtils.startIntent(context, intent);
    }

    /**
     * isActiveStar shows the star item, and newsId identifies the page for the collect-status
     * query and the toggle request.
     */
    public static void startByGameActive(Context context, String url, boolean isActiveStar, String newsId) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", true);
        intent.putExtra("is_active_star", isActiveStar);
        intent.putExtra("newsId", newsId);
        ActivityUtils.startIntent(context, intent);
    }

    /**
     * Serializable so it can travel as the "menu" extra. title labels the menu item, and url is
     * opened when the item is tapped.
     */
    public static class ActionMenuItem implements Serializable {

        public String title, url;

        public ActionMenuItem(String title, String url) {
            this.title = title;
            this.url = url;
        }

    }

}
