/*
 * Shows a warning with the username and offers to save the dialog's content to the device as a
 * JPEG. The commit button, relabelled in initViews, calls saveBitmap. saveBitmap checks external
 * storage, renders the container view through its drawing cache and requests write permission.
 * Once permission is answered, it writes the bitmap to the pictures folder, asks the media scanner
 * to index it and dismisses the dialog. Every path that enables the drawing cache disables and
 * destroys it before reporting, so the cache is not kept after the attempt.
 */
package com.a3733.gamebox.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.session.AccountManager;
import app.util.FileUtils;
import app.util.PermissionListener;
import app.util.PermissionUtil;
import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

public class UnBindWeChatTipDialog extends BaseDialog {
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.btnCommit)
    public Button btnCommit;
    @BindView(R.id.tvUserNickName)
    public TextView tvUserNickName;

    public UnBindWeChatTipDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_un_bind_we_chat_tip;
    }

    @Override
    public String getDialogTitle() {
        return "微信解绑提示";
    }


    @Override
    public void initViews() {
        // Replaces the commit button's label from the layout, because this button saves the image.
        btnCommit.setText("保存至手机");
        tvUserNickName.setText("解绑微信后将不能使用微信快捷登录APP，请一定牢记您的用户名: " + AccountManager.instance.getUsername());
    }

    @Override
    public void initData() {
        RxView.clicks(btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
        RxView.clicks(btnCommit).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        saveBitmap();

                    }
                });
    }

    /**
     * Static helper for the failure paths: it releases the container's drawing cache and then
     * shows the message as a tip in the dialog's activity. The caller is left to dismiss.
     */
    public static void showSaveError(UnBindWeChatTipDialog dialog, String message) {
        dialog.container.setDrawingCacheEnabled(false);
        dialog.container.destroyDrawingCache();
        ViewUtils.showTip(dialog.activity, message);
    }

    public void saveBitmap() {
        // Without mounted external storage nothing is rendered, the cache is never enabled and the
        // dialog stays open.
        if (!FileUtils.isExternalStorageMounted()) {
            ViewUtils.showTip(activity, "未检测到SD卡，无法保存图片");
            return;
        }
        // Render the dialog content into a bitmap via the drawing cache
        container.setDrawingCacheEnabled(true);
        final Bitmap bitmap = container.getDrawingCache();
        // getDrawingCache can return null. In that case the cache is released and the user is told
        // to take a screenshot instead.
        if (bitmap == null) {
            container.setDrawingCacheEnabled(false);
            container.destroyDrawingCache();
            ViewUtils.showTip(activity, "无法保存图片,请按“电源”+“音量-”截屏");
            return;
        }

        String[] pr = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The bitmap is captured before permission is requested, so the image shows the dialog as
        // it was at the moment of the click.
        PermissionUtil.requestWithRationale(activity, pr, "保存照片到SD卡需要存储权限哦~", new PermissionListener() {
            @Override
            public void onResult(boolean allGranted) {
                // The file is named from the current time in milliseconds plus ".jpg", so saves
                // made in different milliseconds get distinct names.
                String fp = FileUtils.getExternalRoot() + File.separator + Environment.DIRECTORY_PICTURES
                        + File.separator + System.currentTimeMillis() + ".jpg";
                try {
                    FileOutputStream fos = new FileOutputStream(fp);
                    // Quality 100 is the highest JPEG setting. compress returns false when
                    // encoding fails, and that case is reported apart from an I/O exception.
                    boolean result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    container.setDrawingCacheEnabled(false);
                    container.destroyDrawingCache();
                    if (result) {
                        // A scan broadcast with a file URI asks the media scanner to index the new
                        // image for the gallery.
                        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fp)));
                        ToastUtil.showToast(activity, "保存成功，请在相册中查看");
                    } else {
                        ViewUtils.showTip(activity, "无法保存图片,请按“电源”+“音量-”截屏");
                    }
                    // Once permission has been answered, the dialog closes whatever the outcome.
                    dismiss();
                } catch (Exception ex) {
                    showSaveError(UnBindWeChatTipDialog.this, "无法保存图片,请按“电源”+“音量-”截屏");
                    dismiss();
                }
            }

            @Override
            public void onDenied() {
                showSaveError(UnBindWeChatTipDialog.this, "没有权限，无法保存图片");
                dismiss();
            }
        });
    }
}
