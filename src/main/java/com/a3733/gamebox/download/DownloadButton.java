/*
 * A FrameLayout widget that shows one game's download, install, subscribe or play state as a
 * progress bar with a label, and runs the matching action when tapped. init binds an activity and
 * a BeanGame. updateState then reads the global dlConfig and the DownloadTask found by game id to
 * pick the label, drawable and progress, and falls back to resetUiState when no task applies.
 * onClick routes a tap to a subscription request, the H5 web page, a download start or pause, an
 * install, or an app launch. Between onAttachedToWindow and onDetachedFromWindow the view listens
 * to package broadcasts and three event-bus streams, all of which are released on detach. A second
 * white label sits over the text and is clipped to the downloaded fraction.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameSubscribe;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.a3733.gamebox.widget.dialog.SubscribeSuccessDialog;
import com.mobile.auth.R;

import common.ui.ViewUtils;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import app.base.ui.EventBus;
import app.download.ops.DownloadButtonResetListener;
import app.download.ops.DownloadHelper;
import app.download.ops.DownloadInfoConsumer;
import app.download.ops.DownloadStateConsumer;
import app.download.ops.SubscribeConsumer;
import app.download.task.DownloadManager;
import app.download.task.DownloadTask;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.AnalyticsManager;
import app.session.GameDownloader;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import app.util.FileUtils;
import app.util.PackageUtils;
import app.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Each instance reflects one game. The game and activity stay null until init is called; the
 * lookup and reset paths check for a null game, while the version and launch helpers expect one to
 * be bound.
 */
public class DownloadButton extends FrameLayout implements View.OnClickListener {
    /**
     * Base label; its text is copied into overlayTextView by the TextWatcher set in initViews.
     */
    public TextView textView;
    public ProgressBar progressBar;
    public TextView overlayTextView;
    public BeanGame gameInfo;
    public Activity activity;
    public BasicActivity basicActivity;

    /**
     * Filled in by initViews according to isDetailPage, and applied only through
     * applyProgressDrawable.
     */
    public Drawable startDrawable, installDrawable, openDrawable, updateDrawable, licenseErrDrawable;
    public Drawable subscribeDrawable;
    public Drawable subscribedDrawable;

    public static final String TAG = DownloadButton.class.getSimpleName();

    /**
     * Called at the end of updateState, and only when a task exists and the H5 shortcut did not
     * apply.
     */
    public OnDownloadUpdatedListener externalListener;

    /**
     * The three disposables are created in onAttachedToWindow and disposed in
     * onDetachedFromWindow.
     */
    public Disposable attachDisposable;

    public GameDownloader.DownloadListener downloadEventSubscriber;

    public Disposable subscribeEventDisposable;

    public Disposable installEventDisposable;

    /**
     * Posted on the event bus; while attached, each button passes it to a DownloadStateConsumer.
     */
    public static class InstallEvent{
        public String packageName;
        public int status;

        public InstallEvent(String packageName, int status) {
            this.packageName = packageName;
            this.status = status;
        }
    }

    /**
     * Published by subscribe2 after a successful request, carrying the game id and the stored flag
     * (1 subscribed, 0 not); consumed by SubscribeConsumer while attached.
     */
    public static class SubscribeRequest{
        public String gameId;
        public int subscribed;

        public SubscribeRequest(String gameId, int subscribed) {
            this.gameId = gameId;
            this.subscribed = subscribed;
        }
    }

    /**
     * Returns null when no game is bound, the id is empty, or the helper has no task for that id.
     */
    private DownloadTask getDownloadInfo() {
        if (gameInfo != null && !TextUtils.isEmpty(gameInfo.getId())) {
            return DownloadHelper.INSTANCE.findTaskById(gameInfo.getId());
        }
        return null;
    }

    /**
     * Returns an empty string rather than null when there is no task, so callers can pass the
     * result straight to isEmpty or File.
     */
    private String getFileAbsolutePath() {
        DownloadTask downloadInfo = getDownloadInfo();
        return downloadInfo != null ?  downloadInfo.filePath : "";
    }

    /**
     * Returns 0 when there is no task or no path, otherwise the versionCode read from the APK
     * file. Because 0 is below any positive newest version, a missing file counts as stale: with
     * newest 12, no task gives 0 < 12.
     */
    private int getDownloadedVersion() {
        DownloadTask downloadInfo = getDownloadInfo();
        if (downloadInfo == null) return 0;
        String pathName = getFileAbsolutePath();
        return TextUtils.isEmpty(pathName) ? 0 : PackageUtils.getApkVersionCode(activity, pathName);
    }

