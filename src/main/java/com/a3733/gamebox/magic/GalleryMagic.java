/*
 * Starts camera capture, single-image picking, aspect-cropped picking and multi-image picking
 * through PictureSelector, and each of these four starts by asking for camera and storage
 * permission. Each entry method wraps the caller's callback in an anonymous PermissionListener
 * subclass. That object receives the permission result and is then handed to the selector's result
 * callback, so the caller's callback travels with the request. takePhoto and pickImageWithAspect
 * also store their callback on the shared singleton. handleActivityResult reads that stored
 * callback when the host activity forwards results, so only the most recently stored callback
 * hears about them.
 */
package com.a3733.gamebox.magic;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import app.core.base.admin.ImageEngineFactory;
import app.session.ImageSelectCallback;
import app.session.MediaSelectCallback;
import app.session.MultiImageCallback;
import app.session.SingleImageCallback;
import app.util.PermissionListener;
import app.util.PermissionUtil;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册相关的功能
 */
public class GalleryMagic {

    /**
     * Set only by takePhoto, and only while still null, so it keeps the application of the first
     * activity passed there.
     */
    public Application application;
    /**
     * Single shared instance that the static methods use to hold the application and the pending
     * callback between calls.
     */
    public static final GalleryMagic instance = new GalleryMagic();
    public Uri uri;
    /**
     * Last callback stored by takePhoto or pickImageWithAspect; a later call replaces it, so two
     * overlapping requests report to the newer caller only.
     */
    public MediaCallback callback;

    /**
     * Receives one result for a single-image request: a file path on success, or a message when
     * the request fails, is denied or is cancelled.
     */
    public interface MediaCallback {
        void onSuccess(String path);

        void onError(String message);
    }

    // 拍照后按 1:1 裁剪
    public static void takePhoto(final AppCompatActivity activity, MediaCallback callback) {
        // Captured once; later calls with other activities keep the first application.
        if (instance.application == null) {
            instance.application = activity.getApplication();
        }

        // Stored before the permission prompt so handleActivityResult can still reach the caller
        // when the result comes back through the activity.
        instance.callback = callback;
        // The anonymous ImageSelectCapture keeps the callback, and it is passed as this to
        // ImageSelectCallback so the captured photo can reach the caller.
        PermissionUtil.requestWithRationale(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, "需要相机、存储权限才能进行拍照！", new ImageSelectCapture(callback) {
            @Override
            public void onResult(boolean granted) {
                PictureSelector selector = PictureSelector.create(activity);
                PictureSelectionModel model = new PictureSelectionModel(selector, 1, true);
                PictureSelectionConfig config = PictureSelectionConfig.getInstance();
                // Cropping is on, and the two aspect fields below fix the crop box at 1:1;
                // captured files go under the app-private Pictures folder.
                config.enableCrop = true;
                config.isAndroidQTransform = true;
                config.outPutCameraPath = getPicturesPath(activity);
                config.aspect_ratio_x = 1;
                config.aspect_ratio_y = 1;
                model.imageEngine(ImageEngineFactory.createEngine()); // 加载图片
                // The listener itself, carrying the caller's callback, is what ImageSelectCallback
                // receives.
                model.forResult(new ImageSelectCallback(this)); // 开启拍照
            }

            @Override
            public void onDenied() {
                // On denial only a settings dialog is shown; the caller's callback gets nothing
                // here.
                PermissionUtil.showSettingsDialog(activity, "授权被拒绝", "没有权限没办法拍照哦(T_T)");
            }
        });
    }

