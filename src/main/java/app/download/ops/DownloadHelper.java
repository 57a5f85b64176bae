/*
 * Starts, resumes, pauses and removes game APK downloads, and checks a finished APK before
 * installing it. A typical start goes downloadWithNetworkCheck, then downloadWithSdCheck, then
 * startDownload (new task) or enqueueTask (existing task). After download, verifyApkAndInstall
 * checks that the archive parses and that its package name matches, then verifySignatureAndInstall
 * compares the signature MD5 off the main thread and installs. All instance methods share the one
 * DownloadManager that the singleton gets from DownloadService. BeanGame and DownloadTask are
 * converted both ways so a stored task can be rebuilt into a fresh download.
 */
package app.download.ops;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.error.PackageError;
import com.a3733.gamebox.bean.error.SignError;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.okserver.download.DownloadService;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.umeng.analytics.MobclickAgent;

import app.base.ui.EventBus;
import app.base.ui.ActivityStack;
import app.util.ActivityUtils;
import app.util.FileUtils;
import app.util.GsonUtils;
import app.util.LogUtil;
import app.util.NetworkUtil;
import app.util.PackageUtils;
import app.util.ToastUtil;
import app.download.task.DownloadManager;
import app.download.task.DownloadTask;
import app.download.task.DownloadTaskRunner;
import app.download.task.db.DatabaseHelper;
import app.net.GameBoxApi;
import app.session.AnalyticsManager;
import app.session.EventReporter;
import app.session.SettingsStore;

import common.ui.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

// 下载辅助类
public class DownloadHelper {

    /**
     * Shared instance; the static verification callbacks reach the manager and the restart path
     * through it.
     */
    public static DownloadHelper INSTANCE = new DownloadHelper();

    /**
     * With finished=true only STATE_FINISH tasks count; with false every other state counts.
     * Example: tasks in FINISH, START and PAUSE give 1 for true and 2 for false.
     */
    public int countTasksByState(boolean finished) {
        int count = 0;
        for (DownloadTask task : downloadManager.getTasks()) {
            int status = task.status;
            if (finished ? status == DownloadTask.STATE_FINISH : status != DownloadTask.STATE_FINISH) {
                count++;
            }
        }
        return count;
    }

    /**
     * Only START, PREPARE and WAITING count as active; idle, paused, errored and finished tasks
     * are left out.
     */
    public int countActiveTasks() {
        int count = 0;
        for (DownloadTask task : downloadManager.getTasks()) {
            int status = task.status;
            if (status == DownloadTask.STATE_START
                    || status == DownloadTask.STATE_PREPARE
                    || status == DownloadTask.STATE_WAITING) {

                count++;
            }
        }
        return count;
    }

    public void pauseAll() {
        DownloadManager manager = this.downloadManager;
        // 先暂停状态不为 STATE_START 的任务，再暂停状态为 STATE_START 的任务
        for (DownloadTask task : manager.tasks) {
            // Every state other than START is paused here, finished and already paused tasks
            // included, so pause is called on them too.
            if (task.status != DownloadTask.STATE_START) {
                manager.pause(task.taskKey);
            }
        }
        // Second pass handles the tasks that were running when the first pass ended.
        for (DownloadTask task : manager.tasks) {
            if (task.status == DownloadTask.STATE_START) {
                manager.pause(task.taskKey);
            }
        }
    }

    public void deleteAll() {
        DownloadManager manager = this.downloadManager;
        // 先收集任务 key，再逐个删除
        ArrayList<String> taskKeys = new ArrayList<>();
        // Copying the keys first means remove is never called while the loop is walking
        // manager.tasks itself.
        for (DownloadTask task : manager.tasks) {
            taskKeys.add(task.taskKey);
        }
        for (String taskKey : taskKeys) {
            manager.remove(taskKey);
        }
    }

