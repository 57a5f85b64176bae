/*
 * Receives the permission result for ShareCommentDialog and shares a rendered image to the chosen
 * platform. The first time, it renders shareGameView to a bitmap and saves it to the album,
 * caching both on the dialog. It then picks a ShareSDK platform from shareType and attaches a
 * ShareResultListener whose callback dismisses the dialog once the share is done. On denial,
 * onDenied shows a settings dialog instead.
 */
package app.dialog.listener;

import app.net.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.a3733.gamebox.widget.dialog.ShareCommentDialog;

import app.admin.ShareHelper;
import app.admin.ShareResultListener;
import app.util.PermissionListener;
import app.util.PermissionUtil;
import app.util.ToastUtil;

import app.text.TextBuilder;

import java.io.File;

public class ShareCommentPermissionCallback implements PermissionListener {

    public final ShareCommentDialog dialog;
    public final Context context;
    /**
     * Selects the target: 0 is QQ, 1 QZone, 2 Wechat and 3 WechatMoments. Any other value shares
     * nothing.
     */
    public final int shareType;
    /**
     * Used only in the denial message, where it is inserted into the text.
     */
    public final String fileName;

    public ShareCommentPermissionCallback(ShareCommentDialog dialog, Context context, int shareType, String fileName) {
        this.dialog = dialog;
        this.context = context;
        this.shareType = shareType;
        this.fileName = fileName;
    }

    @Override
    public void onResult(boolean granted) {
        // A result that arrives after the dialog has closed is dropped, so no image is made and
        // nothing is shared.
        if (!dialog.isShowing()) {
            return;
        }
        if (!granted) {
            return;
        }

        // The image is built only on the first granted share; later calls reuse dialog.imageFile,
        // so changes to shareGameView after that are not picked up while imageFile is set.
        if (dialog.imageFile == null) {
            dialog.bitmap = dialog.shareGameView.createImage();
            dialog.imageFile = AppUtils.saveBitmapToAlbum(dialog.bitmap, Bitmap.CompressFormat.PNG);
        }

        {
            File file = dialog.imageFile;
            // Dismisses the dialog when the share is done; it is handed to ShareResultListener.
            ShareHelper.ShareCallback callback = new ShareDoneListener() {
                @Override
                public void onShareDone() {
                    dialog.dismiss();
                }
            };

            // With no saved file, nothing is shared and no message is shown.
            if (file != null) {
                // When sharing is switched off in ShareHelper, the user gets a toast and no
                // platform is called.
                if (!ShareHelper.shareEnabled) {
                    ToastUtil.showToast(context, "友盟渠道为空");
                } else {
                    // The same listener is attached to whichever platform is chosen below, so
                    // every target ends through the same dismiss callback.
                    ShareResultListener shareResultListener = new ShareResultListener(context, callback);

                    if (shareType == 0) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setImagePath(file.getPath());
                        Platform qq = ShareSDK.getPlatform(QQ.NAME);
                        qq.setPlatformActionListener(shareResultListener);
                        qq.share(sp);
                    } else {
                        Platform.ShareParams sp;
                        if (shareType == 1) {
                            sp = new Platform.ShareParams();
                            sp.setImagePath(file.getPath());
                            Platform qZone = ShareSDK.getPlatform(QZone.NAME);
                            qZone.setPlatformActionListener(shareResultListener);
                            qZone.share(sp);
                        } else {
                            if (shareType == 2) {
                                sp = new Platform.ShareParams();
                                sp.setImagePath(file.getPath());
                                // Both WeChat targets set SHARE_IMAGE explicitly, while QQ and
                                // QZone only get the image path.
                                sp.setShareType(Platform.SHARE_IMAGE);
                                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                                wechat.setPlatformActionListener(shareResultListener);
                                wechat.share(sp);
                            } else if (shareType == 3) {
                                sp = new Platform.ShareParams();
                                sp.setImagePath(file.getPath());
                                sp.setShareType(Platform.SHARE_IMAGE);
                                Platform wechatMoments =
                                        ShareSDK.getPlatform(WechatMoments.NAME);
                                wechatMoments.setPlatformActionListener(shareResultListener);
                                wechatMoments.share(sp);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDenied() {
        // context must be an Activity here because of the cast; the message joins fixed wording
        // with fileName.
        PermissionUtil.showSettingsDialog((Activity) context, "授权被拒绝", TextBuilder.create("没有权限没办法").append(fileName).append("图片哦(T_T)").toString());
    }
}