    /**
     * Picks one image without cropping; the callback is not stored on the singleton, so the result
     * reaches the caller only through MediaSelectCallback.
     */
    public static void pickImage(final AppCompatActivity activity, MediaCallback callback) {
        PermissionUtil.requestWithRationale(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, "需要相机、存储权限才能选择图片！", new MediaSelectCapture(callback) {
            @Override
            public void onResult(boolean granted) {
                PictureSelector selector = PictureSelector.create(activity);
                PictureSelectionModel model = new PictureSelectionModel(selector, 1);
                model.imageEngine(ImageEngineFactory.createEngine()); // 加载图片
                // A limit of 1 makes it a single pick; this is the same shared instance that is
                // fetched again on the next line.
                PictureSelectionConfig.getInstance().maxSelectNum = 1;
                PictureSelectionConfig config = PictureSelectionConfig.getInstance();
                config.outPutCameraPath = getPicturesPath(activity);
                config.isAndroidQTransform = true;
                model.forResult(new MediaSelectCallback(this));
            }

            @Override
            public void onDenied() {
                // Unlike takePhoto, a denial is reported to the caller before the settings dialog
                // opens.
                if (callback != null) {
                    callback.onError("授权被拒绝");
                }

                PermissionUtil.showSettingsDialog(activity, "授权被拒绝", "没有权限没办法选择图片哦(T_T)");
            }
        });
    }


    // 选择一张图片并按指定比例裁剪
    public static void pickImageWithAspect(final AppCompatActivity activity, MediaCallback callback, int x, int y) {
        // Kept on the singleton so handleActivityResult can deliver the cropped path; x and y set
        // the crop ratio, so 16 and 9 give a 16:9 box.
        instance.callback = callback;
        PermissionUtil.requestWithRationale(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, "需要相机、存储权限才能选择图片！", new SingleImageCapture(callback) {
            @Override
            public void onResult(boolean granted) {
                PictureSelector selector = PictureSelector.create(activity);
                PictureSelectionModel model = new PictureSelectionModel(selector, 1);
                model.imageEngine(ImageEngineFactory.createEngine()); // 加载图片
                PictureSelectionConfig config = PictureSelectionConfig.getInstance();
                config.maxSelectNum = 1;
                config.enableCrop = true;
                config.isAndroidQTransform = true;
                config.outPutCameraPath = getPicturesPath(activity);
                config.aspect_ratio_x = x;
                config.aspect_ratio_y = y;
                model.forResult(new SingleImageCallback(this));  // 打开相册
            }

            @Override
            public void onDenied() {
                // As in takePhoto, a denial shows only the dialog and does not tell the callback.
                PermissionUtil.showSettingsDialog(activity, "授权被拒绝", "没有权限没办法选择图片哦(T_T)");
            }
        });
    }


    // 可以选择多张图片
    public static void pickImages(final AppCompatActivity activity, ImagesCallback callback, int count, List<BeanImage> images) {
        // Allows up to count images and preselects those in images; images must not be null, and
        // each bean's LocalMedia is added as is, so a bean with no LocalMedia adds a null entry.
        PermissionUtil.requestWithRationale(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, "需要相机、存储权限才能选择图片！", new MultiImageCapture(callback) {
            @Override
            public void onResult(boolean granted) {
                PictureSelector selector = PictureSelector.create(activity);
                PictureSelectionModel model = new PictureSelectionModel(selector, 1);
                model.imageEngine(ImageEngineFactory.createEngine()); // 加载图片
                // count becomes the selection limit; for example, 9 lets the user pick up to nine
                // images.
                PictureSelectionConfig.getInstance().maxSelectNum = count;

                List<LocalMedia> selectMedia = new ArrayList<>();
                for (BeanImage bean : images) {
                    selectMedia.add(bean.getLocalMedia());
                }

                PictureSelectionConfig config = PictureSelectionConfig.getInstance();
                // 单选且直接返回时不带入已选图片
                if (config.selectionMode == 1 && config.isSingleDirectReturn) {
                    selectMedia = null;
                }
                // The preselected list goes to the picker so earlier choices show as selected; it
                // is null when the single-direct-return case above cleared it.
                config.selectionMedias = selectMedia;
                config.outPutCameraPath = getPicturesPath(activity);
                config.isAndroidQTransform = true;
                config.isGif = true;
                // MultiImageCallback receives this listener and, through it, the ImagesCallback.
                model.forResult(new MultiImageCallback(this));
            }
            @Override
            public void onDenied() {
                // A denial reaches the caller's onError before the settings dialog opens.
                if (callback != null) {
                    callback.onError("授权被拒绝");
                }

                PermissionUtil.showSettingsDialog(activity, "授权被拒绝", "没有权限没办法选择图片哦(T_T)");
            }
        });
    }
    
