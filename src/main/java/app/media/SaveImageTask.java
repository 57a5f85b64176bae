/*
 * Glide target that receives a downloaded image file and copies it into a Pictures subfolder named
 * after the app. The useToast flag picks both the destination root and the feedback. When it is
 * set, the file goes under the external storage root and a toast confirms it; otherwise it goes to
 * the FileUtils download directory and a message dialog confirms it.
 */
package app.media;

import common.ui.ViewUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import app.core.GlobalConfig;
import app.util.FileUtils;
import app.util.ToastUtil;

import cn.melsavio.libraries.photoviewer.PhotoViewPagerAdapter;

import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.IOException;

public class SaveImageTask extends SimpleTarget {
    public final PhotoViewPagerAdapter.ImageLongClickListener.SaveOptionListener adapterItem;
    public final boolean useToast;

    public SaveImageTask(PhotoViewPagerAdapter.ImageLongClickListener.SaveOptionListener adapterItem, boolean useToast) {
        this.adapterItem = adapterItem;
        this.useToast = useToast;
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // The resource must be a File; anything else fails this cast.
        File srcFile = (File) resource;

        String suffix = FileUtils.getImageSuffix(adapterItem.owner.photoInfo.url);
        // Using a millisecond timestamp as the name means each save writes a new file rather than
        // replacing an earlier one.
        String fileName = System.currentTimeMillis() + suffix;
        File targetFile;
        if (useToast) {
            String imageDir = FileUtils.getExternalRoot() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
            targetFile = FileUtils.createFile(imageDir + GlobalConfig.appName, fileName);
        } else {
            String imageDir = FileUtils.getDownloadDir(adapterItem.owner.parent.activity, Environment.DIRECTORY_PICTURES);
            targetFile = FileUtils.createFile(imageDir + GlobalConfig.appName, fileName);
        }

        try {
            FileUtils.copyFile(srcFile, targetFile);
        } catch (IOException e) {
            // On a copy failure the error text is shown and the method returns, so no scan or
            // confirmation follows.
            e.printStackTrace();
            ToastUtil.showToast(adapterItem.owner.parent.activity, e.getMessage());
            return;
        }

        // Asks the media scanner to index the new file so gallery apps can list it.
        adapterItem.owner.parent.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + targetFile.getAbsolutePath())));

        if (useToast) {
            ToastUtil.showToast(adapterItem.owner.parent.activity, "图片已保存 -> " + targetFile.getAbsolutePath());
        } else {
            ViewUtils.showMessageDialog(adapterItem.owner.parent.activity, "图片已保存", targetFile.getAbsolutePath());
        }
    }
}