    /**
     * Downloads only proceed with a connection. On Wi-Fi the download starts directly. On a
     * metered network with the Wi-Fi-only setting on, the dialog just opens SettingsActivity and
     * nothing downloads. Otherwise the user must confirm the data charge first. Both download
     * paths pass startNow=true, so validation failures show a toast.
     */
    public void downloadWithNetworkCheck(final Activity activity, final BeanGame bean,
                                          final DownloadTask task) {
        if (!NetworkUtil.isNetworkConnected(activity, true))
            return;

        if (NetworkUtil.isWifiNetwork(activity)) {
            downloadWithSdCheck(activity, bean, task, true);
        } else {
            if (SettingsStore.INSTANCE.isOnlyWifiDownload()) {
                ViewUtils.showConfirmDialog(activity, "提示", "当前为仅限WIFI下载，您可以在“设置”中进行修改", (dialog, which) ->
                        ActivityUtils.startActivity(activity, SettingsActivity.class));
            } else {
                ViewUtils.showConfirmDialog(activity, "您未使用WIFI网络连接，继续下载会产生流量费用", (dialog, which) ->
                        downloadWithSdCheck(activity, bean, task, true));
            }
        }
    }

    /**
     * Three routes: both arguments null resumes every task from listTasks(true). A bean, or a task
     * with no folder, builds a new download through startDownload. A task that already has a
     * folder is re-enqueued as it is.
     */
    public final void downloadWithSdCheck(final Activity activity, final BeanGame beanGame,
                                          final DownloadTask downloadTask, final boolean startNow) {
        if (beanGame == null && downloadTask == null) {  // 说明要开始所有下载任务
            if (!FileUtils.isExternalStorageMounted()) {
                ToastUtil.showToast(activity, "未检测到SD卡，无法开始下载");
                return;
            }
            for (DownloadTask task : this.downloadManager.listTasks(true)) {
                // Storage is checked again for each task. If it is unmounted mid-loop, the rest
                // are skipped with one toast each instead of stopping.
                if (!FileUtils.isExternalStorageMounted()) {
                    ToastUtil.showToast(activity, "未检测到SD卡，无法开始下载");
                    continue;
                }
                enqueueTask(activity, task);
            }
        } else {
            // Both-null was handled above, so when beanGame is null here downloadTask is non-null
            // and reading its folder is allowed.
            if (beanGame != null || TextUtils.isEmpty(downloadTask.folder)) {
                // A folderless task is turned back into a BeanGame so startDownload can assign
                // folder and file name again.
                BeanGame bean = beanGame == null ? toBeanGame(downloadTask) : beanGame;
                startDownload(activity, bean, startNow);
            } else {
                if (!FileUtils.isExternalStorageMounted()) {
                    ToastUtil.showToast(activity, "未检测到SD卡，无法开始下载");
                    return;
                }
                enqueueTask(activity, downloadTask);
            }
        }
    }

    /**
     * Validates the URL, id, package name and mounted storage in that order and stops at the first
     * failure; the toast appears only when startNow is true, otherwise it fails silently.
     */
    public final void startDownload(Activity activity, BeanGame beanGame, boolean startNow) {
        String downloadURL = beanGame.getDownA();
        if (TextUtils.isEmpty(downloadURL)) {
            if (startNow)
                ToastUtil.showToast(activity, "download url is empty");
            return;
        }

        String id = beanGame.getId();
        if (TextUtils.isEmpty(id)) {
            if (startNow)
                ToastUtil.showToast(activity, "id is empty");
            return;
        }

        String packageName = beanGame.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            if (startNow)
                ToastUtil.showToast(activity, "package name is empty");
            return;
        }

        if (!FileUtils.isExternalStorageMounted()) {
            if (startNow)
                ToastUtil.showToast(activity, "未检测到SD卡，无法开始下载");
            return;
        }

