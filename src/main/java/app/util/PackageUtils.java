/*
 * Wraps PackageManager queries and the install and uninstall intents for installed packages and
 * APK files. Most lookups get their context through context(), which stores an application context
 * in the static appContext on every non-null call and, when given null, falls back to the top
 * activity from ActivityStack. getPackageInfo turns a missing package or a runtime failure into
 * null, which the version helpers map to 0 or "". installApk and uninstall log a message instead
 * of throwing when no activity handles the intent.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.base.ui.ActivityStack;
import cn.melsavio.libraries.bean.BeanApkInfo;
import common.ui.ViewUtils;

/**
 * Installed apps and APK files: versions, signatures, install, uninstall and launch.
 */
public class PackageUtils {

    /** Application context, kept by init and by every call that is given a context. */
    public static Context appContext;

    public static void init(Context context) {
        if (context != null) {
            // Only the application context is stored, so an activity passed in is not held by the
            // static field.
            appContext = context.getApplicationContext();
        }
    }

    static Context context(Context given) {
        if (given != null) {
            // The given context is used as is, after appContext has been refreshed from it.
            init(given);
            return given;
        }
        if (appContext == null) {
            // With nothing cached, the top activity is used; if that is null too, appContext stays
            // null and null is returned.
            init(ActivityStack.INSTANCE.getTopActivity());
        }
        return appContext;
    }

    public static int getVersionCode(Context context) {
        // The context must be non-null here, because getPackageName is called on it directly.
        return getInstalledVersionCode(context, context.getPackageName());
    }

    public static String getVersionName(Context context) {
        return getVersionLabel(context, context.getPackageName());
    }

    /**
     * versionCode of the installed package, 0 when it is not installed.
     */
    public static int getInstalledVersionCode(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName, 0);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * versionName of the installed package, "" when it is not installed.
     */
    public static String getVersionLabel(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName, 0);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context(context).getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName, 0) != null;
    }

    /**
     * Installed packages that are not system apps.
     */
    public static List<PackageInfo> getUserApps(Context context) {
        List<PackageInfo> result = new ArrayList<>();
        List<PackageInfo> all = context(context).getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : all) {
            // A package counts as a user app when FLAG_SYSTEM is clear, so updated system apps,
            // which keep that flag, are left out.
            if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * The user apps as sent to the server for the update check.
     */
    public static List<BeanApkInfo> getUserAppInfos(Context context) {
        List<BeanApkInfo> result = new ArrayList<>();
        for (PackageInfo info : getUserApps(context)) {
            BeanApkInfo bean = new BeanApkInfo();
            bean.packageName = info.packageName;
            bean.versionCode = info.versionCode;
            bean.versionName = info.versionName;
            result.add(bean);
        }
        return result;
    }

    public static PackageInfo getApkInfo(Context context, String apkPath, int flags) {
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        // getPackageArchiveInfo parses the file on disk and gives null when it cannot be read as
        // an APK.
        return context(context).getPackageManager().getPackageArchiveInfo(apkPath, flags);
    }

    public static int getApkVersionCode(Context context, String apkPath) {
        PackageInfo info = getApkInfo(context, apkPath, 0);
        return info == null ? 0 : info.versionCode;
    }

    public static String getApkPackageName(Context context, File apkFile) {
        PackageInfo info = apkFile == null ? null : getApkInfo(context, apkFile.getAbsolutePath(), 0);
        return info == null ? null : info.packageName;
    }

    /**
     * First signing certificate of the APK file, null when it cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static Signature getApkSignature(String apkPath) {
        // Relies on the cached context or the top activity, because no context is passed in; with
        // neither available, it returns null.
        Context context = context(null);
        if (context == null) {
            return null;
        }
        PackageInfo info = getApkInfo(context, apkPath, PackageManager.GET_SIGNATURES);
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return null;
        }
        // Only the first certificate is returned; any further signers are ignored.
        return info.signatures[0];
    }

    /**
     * Whether the installed package is signed with the certificate of the given MD5 (hex, any
     * case). An empty MD5 or a package that is not installed count as matching.
     */
    @SuppressWarnings("deprecation")
    public static boolean checkSignatureMd5(PackageManager pm, String packageName, String md5) {
        if (TextUtils.isEmpty(md5) || TextUtils.isEmpty(packageName)) {
            return true;
        }
        try {
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Missing signature data counts as a match.
            if (info.signatures == null) {
                return true;
            }
            for (Signature signature : info.signatures) {
                // Each certificate's bytes are hashed with ViewUtils.md5 and compared
                // case-insensitively; a match on any one certificate is enough.
                if (md5.equalsIgnoreCase(ViewUtils.md5(signature.toByteArray()))) {
                    return true;
                }
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /**
     * Opens the system installer for the APK. selfUpdate marks the app's own update package.
     */
    public static void installApk(Context context, File apkFile, boolean selfUpdate) {
        if (context == null || apkFile == null || !apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N, file Uris cannot be handed to other apps, so a FileProvider content
            // Uri under the authority packageName + ".fileProvider" is used, with read permission
            // granted to the installer.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is always added, so a non-activity context can start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // selfUpdate only adds " (update)" to this log message.
            LogUtil.error("PackageUtils", "no installer for " + apkFile + (selfUpdate ? " (update)" : ""));
        }
    }

    public static void installApkFromPath(Context context, String apkPath) {
        if (!TextUtils.isEmpty(apkPath)) {
            installApk(context, new File(apkPath), false);
        }
    }

    public static void uninstall(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        // ACTION_DELETE with a "package:" + packageName Uri opens the system uninstall prompt for
        // that package.
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        if (!(context instanceof Activity)) {
            // A context that is not an activity needs a new task to start an activity, as in
            // ActivityUtils.startIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.error("PackageUtils", "cannot uninstall " + packageName);
        }
    }
}