    /**
     * Installed versionCode of the bound package; callers reach this only with a game set.
     */
    private int getInstalledVersion() {
        return PackageUtils.getInstalledVersionCode(activity, gameInfo.getPackageName());
    }

    private int getNewestVersion() {
        return gameInfo.getVersionCode();
    }

    /**
     * 检查已安装游戏的签名是否匹配
     * @return 是否匹配
     */
    public final boolean checkLicense() {
        // With no game bound there is nothing to compare, so the check reports a match.
        if (gameInfo == null) {
            return true;
        }
        // Compares the MD5 of the installed package's signature with the expected value carried by
        // the game.
        return PackageUtils.checkSignatureMd5(getContext().getPackageManager(), gameInfo.getPackageName(), gameInfo.getLicenseMd5());
    }

    /**
     * All three constructors run initViews, so inflating from XML and constructing in code set up
     * the same views.
     */
    public DownloadButton(Context context) {
        super(context);
        initViews(context);
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 文本换行显示大小
     */
    public static final int MODE_SHOW_SIZE_LINE_FEED = 2;

    /**
     * 文本同行显示大小
     */
    public static final int MODE_SHOW_SIZE_SAME_LINE = 1;

    /**
     * 显示服务器列表
     */
    public static final int MODE_SERVER_LIST = 3;

    /**
     * Only modes 1 and 2 change the label, by appending the size in appendSizeToText;
     * MODE_SERVER_LIST only adds an analytics event in startDownload. The default 0 appends
     * nothing.
     */
    public int mode;

    /**
     * Height of 28dp that init forces on non-detail pages.
     */
    public int defaultHeight;
    public int primaryColor;

    /**
     * Stays true when no activity is found. It decides the white text, the shared solid drawables,
     * and the H5 handling in onClick and resetUiState.
     */
    public boolean isDetailPage = true;
    /**
     * Recomputed on every overlay draw from the progress bar's secondary progress.
     */
    public float progressRatio;
    public final void initViews(Context context) {
        primaryColor = getResources().getColor(R.color.colorPrimary);

        // The activity's simple class name is matched by prefix; any of the three prefixes marks a
        // detail page.
        Activity ownerAct = JCUtils.scanForActivity(context);
        if (ownerAct != null) {
            String ownerName = ownerAct.getClass().getSimpleName();
            isDetailPage = ownerName.startsWith("GameDetail") ||
                    ownerName.startsWith("GameTransFormExChange") ||
                    ownerName.startsWith("VideoRecommend");
        }

        defaultHeight = ViewUtils.dp2px(28.0F);

        View view = View.inflate(context, com.wxyx.gamebox.R.layout.view_download_button, this);
        progressBar = (ProgressBar) view.findViewById(com.wxyx.gamebox.R.id.progressBarDB);
        textView = (TextView) view.findViewById(com.wxyx.gamebox.R.id.textViewDB);
        // Detail pages start with white text, and list pages with the primary color.
        textView.setTextColor(isDetailPage ? Color.WHITE : primaryColor);
        // The watcher dereferences overlayTextView, which is assigned below. That is fine because
        // nothing in this method changes textView's text before then.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                overlayTextView.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 覆盖在进度条上的文字，只绘制已下载的部分
        overlayTextView = new AppCompatTextView(context) {
            // The clipping decision is made once per view. It is off before Jelly Bean, and on
            // Jelly Bean up to KitKat it is turned off if a trial clipRect on a bare Canvas
            // throws.
            public boolean clipEnabled;
            public Rect clipBounds;

            {
                clipEnabled = true;
                clipBounds = new Rect();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        try {
                            new Canvas().clipRect(clipBounds);
                        } catch (Exception e) {
                            e.printStackTrace();
                            clipEnabled = false;
                        }
                    }
                } else {
                    clipEnabled = false;
                }
            }

            @Override
            public void onDraw(Canvas canvas) {
                // The overlay is clipped to the left part of its width. For a width of 200px with
                // secondary progress 30 of max 100, the ratio is 0.3 and the right edge is 60, so
                // white text shows over the first 60px only. save and restore keep the clip from
                // affecting later drawing on the canvas.
                if (clipEnabled) {
                    clipBounds.left = 0;
                    clipBounds.top = 0;
                    progressRatio =progressBar.getSecondaryProgress() / (float) progressBar.getMax();
                    clipBounds.right = (int) (getMeasuredWidth() * progressRatio);
                    clipBounds.bottom = getMeasuredHeight();
                    canvas.save();
                    canvas.clipRect(clipBounds);
                    super.onDraw(canvas);
                    canvas.restore();
                } else {
                    // Without clipping, the overlay text is drawn over the whole width.
                    super.onDraw(canvas);
                }
            }
        };
        overlayTextView.setTextSize(12);
        overlayTextView.setText("下载");
        overlayTextView.setGravity(Gravity.CENTER);
        overlayTextView.setEllipsize(TextUtils.TruncateAt.END);
        overlayTextView.setMaxLines(2);
        overlayTextView.setTextColor(Color.WHITE);

