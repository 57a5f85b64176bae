/*
 * Handles the result of the storage permission request made for saving the viewer's current image.
 * It builds a target path in the public Pictures folder from a hash of the image URL plus the
 * URL's extension. It asks before overwriting an existing file, then hands the download to
 * SaveToFileTask, which copies the result into that path.
 */
package app.media;

import common.ui.ViewUtils;

import android.content.DialogInterface;
import android.os.Environment;

import app.image.ImageLoader;
import app.util.PermissionListener;
import app.util.PermissionUtil;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

import java.io.File;

public class SaveImagePermissionCallback implements PermissionListener {
    public final PhotoViewerActivity activity;

    public SaveImagePermissionCallback(PhotoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean accessGranted) {
        String url = activity.images.get(activity.hackyViewPager.getCurrentItem()).url;
        // Keeps the dot, e.g. "a/b.png" gives ".png". A last path segment without a dot gives
        // no extension.
        String name = url.replaceFirst("[?#].*$", "");
        name = name.substring(name.lastIndexOf('/') + 1);
        String extension = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : "";
        File externalRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The hash covers the full URL, query included, so the file name depends only on that URL.
        final String path = externalRoot.getAbsolutePath() + "/" + ViewUtils.hash(url) + extension;
        final File file = new File(path);
        if (file.exists()) {
            //文件已存在
            ViewUtils.showConfirmDialog(activity.activity, "图片已存在，是否覆盖？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The URL is read again from the current page when the user confirms.
                    String url = activity.images.get(activity.hackyViewPager.getCurrentItem()).url;
                    ImageLoader.downloadToFile(activity.activity, url, new SaveToFileTask(activity, file));
                }
            });
        } else {
            url = activity.images.get(activity.hackyViewPager.getCurrentItem()).url;
            ImageLoader.downloadToFile(activity.activity, url, new SaveToFileTask(activity, file));
        }
    }

    @Override
    public void onDenied() {
        PermissionUtil.showSettingsDialog(activity.activity, "授权被拒绝", "没有权限没办法保存图片哦(T_T)");
    }
}