        String downloadFolder = FileUtils.getDownloadDir(activity, Environment.DIRECTORY_DOWNLOADS);
        File folderFile = new File(downloadFolder);
        // Proceeds if the folder exists or can be created; a failed mkdirs ends in the error toast
        // below.
        if (folderFile.exists() || folderFile.mkdirs()) {
            DownloadTask task = toDownloadTask(beanGame);

            task.folder = downloadFolder;
            // The file name joins the game id and version code. Example: id "123" and version code
            // 45 give "123_45.apk", so each version gets its own file.
            task.fileName = id + '_' + beanGame.getVersionCode() + ".apk";
            task.createdAt = System.currentTimeMillis();
            enqueueTask(activity, task);

            // The analytics event id encodes class and origin. Example: class "3" started from
            // GameDetailActivity gives "download_added3_xq"; from any other screen,
            // "download_added3_lb".
            String classId = task.getClassId();
            boolean fromDetail = activity instanceof GameDetailActivity;
            String eventId = "download_added" + classId
                    + "_" + (fromDetail ? "xq" : "lb");
            // The analytics event is sent only once AnalyticsManager reports it is initialized.
            if (AnalyticsManager.instance.initialized) {
                MobclickAgent.onEvent(activity, eventId);
            }
            // Tells the server a download was added, sending the task key (the game id) as gameId
            // and type "2" for the detail screen or "1" otherwise.
            GameBoxApi api = GameBoxApi.instance;
            LinkedHashMap params = new LinkedHashMap();
            params.put("gameId", task.taskKey);
            params.put("classId", classId);
            params.put("type", fromDetail ? "2" : "1");
            api.request(null, null, JBeanBase.class,
                    api.buildRequest("api/game/downloadAdded", params, api.isDebug, true), false);
        } else {
            if (startNow)
                ToastUtil.showToast(activity, "下载目录创建出错");
        }
    }

    /**
     * Builds a download task with no folder or file name; startDownload fills those in. The
     * TaskInfo is also serialized to JSON in tag, so the game details travel with the task as a
     * string.
     */
    public static DownloadTask toDownloadTask(BeanGame bean) {
        DownloadTask task = new DownloadTask();
        task.taskKey = bean.getId();
        task.url = bean.getDownA();
        DownloadTask.TaskInfo taskInfo = new DownloadTask.TaskInfo();
        taskInfo.title = bean.getTitle();
        taskInfo.titlepic = bean.getTitlepic();
        taskInfo.packageName = bean.getPackageName();
        taskInfo.version = bean.getVersion();
        taskInfo.versionCode = bean.getVersionCode();
        taskInfo.classid = bean.getClassid();
        taskInfo.licenseMd5 = bean.getLicenseMd5();
        task.info = taskInfo;
        task.tag = GsonUtils.getGson().toJson(taskInfo);
        return task;
    }

    /**
     * The reverse conversion. When info is null only id and URL are set, so package-name and
     * signature checks downstream get empty values.
     */
    public static BeanGame toBeanGame(DownloadTask task) {
        BeanGame beanGame = new BeanGame();
        beanGame.setId(task.taskKey);
        beanGame.setDownA(task.url);

        DownloadTask.TaskInfo info = task.info;
        if (info != null) {
            beanGame.setTitle(info.title);
            beanGame.setTitlepic(info.titlepic);
            beanGame.setPackageName(info.packageName);
            beanGame.setVersion(info.version);
            beanGame.setVersionCode(info.versionCode);
            beanGame.setClassid(info.classid);
            beanGame.setLicenseMd5(info.licenseMd5);
        }
        return beanGame;
    }

    /**
     * Obtained once when the singleton is built, so every method works on the same task list.
     */
    public final DownloadManager downloadManager = DownloadService.getDownloadManager();

    /**
     * Each call gives the task a new GET request with a 10 s read timeout and a new
     * DownloadNotification listener, replacing any earlier ones. A runner is started only for
     * idle, paused or errored tasks; tasks already starting, waiting or finished keep their state.
     */
    public final void enqueueTask(Activity activity, DownloadTask task) {
        DownloadNotification listener = new DownloadNotification(activity, task);
        BaseRequest request = OkGo.get(task.url);
        request.readTimeOut(10000L);
        DownloadManager manager = this.downloadManager;
        task.request = request;
        task.listener = listener;
        // 新任务：重置状态、保存并加入任务列表
        if (manager.findTask(task.taskKey) == null) {
            task.status = DownloadTask.STATE_IDLE;
            DatabaseHelper.INSTANCE.save(task);
            manager.tasks.add(task);
        }
        int status = task.status;
        if (status == DownloadTask.STATE_IDLE || status == DownloadTask.STATE_PAUSE || status == DownloadTask.STATE_ERROR) {
            (task.runner = new DownloadTaskRunner(task, false, task.listener)).start();
        }
    }

    /**
     * A missing file shows a dialog whose confirm removes the task. If the archive cannot be
     * parsed, it is treated as corrupt. A readable archive goes on to the package-name check and
     * then to the signature check.
     */
    public static void verifyApkAndInstall(final Activity activity, final File apkFile, final DownloadTask task) {
        if (apkFile.exists()) {
            PackageInfo packageInfo = activity.getPackageManager().
                    getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
            if (packageInfo == null) {
                // Dialogs go on the current top activity, since the passed activity may be gone by
                // the time a download finishes.
                final Activity currActivity = ActivityStack.INSTANCE.getTopActivity();
                // With no live activity to ask, the corrupt file is deleted and the task removed
                // without confirmation.
                if (ActivityUtils.isActivityDestroyed(currActivity)) {
                    ToastUtil.showToast(activity, "安装包损坏，请重新下载");
                    //noinspection ResultOfMethodCallIgnored
                    apkFile.delete();
                    DownloadService.getDownloadManager().remove(task.taskKey);
                } else
                    ViewUtils.showConfirmDialog(currActivity, "安装包损坏，是否删除？", (dialog, which) -> {
                        //noinspection ResultOfMethodCallIgnored
                        apkFile.delete();
                        DownloadService.getDownloadManager().remove(task.taskKey);
                    });
                return;
            }

            String pass = task.getPackageName();
            LogUtil.info("h", "S -> " + pass);
            boolean verifyPackageName = true;
            // A mismatch is flagged only when both the expected and the actual package name are
            // non-empty, and case is ignored. An empty value on either side lets the APK through
            // to the signature step.
            if (!TextUtils.isEmpty(pass)) {
                String packageName = PackageUtils.getApkPackageName(activity, apkFile);
                LogUtil.info("h", "L -> " + packageName);
                if (!TextUtils.isEmpty(packageName)) {
                    if (!pass.equalsIgnoreCase(packageName)) {
                        String eventId = "apk_verify_err" + task.getClassId();
                        if (AnalyticsManager.instance.initialized) {
                            MobclickAgent.onEvent(activity, eventId);
                        }
                        // The mismatch is reported with the expected and actual names before the
                        // user is asked.
                        PackageError packageError = new PackageError(task.taskKey, task.getClassId(), pass, packageName);
                        EventReporter.INSTANCE.reportEvent(packageError);
                        verifyPackageName = false;
                    }
                }
            }

            if (verifyPackageName)
                verifySignatureAndInstall(activity, apkFile, task);
            else {
                final Activity currActivity = ActivityStack.INSTANCE.getTopActivity();
                if (ActivityUtils.isActivityDestroyed(currActivity)) {
                    ToastUtil.showToast(activity, "校验未通过，下载文件与服务端信息不一致！");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(currActivity);
                    String taskName = task.getTitle();
                    if (!TextUtils.isEmpty(taskName))
                        builder.setTitle(taskName);
                    builder.setMessage("校验未通过，下载文件与服务端信息不一致！");
                    // Re-download removes the task and passes the same task to
                    // downloadWithNetworkCheck, so network and storage are checked again before it
                    // restarts.
                    builder.setPositiveButton("重新下载", (dialog, which) -> {
                        String taskKey = task.taskKey;
                        DownloadHelper.INSTANCE.downloadManager.remove(taskKey);
                        DownloadHelper.INSTANCE.downloadWithNetworkCheck(activity, null, task);
                    });
                    // The user may ignore the name mismatch; the signature check still runs.
                    builder.setNegativeButton("不管，继续安装", (dialogInterface, i) ->
                            verifySignatureAndInstall(activity, apkFile, task));
                    Dialog dialog = builder.create();
                    // Touching outside the dialog does not dismiss it, so one of the two buttons
                    // must be chosen.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }

        } else {
            ViewUtils.showConfirmDialog(activity, "安装包不存在，请重新下载", (dialog, id) ->
                    DownloadService.getDownloadManager().remove(task.taskKey));
        }
    }

    public static void verifySignatureAndInstall(Activity activity, File apkFile, DownloadTask task) {
        // 发送校验签名广播
        EventBus eventBus = EventBus.SingletonHolder.INSTANCE;
        // InstallEvent with 1 signals that checking has started; the matching event with 2 is sent
        // when the result arrives, whether the check passed or failed.
        eventBus.bus.accept(new DownloadButton.InstallEvent(task.getPackageName(), 1));

        // The signature is read and hashed on the io scheduler. The Boolean result is delivered on
        // the main thread, where dialogs and installation can run.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            DownloadTask.TaskInfo taskInfo = task.info;
            String pass = taskInfo != null ? taskInfo.licenseMd5 : null;
            LogUtil.debug("h", "S -> " + pass);
            boolean verifyPackageSign = true;
            // The check passes by default. It fails only when an expected MD5, an APK signature
            // and a computed MD5 all exist and the two hashes differ, ignoring case.
            if (!TextUtils.isEmpty(pass)) {
                Signature signature = PackageUtils.getApkSignature(apkFile.getAbsolutePath());
                if (signature != null) {
                    String mD5Signature = ViewUtils.md5(signature.toByteArray());
                    LogUtil.debug("h", "L -> " + mD5Signature);
                    if (!TextUtils.isEmpty(mD5Signature)) {
                        if (!pass.equalsIgnoreCase(mD5Signature)) {
                            String eventId = "cert_verify_err" + task.getClassId();
                            if (AnalyticsManager.instance.initialized) {
                                MobclickAgent.onEvent(activity, eventId);
                            }
                            SignError signError = new SignError(task.taskKey, task.getClassId(), pass, mD5Signature);
                            EventReporter.INSTANCE.reportEvent(signError);
                            verifyPackageSign = false;
                        }
                    }
                }
            }
            emitter.onNext(verifyPackageSign);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // 校验结束后发送通知，然后安装
                    EventBus.SingletonHolder.INSTANCE.bus.accept(new DownloadButton.InstallEvent(task.getPackageName(), 2));

                    // A true result installs straight away; false offers a re-download through the
                    // same remove-and-restart path used for a package-name mismatch.
                    if (o) {
                        PackageUtils.installApk(activity, apkFile, false);
                    } else {
                        final Activity currActivity = ActivityStack.INSTANCE.getTopActivity();
                        if (ActivityUtils.isActivityDestroyed(currActivity)) {
                            ToastUtil.showToast(activity, "校验未通过，下载文件与服务端信息不一致！");
                        } else {
                            ViewUtils.showConfirmDialog(currActivity, "校验未通过，下载文件与服务端信息不一致！是否重新下载？", (dialog, which) -> {
                                DownloadHelper.INSTANCE.downloadManager.remove(task.taskKey);
                                DownloadHelper.INSTANCE.downloadWithNetworkCheck(activity, null, task);
                            });
                        }
                    }
                });
    }

    public DownloadTask findTaskById(String taskKey) {
        return this.downloadManager.findTask(taskKey);
    }

}
