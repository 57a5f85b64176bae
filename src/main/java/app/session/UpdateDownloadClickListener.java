/*
 * Handles the update dialog's confirm button. It logs the download to api/update/logDownload and
 * sets the target to an update.apk under the download directory. It then configures the shared
 * ApkDownloader with context, title, file, URL and an UpdateDownloadCallback, and starts it. The
 * URL comes from the DataBean captured when the dialog was built, while the logged updateId comes
 * from the checker's current updateInfo.
 */
package app.session;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Environment;

import app.net.GameBoxApi;
import app.util.FileUtils;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUpdateCheck;

import java.io.File;
import java.util.LinkedHashMap;

public class UpdateDownloadClickListener implements DialogInterface.OnClickListener {
    public final UpdateChecker updateChecker;
    public final JBeanUpdateCheck.DataBean updateInfo;

    public UpdateDownloadClickListener(UpdateChecker updateChecker, JBeanUpdateCheck.DataBean dataBean) {
        this.updateChecker = updateChecker;
        this.updateInfo = dataBean;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The two sources can differ if a later check replaced the checker's updateInfo before the
        // click.
        String url = this.updateInfo.getUrl();
        GameBoxApi api = GameBoxApi.instance;
        JBeanUpdateCheck.DataBean info = updateChecker.updateInfo;
        if (info != null) {
            LinkedHashMap<String, String> params = api.buildCommonParams();
            params.put("updateId", String.valueOf(info.getUpdateId()));
            api.request(null, null, JBeanBase.class, api.buildRequest("api/update/logDownload", params, api.isDebug, true), false);
        }
        // A fixed file name is used, so every update download targets the same path.
        updateChecker.apkFile = FileUtils.getFile(
                FileUtils.getDownloadDir(updateChecker.activity, Environment.DIRECTORY_DOWNLOADS) + "update", "update.apk");
        ApkDownloader downloader = ApkDownloader.INSTANCE;
        // ApkDownloader is a single shared instance, so context, title, file, URL and listener are
        // all reassigned here before starting.
        downloader.context = updateChecker.activity;
        downloader.title = "极速狂飙ing...";
        // A progress dialog that already exists is retitled here; it would otherwise keep its
        // earlier title.
        ProgressDialog progressDialog = downloader.progressDialog;
        if (progressDialog != null) {
            progressDialog.setTitle("极速狂飙ing...");
        }
        String absolutePath = updateChecker.apkFile.getAbsolutePath();
        // The file is rebuilt from the absolute path, and missing parent directories are created
        // before the download writes there.
        File parentFile = (downloader.file = new File(absolutePath)).getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        downloader.url = url;
        downloader.listener = new UpdateDownloadCallback(updateChecker);
        downloader.startDownload();
    }
}