        // The whole frame is the click target, including the child views.
        setOnClickListener(this);

        // Detail pages use one solid drawable for five states, while list pages use a separate
        // drawable per state. The license-error and subscribed drawables are the same on both.
        if (isDetailPage) {
            startDrawable = getResources().getDrawable(com.wxyx.gamebox.R.drawable.layer_list_download_normal_solid);
            installDrawable = getResources().getDrawable(com.wxyx.gamebox.R.drawable.layer_list_download_normal_solid);
            openDrawable = getResources().getDrawable(com.wxyx.gamebox.R.drawable.layer_list_download_normal_solid);
            updateDrawable = getResources().getDrawable(com.wxyx.gamebox.R.drawable.layer_list_download_normal_solid);
            subscribeDrawable = getResources().getDrawable(com.wxyx.gamebox.R.drawable.layer_list_download_normal_solid);
        } else {
            startDrawable = getResources().getDrawable(com.wxyx.gamebox.R.drawable.layer_list_download_normal);
            installDrawable = getResources().getDrawable(com.wxyx.gamebox.R.drawable.layer_list_download_install);
            openDrawable = getResources().getDrawable(com.wxyx.gamebox.R.drawable.layer_list_download_open);
            updateDrawable = getResources().getDrawable(com.wxyx.gamebox.R.drawable.layer_list_download_update);
            subscribeDrawable = getResources().getDrawable(com.wxyx.gamebox.R.drawable.layer_list_download_subscribe);
        }

        licenseErrDrawable = getResources().getDrawable(com.wxyx.gamebox.R.drawable.layer_list_download_license_err);
        subscribedDrawable = getResources().getDrawable(com.wxyx.gamebox.R.drawable.layer_list_download_subscribed);

