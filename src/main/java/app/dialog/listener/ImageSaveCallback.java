/*
 * Handles the permission result for saving an image. If access is granted and the dialog is still
 * showing, it captures the view as a bitmap, stores it in the album as PNG and toasts; on denial
 * it opens a settings prompt.
 */
package app.dialog.listener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.a3733.gamebox.widget.dialog.UnBindPhoneTipDialog;

import app.net.AppUtils;
import app.util.PermissionListener;
import app.util.PermissionUtil;
import app.util.ToastUtil;

public class ImageSaveCallback implements PermissionListener {
    private final UnBindPhoneTipDialog dialog;
    private final View view;
    private final Context context;

    public ImageSaveCallback(UnBindPhoneTipDialog dialog, View view, Context context) {
        this.dialog = dialog;
        this.view = view;
        this.context = context;
    }

    @Override
    public void onResult(boolean granted) {
        // If the dialog closed while the permission prompt was open, nothing is captured or saved.
        if (!dialog.isShowing()) return;
        if (!granted) return;

        // 截图保存到相册
        Bitmap bitmap = AppUtils.captureViewBitmap(view);
        AppUtils.saveBitmapToAlbum(bitmap, Bitmap.CompressFormat.PNG);
        ToastUtil.showToast(context, "已保存到相册");
    }

    @Override
    public void onDenied() {
        // context must be an Activity, or this cast throws ClassCastException.
        PermissionUtil.showSettingsDialog((Activity) context, "授权被拒绝", "没有权限没办法保存图片哦(T_T)");
    }
}
