/*
 * Glide target that copies a downloaded image file to a path chosen in advance, then shows a toast
 * and asks the media scanner to index the file.
 */
package app.media;

import android.content.Intent;
import android.net.Uri;

import app.util.FileUtils;
import app.util.ToastUtil;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

public class SaveToFileTask extends SimpleTarget {

    public final PhotoViewerActivity activity;
    public final File targetFile;

    public SaveToFileTask(PhotoViewerActivity activity, File file) {
        this.activity = activity;
        targetFile = file;
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        File file = (File) resource;
        try {
            FileUtils.copyFile(file, targetFile);
            ToastUtil.showToast(activity.activity, "图片已保存");
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(targetFile));
            activity.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(activity.activity, e.getMessage());
        }
    }
}
