/*
 * Asks api/update/check whether a newer build exists and, when the server's versionCode is above
 * the installed one, shows a dialog whose confirm button starts the download. For automatic
 * checks, one LBeanUpdateAlert row per updateId throttles the dialog by force flag, Wi-Fi-only
 * flag, maximum count and minimum interval. The checking flag lets only one request run at a time.
 * The reply data, target file and dialog are kept on the instance for UpdateDownloadClickListener
 * and UpdateDownloadCallback.
 */
package app.session;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.util.NetworkUtil;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanUpdateCheck;
import com.a3733.gamebox.bean.local.LBeanUpdateAlert;
import com.a3733.gamebox.bean.local.LBeanUpdateAlertDao;
import com.a3733.gamebox.ui.MainActivity;

import common.ui.ViewUtils;

import app.session.DaoManager;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class UpdateChecker {
    public Activity activity;
    public PackageManager packageManager;
    public String packageName;
    public final LBeanUpdateAlertDao alertDao;

    /**
     * Set when a check starts and cleared when the reply is handled or fails, so calls made
     * meanwhile are dropped, not queued.
     */
    public boolean checking;

    /**
     * Data of the latest reply, possibly null; the download listener and callback read it to
     * report the updateId.
     */
    public JBeanUpdateCheck.DataBean updateInfo;
    /**
     * Assigned by UpdateDownloadClickListener before downloading and deleted by
     * UpdateDownloadCallback when the download fails.
     */
    public File apkFile;
    /**
     * Kept so a newer dialog can replace an older one, and read by isUpdateDialogShowing.
     */
    public AlertDialog updateDialog;

    public UpdateChecker(Activity activity) {
        this.activity = activity;
        packageManager = activity.getPackageManager();
        packageName = activity.getPackageName();
        alertDao = DaoManager.INSTANCE.daoSession.getLBeanUpdateAlertDao();
    }

    /**
     * Only a MainActivity exposes its checker through getAppVersionMagic, so any other activity
     * yields false.
     */
    public static boolean isUpdateDialogShowing(Activity activity) {
        if (activity instanceof MainActivity) {
            Dialog dialog = ((MainActivity) activity).getAppVersionMagic().updateDialog;
            return dialog != null && dialog.isShowing();
        }
        return false;
    }

    /**
     * isManual is sent as "1" or "0" and also skips the throttle and makes the dialog always
     * closable; checkUpdateManually passes true and false.
     */
    public void checkUpdate(boolean isManual, boolean toastEmpty) {
        if (checking) {
            return;
        }
        checking = true;
        // The spinner and the server-message toast share this flag: both appear only when
        // toastEmpty is false.
        if (!toastEmpty) {
            ViewUtils.showLoading(activity, "正在检查更新...");
        }
        GameBoxApi api = GameBoxApi.instance;
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("isManual", isManual ? "1" : "0");
        api.request(activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanUpdateCheck jBeanAppVersion = (JBeanUpdateCheck) result;
                ViewUtils.dismissLoading();
                if (!toastEmpty) {
                    ToastUtil.showToast(activity, jBeanAppVersion.getMsg());
                }
                updateInfo = jBeanAppVersion.getData();

                boolean isNewVersion = false;
                if (updateInfo != null) {
                    try {
                        // Only integer versionCodes are compared, e.g. installed 120 against
                        // server 121 is new, 121 against 121 is not; a lookup failure counts as no
                        // update.
                        isNewVersion = packageManager.getPackageInfo(packageName, 0).versionCode
                                < updateInfo.getVersionCode();
                    } catch (Exception e) {
                        e.printStackTrace();
                        isNewVersion = false;
                    }
                }
                if (isNewVersion) {
                    // Manual checks bypass the throttle and do not touch the alert counter.
                    if (!isManual) {
                        LBeanUpdateAlert lBeanUpdateAlert;
                        QueryBuilder<LBeanUpdateAlert> qb = alertDao.queryBuilder();
                        qb.where(LBeanUpdateAlertDao.Properties.UpdateId.eq(updateInfo.getUpdateId()));
                        List<LBeanUpdateAlert> list = qb.list();
                        // The first time an updateId is seen the dialog is shown without any
                        // throttle test, and a new row is created for it.
                        if (list.isEmpty()) {
                            lBeanUpdateAlert = new LBeanUpdateAlert();
                            lBeanUpdateAlert.setUpdateId(updateInfo.getUpdateId());
                        } else {
                            lBeanUpdateAlert = list.get(0);

                            //是否允许弹窗
                            boolean isAlert;
                            JBeanUpdateCheck.DataBean data = updateInfo;
                            if (data.isForceUpdate()) {//强制更新，允许弹窗
                                isAlert = true;
                            } else if (!data.isOnlyWifi() || NetworkUtil.isWifiNetwork(activity)) {//仅wifi或者非wifi情况，可以判断弹窗数和弹窗间隔
                                int alertNum = data.getAlertNum();
                                //大于0时，弹出框次数小于设置的提示次数，才可以弹窗
                                if (alertNum <= 0 || lBeanUpdateAlert.getAlertCount() < alertNum) {
                                    // Example: alertNum 3 and alertPeriod 86400 with count 2 and
                                    // last shown 25 hours ago passes, since 2 < 3 and 90,000,000
                                    // ms ≥ 86,400,000 ms; at count 3 it is blocked. The 1000L
                                    // keeps the product in long.
                                    int alertPeriod = data.getAlertPeriod();
                                    //大于0时，判断弹窗间隔
                                    isAlert = alertPeriod <= 0
                                            || System.currentTimeMillis() - lBeanUpdateAlert.getLastAlertAt()
                                            >= alertPeriod * 1000L;
                                } else {
                                    isAlert = false;
                                }
                            } else {
                                isAlert = false;
                            }

                            if (!isAlert) {//不允许弹窗，直接结束
                                checking = false;
                                return;
                            }
                        }

                        // Count and time are saved before the dialog is built, so a prompt counts
                        // even if dismissed at once.
                        lBeanUpdateAlert.setAlertCount(lBeanUpdateAlert.getAlertCount() + 1);
                        lBeanUpdateAlert.setLastAlertAt(System.currentTimeMillis());
                        alertDao.insertOrReplace(lBeanUpdateAlert);
                    }

                    JBeanUpdateCheck.DataBean data = updateInfo;
                    if (data != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(data.getTitle());
                        builder.setMessage("版本：" + data.getVersionName() +
                                "\n大小：" + data.getSizeMb() + " MB" +
                                "\n" + data.getInfo());
                        builder.setPositiveButton("立即更新",
                                new UpdateDownloadClickListener(UpdateChecker.this, data));

                        // Only an automatic check of a forced update makes the dialog non-closable
                        // and drops the later button.
                        boolean cancelable = isManual || !data.isForceUpdate();
                        if (cancelable) {
                            builder.setNegativeButton("以后再说", new EmptyClickListener());
                        }
                        // Any earlier dialog is dismissed so only one update prompt stays on
                        // screen.
                        if (updateDialog != null) {
                            updateDialog.dismiss();
                        }
                        updateDialog = builder.create();
                        updateDialog.setCancelable(cancelable);
                        // Touching outside never closes it; the back key does only when
                        // cancelable.
                        updateDialog.setCanceledOnTouchOutside(false);
                        if (updateDialog != null && !updateDialog.isShowing()) {
                            updateDialog.show();
                        }

                    }
                }

                // Also reached when no newer version exists or the reply has no data.
                checking = false;
            }

            @Override
            public void onFailure(int code, String msg) {
                // No toast on failure, whatever toastEmpty is.
                ViewUtils.dismissLoading();
                checking = false;
            }
        }, JBeanUpdateCheck.class, api.buildRequest("api/update/check", params, api.isDebug, true), false);
    }

    /**
     * Shows the spinner, toasts the server message and skips the throttle.
     */
    public void checkUpdateManually() {
        checkUpdate(true, false);
    }
}
