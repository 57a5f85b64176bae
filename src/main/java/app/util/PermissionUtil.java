/*
 * Checks and requests Android runtime permissions and reports outcomes through a
 * PermissionListener. ensurePermissions and requestWithRationale first return onResult(true) below
 * Android M or when everything is already granted. Otherwise ensurePermissions goes straight to
 * requestPermissions. requestWithRationale instead shows a dialog: its positive button leads to
 * requestPermissions, and its negative button or a cancellation calls onDenied. requestPermissions
 * delegates to RxPermissions and maps its combined boolean to onResult(true) or onDenied.
 * showSettingsDialog separately sends the user to the app's system settings page.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

@SuppressWarnings({"BooleanMethodIsAlwaysInverted", "WeakerAccess", "MismatchedReadAndWriteOfArray"})
public class PermissionUtil {
    /**
     * 判断是否已取得一批运行时权限
     *
     * @param context     context
     * @param permissions 要检测的权限
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // Before Android M, permissions are granted at install time, so there is nothing to check.
        // An empty array also yields true, since the loop never runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Returns false at the first permission that is not granted; every permission must pass
        // for the method to return true.
        for (String permission : permissions) {
            if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)) {
                return false;
            }
        }
        return true;
    }
    /**
     * 先给用户提示缘由，再请求权限
     *
     * @param activity    activity
     * @param permissions 权限
     * @param reason      提示缘由,没有填null
     */
    public static void requestWithRationale(final Activity activity, final String[] permissions, String reason, final PermissionListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || hasPermissions(activity, permissions)) {
            listener.onResult(true);
            return;
        }
        // A null or empty reason falls back to a default prompt.
        if (TextUtils.isEmpty(reason)){
            reason="为了让您享受到完整的应用服务，我们需要您授予一些权限哦！";
        }
        // If the activity is already destroyed, the method returns without calling the listener,
        // so the caller gets no callback in that case.
        if (ActivityUtils.isActivityDestroyed(activity)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("权限申请");
        builder.setMessage(reason);
        builder.setPositiveButton("去允许", new PositiveClickListener(activity, permissions, listener));
        builder.setNegativeButton("取消", new NegativeClickListener(listener));
        builder.setOnCancelListener(new CancelClickListener(listener));
        Dialog dialog = builder.create();
        // A back press can cancel the dialog, which reaches onDenied through CancelClickListener;
        // a touch outside the dialog does not dismiss it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * 在需要用到一系列运行时权限的地方用这个来确认能不能用权限
     * 权限已获取则直接回调，否则请求权限
     *
     * @param activity        activity
     */
    public static void ensurePermissions(Activity activity, String[] permissions, PermissionListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener.onResult(true);
            return;
        }
        if (hasPermissions(activity, permissions)) {
            listener.onResult(true);
        } else {
            requestPermissions(activity, permissions, listener);
        }
    }
    /**
     * 请求一批权限，可一次性请求一个或多个
     *
     * @param activity        activity
     */
    public static void requestPermissions(final Activity activity, final String[] permissions, final PermissionListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener.onResult(true);
            return;
        }
        (new RxPermissions(activity)).request(permissions).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // RxPermissions emits one boolean for the whole batch, which is true only when
                // every requested permission is granted; any refusal becomes onDenied.
                boolean granted = (boolean) o;
                if (granted) {
                    listener.onResult(true);
                } else {
                    listener.onDenied();
                }
            }
        });
    }
    /**
     * 弹出一个权限引导框
     *
     * @param activity 引导框的宿主activity
     * @param title    标题文字
     * @param message  提示文字
     */
    public static  void showSettingsDialog(final Activity activity, String title, String message) {
        if (ActivityUtils.isActivityDestroyed(activity)) {//为防止崩溃
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);

        builder.setPositiveButton("现在去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system app-details screen for this package, where the user can grant
                // permissions by hand; no result is reported back to the caller.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);
            }
        });

        // The negative button has no action beyond the dialog's own dismissal.
        builder.setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
