/*
 * Receives the outcome of the update APK download started by UpdateDownloadClickListener. On error
 * it deletes checker.apkFile and toasts the message. On success it reports the install to
 * api/update/logInstall without a callback when update info exists, then opens the package
 * installer on the downloaded file. Progress events are ignored.
 */
package app.session;

import app.net.GameBoxApi;
import app.util.FileUtils;
import app.util.PackageUtils;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUpdateCheck;

import java.io.File;
import java.util.LinkedHashMap;

public class UpdateDownloadCallback implements ApkDownloader.DownloadListener {
    public final UpdateChecker checker;

    public UpdateDownloadCallback(UpdateChecker updateChecker) {
        this.checker = updateChecker;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onError(String msg) {
        // The partial file at the checker's target path is removed before the message is shown.
        FileUtils.deleteRecursively(checker.apkFile);
        ToastUtil.showToast(checker.activity, msg);
    }

    @Override
    public void onSuccess(File file) {
        GameBoxApi api = GameBoxApi.instance;
        JBeanUpdateCheck.DataBean info = checker.updateInfo;
        if (info != null) {
            LinkedHashMap<String, String> params = api.buildCommonParams();
            params.put("updateId", String.valueOf(info.getUpdateId()));
            api.request(null, null, JBeanBase.class, api.buildRequest("api/update/logInstall", params, api.isDebug, true), false);
        }
        // The installer opens whether or not the log request was sent.
        PackageUtils.installApk(checker.activity, file, true);
    }
}