    /**
     * Builds filesDir plus /Pictures/ with a trailing separator, in app-private storage; it only
     * returns the string and does not create the folder.
     */
    public static String getPicturesPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "Pictures" + File.separator;
    }


    /**
     * Must be called from the host activity's onActivityResult, and it reports only to the
     * callback stored on the singleton. RESULT_OK with request 69 delivers the cropped output
     * path, RESULT_CANCELED reports a cancel, and result code 96 reports the error carried in the
     * intent. When no callback is stored, the result is dropped.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1111: {
                    Application application = instance.application;
                    throw null;
                }
                case 69: {
                    if (instance.callback != null) {
                        final Uri uri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                        // The caller receives the output Uri's path string, not the Uri itself.
                        instance.callback.onSuccess(uri.getPath());
                    }

                    break;
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (instance.callback != null) {
                instance.callback.onError("取消");
            }
        } else if (resultCode == 96) {
            if (data != null) {
                // The error extra is read as a Serializable and cast to Throwable; if it is
                // missing, the callback gets a fixed unknown-crop-error message instead.
                final Throwable croppingError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");

                if (instance.callback != null) {
                    instance.callback.onError((croppingError == null) ? "裁剪出现未知错误" : croppingError.getMessage());
                }
            } else if (instance.callback != null) {
                // With no intent at all, the caller gets a generic image-fetch failure message.
                instance.callback.onError("获取相册图片出现错误");
            }
        }
    }

    /**
     * 权限申请结果的接收者，同时把调用者的回调带给相册选择结果的回调
     */
    public abstract static class ImageSelectCapture implements PermissionListener {
        /**
         * Public and final so the result callback built from this listener can reach the callback
         * given when the request started.
         */
        public final MediaCallback callback;

        public ImageSelectCapture(MediaCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Same shape as ImageSelectCapture; pickImage uses it, and on denial it also reports to the
     * callback.
     */
    public abstract static class MediaSelectCapture implements PermissionListener {
        public final MediaCallback callback;

        public MediaSelectCapture(MediaCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Carrier used by pickImageWithAspect for the cropped single-image result.
     */
    public abstract static class SingleImageCapture implements PermissionListener {
        public final MediaCallback callback;

        public SingleImageCapture(MediaCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Carries an ImagesCallback instead of a MediaCallback, for pickImages.
     */
    public abstract static class MultiImageCapture implements PermissionListener {
        public final ImagesCallback callback;

        public MultiImageCapture(ImagesCallback callback) {
            this.callback = callback;
        }
    }

    /***
     * 多张图选择后的回调
     */
    public interface ImagesCallback {
        /**
         * Receives the chosen images as beans, each of which can carry its LocalMedia so it can be
         * preselected next time.
         */
        void onSuccess(List<GalleryMagic.BeanImage> images);

        void onError(String error);
    }


    /***
     * 多图选择后的图片数据结构
     */
    public static class BeanImage implements Parcelable {
        public String thumb;
        public String path;
        /**
         * Passed back to the picker by pickImages to mark the image as already selected.
         */
        public LocalMedia localMedia;

        public BeanImage() {
        }

        public BeanImage(String thumb, String path) {
            this.thumb = thumb;
            this.path = path;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public LocalMedia getLocalMedia() {
            return localMedia;
        }

        public void setLocalMedia(LocalMedia localMedia) {
            this.localMedia = localMedia;
        }

        /**
         * Reads thumb, path and localMedia in the same order writeToParcel writes them; changing
         * one order without the other would mix up the fields.
         */
        public BeanImage(Parcel in) {
            thumb = in.readString();
            path = in.readString();
            // LocalMedia's class loader is needed so the nested Parcelable can be recreated.
            localMedia = in.readParcelable(LocalMedia.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(thumb);
            dest.writeString(path);
            dest.writeParcelable(localMedia, flags);
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }

        /**
         * Required by Parcelable so beans can be rebuilt from a Parcel, for example when passed
         * through an Intent.
         */
        public static final Creator<BeanImage> CREATOR = new Creator<BeanImage>() {
            @Override
            public BeanImage createFromParcel(Parcel in) {
                return new BeanImage(in);
            }

            @Override
            public BeanImage[] newArray(int size) {
                return new BeanImage[size];
            }
        };

    }
}