        ((FrameLayout) view).addView(overlayTextView, -1, -1);
    }


    /**
     * Convenience overload with needLogin set to false.
     */
    public void init(Activity activity, BeanGame gameInfo) {
        init(activity, gameInfo, false);
    }

    /**
     * Must run before the first tap, because onClick and the state logic read activity and
     * gameInfo. On non-detail pages the height is forced to defaultHeight; this is skipped when
     * the view has no layout params yet, and requestLayout runs only when the height actually
     * changed.
     */
    public void init(Activity activity, BeanGame gameInfo, boolean needLogin) {
        this.needLogin = needLogin;
        this.activity = activity;
        if (this.activity instanceof BasicActivity) {
            basicActivity = (BasicActivity) this.activity;
        }

        this.gameInfo = gameInfo;
        DownloadTask downloadInfo = getDownloadInfo();
        updateState(downloadInfo);
        if (!isDetailPage) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null && lp.height != defaultHeight) {
                lp.height = defaultHeight;
                requestLayout();
            }
        }
    }

    /**
     * Re-renders right away, so a change between size modes shows in the label at once.
     */
    public void setMode(int mode) {
        this.mode = mode;
        updateState(getDownloadInfo());
    }

    /**
     * Sets both labels, so the clipped overlay lines up with the base text.
     */
    public void setTextSize(float size) {
        textView.setTextSize(size);
        overlayTextView.setTextSize(size);
    }

    /**
     * Multiplying by 100L first keeps the math in long, so 512 of 2048 gives 51200 / 2048 = 25%. A
     * null task or a non-positive total gives "0%".
     */
    public static String getPercentStr(DownloadTask info) {
        if (info != null && info.totalSize > 0) {
            return info.currentSize * 100L / info.totalSize + "%";
        }
        return "0%";
    }

    /**
     * Expects a non-null task; updateState calls it only for status 3. Returns an empty string
     * while the total size is unknown.
     */
    public String getSpeedStr(DownloadTask info) {
        if (info.totalSize > 0) {
            return ViewUtils.formatSize(info.speed) + "/s";
        }
        return "";
    }

    /**
     * 预约指定游戏
     */
    public final void subscribe2(final boolean subscribe) {
        // Without a game the user gets a toast, and without a login the login screen opens; in
        // both cases no request is sent.
        if (gameInfo == null) {
            ToastUtil.showToast(activity, "游戏信息为空");
            return;
        }

        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        ViewUtils.showLoading(this.activity, "请稍等……");
        // The server is sent 1 to subscribe and -1 to cancel, but the game stores 1 or 0 on
        // success.
        int status = subscribe ? 1 : -1;
        GameBoxApi api = GameBoxApi.instance;
        String gameId = gameInfo.getId();
        ApiCallback<JBeanGameSubscribe> callback = new ApiCallback<JBeanGameSubscribe>() {
            @Override
            public void onSuccess(JBeanGameSubscribe subscribeObj) {
                ViewUtils.dismissLoading();
                // A dialog appears only when subscribing and the response data has wxstatus 1;
                // every other success just shows the server message as a toast.
                if (subscribe && subscribeObj.getData() != null && subscribeObj.getData().getWxstatus() == 1) {
                    SubscribeSuccessDialog dialog = new SubscribeSuccessDialog(DownloadButton.this.activity);
                    dialog.setMsg(subscribeObj.getData().getWxinfo());
                    dialog.show();
                } else {
                    ToastUtil.showToast(DownloadButton.this.activity, subscribeObj.getMsg());
                }

                gameInfo.setSubscribed(subscribe ? 1 : 0);
                // Passing null skips the task switch and goes through the dlConfig gate to
                // resetUiState, which draws the subscribe labels.
                updateState(null);

                EventBus.SingletonHolder.INSTANCE.bus.accept(new SubscribeRequest(gameInfo.getId(), gameInfo.getSubscribed()));
            }

            @Override
            public void onFailure(int code, String msg) {
                ViewUtils.dismissLoading();
                ToastUtil.showToast(DownloadButton.this.activity, msg);
            }
        };
        // Common parameters plus gameId and status are posted to the subscribe endpoint; failures
        // only dismiss the loading dialog and show the message.
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("gameId", gameId);
        params.put("status", String.valueOf(status));
        api.execute(activity, callback, JBeanGameSubscribe.class,
                api.buildRequest("api/game/subscribe", params, api.isDebug, true));
    }

    /**
     * A non-null task is resumed as it is. With null, a fresh download is built from gameInfo,
     * which needs a non-empty download URL; any old task for the same id is removed first so the
     * new one replaces it.
     */
    public final void startDownload(DownloadTask info) {
        if (info != null) {
            DownloadHelper.INSTANCE.downloadWithNetworkCheck(activity, null, info);
            if (mode == MODE_SERVER_LIST) {
                AnalyticsManager.instance.onEvent(activity, "download_from_server_list");
            }
        } else {
            if (gameInfo == null || TextUtils.isEmpty(gameInfo.getDownA())) {
                ToastUtil.showToast(activity, "暂无下载");
                return;
            }
            DownloadTask downloadInfo = getDownloadInfo();
            if (downloadInfo != null) {
                DownloadHelper.INSTANCE.downloadManager.remove(downloadInfo.taskKey);
            }
            DownloadHelper.INSTANCE.downloadWithNetworkCheck(activity, gameInfo, null);
            if (mode == MODE_SERVER_LIST) {
                AnalyticsManager.instance.onEvent(activity, "download_from_server_list");
            }
        }
    }

    /**
     * A signature mismatch is handled first, with a dialog offering uninstall or launch.
     * Otherwise, when an update exists and the downloaded APK already matches the newest version,
     * that APK is installed. For example, installed 10, newest 12 and APK 12 installs, while APK
     * 11 or no APK (0) goes to handleDownloadInfo to download again. With no update the game is
     * launched.
     */
    public final void handleInstalledClick() {
        if (!checkLicense()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("签名验证失败");
            builder.setMessage("已安装版本可能非本站游戏");
            builder.setPositiveButton("卸载", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PackageUtils.uninstall(activity, gameInfo.getPackageName());
                }
            });

            builder.setNegativeButton("打开游戏", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    launchApp();
                }
            });
            builder.create().show();
            return;
        }

        if (needsUpdate()) {
            int apkVersion = getDownloadedVersion();
            int newestVersion = getNewestVersion();
            if (apkVersion == newestVersion) {
                PackageUtils.installApkFromPath(activity, getFileAbsolutePath());
            } else {
                DownloadTask downloadInfo = getDownloadInfo();
                handleDownloadInfo(downloadInfo);
            }
        } else {
            launchApp();
        }
    }

    public void setExternalListener(OnDownloadUpdatedListener listener) {
        externalListener = listener;
    }

    public interface OnDownloadUpdatedListener {
        void onDownloadUpdated(DownloadTask info);
    }

    /**
     * Dispatches by task status. 0, 4 and 6 (labelled continue or retry) resume; 1, 2 and 3
     * (waiting, preparing, downloading) pause; 5 is the finished case; any other value does
     * nothing.
     */
    public final void handleDownloadInfo(DownloadTask info) {
        if (info == null) {
            startDownload(null);
            return;
        }

        int status = info.status;
        List<Integer> states = Arrays.asList(0, 4, 6);
        if (states.contains(status)) {
            startDownload(info);
        } else if (status == 1 || status == 2 || status == 3) {
            DownloadHelper.INSTANCE.downloadManager.pause(info.taskKey);
        } else if (info.status == 5) {
            // 游戏已安装且无需更新
            if (isInstalled() && !needsUpdate()) {
                handleInstalledClick();
                return;
            }

            // The path is non-empty only when a task exists, but the file may have been deleted
            // since, so its existence is checked here before installing.
            File apkFile = new File(getFileAbsolutePath());
            if (!apkFile.exists() || getDownloadedVersion() < getNewestVersion()) {
                // apk文件实际不存在、或者版本过旧，则重新下载
                startDownload(null);
                return;
            }

            // The install uses a task built from gameInfo, not the stored task passed in.
            DownloadHelper.verifyApkAndInstall(activity, apkFile, DownloadHelper.toDownloadTask(gameInfo));
        }
    }

    /**
     * Strictly lower: an installed version equal to or above the newest counts as up to date.
     */
    public final boolean needsUpdate() {
        int installed = getInstalledVersion();
        int newest = getNewestVersion();
        return installed < newest;
    }

    /**
     * getLaunchIntentForPackage returns null for a package without a launcher entry. The resulting
     * exception is caught and printed, so the tap then does nothing. NEW_TASK is needed because
     * the view's context may not be an activity.
     */
    public final void launchApp() {
        try {
            Context context = getContext();
            PackageManager packageManager = context.getPackageManager();
            Intent launchIntent = packageManager.getLaunchIntentForPackage(gameInfo.getPackageName());
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when no game is bound or its package name is empty.
     */
    public final boolean isInstalled() {
        if (gameInfo != null && !TextUtils.isEmpty(gameInfo.getPackageName())) {
            return PackageUtils.isInstalled(getContext(), gameInfo.getPackageName());
        }
        return false;
    }

    /**
     * A game is subscribable only when its state string equals "2".
     */
    public final boolean isSubscribable() {
        return gameInfo != null && "2".equals(gameInfo.getState());
    }

    /**
     * Clears the secondary progress before swapping the drawable, so a caller that wants a full
     * bar must set it after this call.
     */
    public final void applyProgressDrawable(Drawable drawable) {
        progressBar.setSecondaryProgress(0);
        progressBar.setProgressDrawable(drawable);
    }

    /**
     * Skipped for classid "43", for an empty size and for modes other than 1 and 2. In mode 1 a
     * size "120M" turns "下载" into "下载 （120M）"; in mode 2 the size goes on a new line.
     */
    public final String appendSizeToText(String text) {
        if (gameInfo != null && !"43".equals(gameInfo.getClassid())) {
            if (gameInfo != null && !TextUtils.isEmpty(gameInfo.getSizeA())) {
                if (mode == MODE_SHOW_SIZE_SAME_LINE) {
                    text = new StringBuilder(text).append(" （").append(gameInfo.getSizeA()).append("）").toString();
                } else if (mode == MODE_SHOW_SIZE_LINE_FEED) {
                    text = new StringBuilder(text).append("\n（").append(gameInfo.getSizeA()).append("）").toString();
                }
            }
        }
        return text;
    }

    /**
     * The global dlConfig is checked only when a game is bound. A value of 1 hides the button but
     * keeps its space, 2 shows a fixed label over a full subscribed bar, 0 makes it visible, and
     * any other value leaves visibility unchanged.
     */
    public final void updateState(DownloadTask info) {
        if (gameInfo != null) {
            int dlConfig = IndexConfigStore.INSTANCE.dlConfig;
            if (dlConfig == 1) {
                setVisibility(INVISIBLE);
                return;
            } else if (dlConfig == 2) {
                setVisibility(VISIBLE);
                textView.setText("敬请期待");
                applyProgressDrawable(subscribedDrawable);
                progressBar.setSecondaryProgress(progressBar.getMax());
                overlayTextView.invalidate();
                return;
            } else if (dlConfig == 0) {
                setVisibility(VISIBLE);
            }
        }

        if (info == null) {
            resetUiState();
            return;
        }

        // When the list-page H5 shortcut applies, the task's progress is ignored and the reset
        // path draws the label.
        if (showStartPlayIfReady()) {
            resetUiState();
            return;
        }

        int status = info.status;
        switch (status) {
            case 1:
                textView.setText("等待中");
                applyProgressDrawable(startDrawable);
                break;

            case 3:
                textView.setText(getSpeedStr(info));
                applyProgressDrawable(startDrawable);

                break;

            case 0:
            case 4:
                textView.setText(appendSizeToText("继续"));
                applyProgressDrawable(startDrawable);
                break;

            case 2:
                textView.setText("准备中");
                applyProgressDrawable(startDrawable);
                break;

            // An installed game gets the installed state. Otherwise a non-empty path offers
            // install, without checking the file here, and an empty path offers to download again.
            case 5:
                if (isInstalled()) {
                    updateInstalledState();
                } else {
                    if (!FileUtils.isEmptyString(getFileAbsolutePath())) {
                        applyProgressDrawable(installDrawable);
                        textView.setText("安装");
                    } else {
                        applyProgressDrawable(startDrawable);
                        textView.setText("重新下载");
                    }
                }
                break;

            case 6:
                textView.setText("重试");
                applyProgressDrawable(startDrawable);
                break;
        }

        // This runs after every status, including an installed status 5, so the task's sizes
        // replace the 100-based values set by updateInstalledState. The primary progress fills the
        // bar, and the secondary progress drives the overlay clip: a total of 1000 with 250
        // current shows white text over the left quarter.
        int max = (int) info.totalSize;
        int progress = (int) info.currentSize;
        progressBar.setMax(max);
        progressBar.setSecondaryProgress(progress);
        progressBar.setProgress(max);
        // On detail pages any progress switches the base text to the primary color; resetUiState's
        // download branches set it back to white.
        if (isDetailPage && progress > 0) {
            textView.setTextColor(primaryColor);
        }
        overlayTextView.invalidate();

        if (externalListener != null) {
            externalListener.onDownloadUpdated(info);
        }
    }

    /**
     * Draws on a 0-100 scale ending at a full bar. A signature mismatch shows an error unless the
     * H5 label applies. An update shows update when the downloaded APK differs from the newest
     * version, and install when it matches; for example newest 12 with APK 0 shows update.
     * Otherwise it shows open.
     */
    public final void updateInstalledState() {
        progressBar.setMax(100);

        if (!checkLicense()) {
            if (!showStartPlayIfReady()) {
                applyProgressDrawable(licenseErrDrawable);
                textView.setText("签名错误");
            }

        } else {
            if (needsUpdate()) {
                // 游戏有更新，显示更新按钮
                if (!showStartPlayIfReady()) {
                    int apkVersion = getDownloadedVersion();
                    int newVersion = getNewestVersion();
                    if (apkVersion != newVersion) {
                        textView.setText("更新");
                        applyProgressDrawable(updateDrawable);
                    } else {
                        applyProgressDrawable(installDrawable);
                        textView.setText("安装");
                    }
                }
            } else {
                // 已安装
                applyProgressDrawable(openDrawable);
                textView.setText("打开");
            }
        }

        progressBar.setSecondaryProgress(100);
        overlayTextView.invalidate();
    }

    public final boolean showStartPlayIfReady() {
        // Both an H5 URL and a download URL are required here, and the shortcut applies only on
        // list pages.
        boolean h5Ready = gameInfo != null && !TextUtils.isEmpty(gameInfo.getH5Url()) && !TextUtils.isEmpty(gameInfo.getDownA()); // 游戏是否可直接网页玩
        if (h5Ready && !isDetailPage) {
            textView.setText("开始玩");
            applyProgressDrawable(startDrawable);
            progressBar.setSecondaryProgress(100);
            return true;
        }
        return false;
    }

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by init; it gates only the download path, after the installed check in onClick.
     */
    public boolean needLogin;

    @Override
    public void onClick(View v) {
        // With dlConfig 1 or 2 taps are ignored, matching the hidden or fixed label drawn by
        // updateState.
        if (gameInfo != null) {
            int dlConfig = IndexConfigStore.INSTANCE.dlConfig;
            if (dlConfig == 1 || dlConfig == 2) {
                return;
            }
        }

        if (gameInfo == null) {
            ToastUtil.showToast(activity, "安装信息为空");
            return;
        }

        // Installed games are handled before the login and subscription checks, so taps on them
        // never require a login.
        if (isInstalled()) {
            handleInstalledClick();
            return;
        }

        if (needLogin && !AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        // A subscribable game without a download URL only toggles its subscription. With a URL,
        // the toggle is sent and the tap then continues into the H5 and download checks below.
        if (isSubscribable()) {
            // 没有下载地址时只做预约
            if (TextUtils.isEmpty(gameInfo.getDownA())) {
                if (gameInfo.getSubscribed() == 1) {
                    subscribe2(false);
                } else {
                    subscribe2(true);
                }
                return;
            }

            // 有下载地址时切换预约状态后继续处理下载
            if (gameInfo.getSubscribed() != 1) {
                subscribe2(true);
            } else {
                subscribe2(false);
            }
        }

        // On detail pages the web game opens only when there is no download URL. On list pages it
        // opens whenever an H5 URL exists, because installed games already returned above.
        boolean h5Ready = !TextUtils.isEmpty(gameInfo.getH5Url());
        if (h5Ready) {
            if (isDetailPage) {
                if (TextUtils.isEmpty(gameInfo.getDownA())) {
                    openH5Game();
                    return;
                }
            } else {
                if (TextUtils.isEmpty(gameInfo.getDownA()) || !isInstalled()) {
                    openH5Game();
                    return;
                }
            }
        }

        // Downloads are refused when the package name is empty.
        if (TextUtils.isEmpty(gameInfo.getPackageName())) {
            ToastUtil.showToast(activity, "包名为空");
            return;
        }

        // With no task a fresh download starts; an existing task is dispatched by its status.
        DownloadTask downloadInfo = getDownloadInfo();
        if (downloadInfo == null) {
            if (isInstalled()) {
                handleInstalledClick();
            } else {
                startDownload(null);
            }
        } else {
            handleDownloadInfo(downloadInfo);
        }
    }

    /**
     * Always requires a login, whatever needLogin says.
     */
    public final void openH5Game() {
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        FullScreenWebViewActivity.start(activity, gameInfo.getH5Url(), gameInfo.getTitle());
    }

    /**
     * Refreshes first, because the task may have changed while the view was detached. Edit mode in
     * the layout preview skips all registration.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) return;

        updateState(getDownloadInfo());

        Context context = getContext();
        if (context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
            // The "package" data scheme is needed for the package add, remove and change
            // broadcasts to match this filter.
            filter.addDataScheme("package");
            context.registerReceiver(downloadReceiver, filter);

            // Each subscription here is disposed in onDetachedFromWindow; attaching again creates
            // new ones.
            attachDisposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(DownloadTask.class)
                    .subscribe(new DownloadInfoConsumer(this));

            downloadEventSubscriber = new DownloadButtonResetListener(this);

            subscribeEventDisposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(InstallEvent.class)
                    .subscribe(new DownloadStateConsumer(this));

            installEventDisposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(SubscribeRequest.class)
                    .subscribe(new SubscribeConsumer(this));
        }
        // Paired with GameDownloader.reset in onDetachedFromWindow.
        GameDownloader.warmUp();
    }

    /**
     * Zeroes the primary progress, then draws the installed state or a 0-100 bar. A subscribable
     * game with no URL shows cancel or subscribe labels, and one with a URL shows download. A game
     * with an H5 URL shows start play on the page rules used by onClick; everything else shows
     * download. A null game falls through to the plain download label.
     */
    public final void resetUiState() {
        progressBar.setProgress(0);
        if (isInstalled()) {
            updateInstalledState();
        } else {

            progressBar.setMax(100);
            // Subscribed games get white cancel text with the subscribed drawable. Unsubscribed
            // ones get a longer label on detail pages, or a short primary-colored label on list
            // pages, with the subscribe drawable.
            if (isSubscribable()) {
                Drawable targetDrawable;
                if (TextUtils.isEmpty(gameInfo.getDownA())) {
                    progressBar.setSecondaryProgress(100);
                    if (gameInfo.getSubscribed() == 1) {
                        textView.setText("取消预约");
                        textView.setTextColor(Color.WHITE);
                        targetDrawable = subscribedDrawable;
                    } else {
                        if (isDetailPage) {
                            textView.setText("预约首发新游");
                        } else {
                            textView.setText("预约");
                            textView.setTextColor(primaryColor);
                            progressBar.setSecondaryProgress(0);
                        }

                        targetDrawable = subscribeDrawable;
                    }
                } else {
                    progressBar.setSecondaryProgress(0);
                    textView.setText(appendSizeToText("下载"));
                    if (isDetailPage) {
                        textView.setTextColor(Color.WHITE);
                    }
                    targetDrawable = startDrawable;
                }

                applyProgressDrawable(targetDrawable);

            } else {
                // These branches mirror the H5 checks in onClick, so the label matches what a tap
                // will do.
                if (gameInfo != null && !TextUtils.isEmpty(gameInfo.getH5Url())) {
                    if (isDetailPage) {
                        if (TextUtils.isEmpty(gameInfo.getDownA())) {
                            textView.setText("开始玩");
                            applyProgressDrawable(startDrawable);
                            progressBar.setSecondaryProgress(100);
                        } else {
                            textView.setText(appendSizeToText("下载"));
                            if (isDetailPage) {
                                textView.setTextColor(Color.WHITE);
                            }
                            applyProgressDrawable(startDrawable);
                            progressBar.setSecondaryProgress(0);
                        }
                    } else {
                        if (TextUtils.isEmpty(gameInfo.getDownA()) || !isInstalled()) {
                            textView.setText("开始玩");
                            applyProgressDrawable(startDrawable);
                            progressBar.setSecondaryProgress(100);
                        } else {
                            textView.setText(appendSizeToText("下载"));
                            if (isDetailPage) {
                                textView.setTextColor(Color.WHITE);
                            }
                            applyProgressDrawable(startDrawable);
                            progressBar.setSecondaryProgress(0);
                        }
                    }
                } else {
                    textView.setText(appendSizeToText("下载"));
                    if (isDetailPage) {
                        textView.setTextColor(Color.WHITE);
                    }
                    applyProgressDrawable(startDrawable);
                    progressBar.setSecondaryProgress(0);
                }
            }
            overlayTextView.invalidate();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The receiver must be unregistered once for each registration in onAttachedToWindow;
        // unregistering one that is not registered throws.
        super.onDetachedFromWindow();
        Context context = getContext();
        if (context != null) {
            EventBus.disposeIfActive(attachDisposable);
            EventBus.disposeIfActive(subscribeEventDisposable);
            EventBus.disposeIfActive(installEventDisposable);
            context.unregisterReceiver(downloadReceiver);
            GameDownloader.reset();
        }

        // Leaves the view enabled, so a recycled button accepts taps again.
        setEnabled(true);
    }

    /**
     * Receives every package add, remove and change, not just this game's, and refreshes the state
     * each time.
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateState(getDownloadInfo());
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                BeanGame beanGame = null;
                String packageName = null;
                try {
                    // The package name is the scheme-specific part of the data URI; a missing URI
                    // is caught and ends the handler.
                    packageName = intent.getData().getSchemeSpecificPart();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(packageName)) {
                    return;
                }
                // With auto-delete on, the first task whose converted game has the installed
                // package name is removed from the manager, and its title is shown in a toast.
                boolean enable = SettingsStore.INSTANCE.isAutoDelApk();
                if(enable) {
                    DownloadManager downloadManager = DownloadHelper.INSTANCE.downloadManager;
                    for (DownloadTask it : downloadManager.tasks) {
                        BeanGame temp = DownloadHelper.toBeanGame(it);
                        if ((packageName.equals(temp.getPackageName()))) {
                            beanGame = temp;
                            downloadManager.remove(it.taskKey);
                            break;
                        }
                    }
                }

                if (beanGame != null) {
                    String name =  beanGame.getTitle();
                    if (!TextUtils.isEmpty(name)) {
                        ToastUtil.showToast(context,name+" 安装包已删除 ");
                    }
                }
            }
        }
    };
}
