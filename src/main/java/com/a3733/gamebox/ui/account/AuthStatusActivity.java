/*
 * Collects one or two identity document photos plus a real name and ID number, uploads the photos
 * one after another, and then posts everything as a certification request. Photos from the camera
 * or the gallery go into two slots, frontImagePath first and backImagePath second, and
 * showSelectedImages previews whichever slots are filled. Submitting checks login and input, sets
 * pendingUploads to the number of filled slots, and starts uploadImage. Each upload success
 * decrements the counter and either uploads the back photo or, at zero, sends the request with the
 * collected URLs. Click handling lives in separate consumer classes subscribed in onCreate.
 */
package com.a3733.gamebox.ui.account;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;


import com.a3733.gamebox.bean.JBeanUserCertification;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.net.ImageUploader;
import app.session.AccountManager;
import common.ui.ViewUtils;
import app.util.GsonUtils;
import app.util.ToastUtil;

import account.callbacks.AuthBackConsumer;
import account.callbacks.AuthDialogConsumer;
import account.callbacks.AuthFrontConsumer;
import account.callbacks.AuthStatusCallback;
import account.callbacks.AuthStatusConsumer;
import account.callbacks.AuthStatusFillCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * View fields are public and are assigned from outside by AuthStatusActivity_ViewBinding.
 */
public class AuthStatusActivity extends BaseActivity {

    @BindView(R.id.ivFrontImage)
    public ImageView ivFrontImage;
    @BindView(R.id.etIdCard)
    public EditText etIdCard;
    @BindView(R.id.tvCommit)
    public RadiusTextView tvCommit;
    @BindView(R.id.ivFrontDelete)
    public ImageView ivFrontDelete;
    @BindView(R.id.flFrontLayout)
    public RadiusFrameLayout flFrontLayout;
    @BindView(R.id.ivBackImage)
    public ImageView ivBackImage;
    @BindView(R.id.ivBackDelete)
    public ImageView ivBackDelete;
    @BindView(R.id.flBackLayout)
    public RadiusFrameLayout flBackLayout;
    @BindView(R.id.llCameraLayout)
    public LinearLayout llCameraLayout;
    @BindView(R.id.etRealName)
    public EditText etRealName;
    @BindView(R.id.tvAuthTips)
    public TextView tvAuthTips;

    /**
     * Passed to the gallery picker in openGalleryTwo; nothing in this class adds to it directly.
     */
    public List<GalleryMagic.BeanImage> selectedImages = new ArrayList<>(); // 用于跟踪已选图片
    /**
     * First slot, filled first by both photo sources; a null or empty value means the slot is
     * free. When it is set, the upload chain always starts from this slot.
     */
    public String frontImagePath;
    /**
     * Second slot, filled only once frontImagePath is set, except when the gallery returns two
     * images and both slots are overwritten.
     */
    public String backImagePath;

    /**
     * Uploads still outstanding for the current submission. submitCertification sets it to 1 or 2,
     * and each upload success decrements it. Reaching 0 is what triggers the certification
     * request.
     */
    public int pendingUploads;
    /**
     * Server URLs in upload order, front before back when both exist. The list is cleared at the
     * start of each submission and sent as a JSON array.
     */
    public List<String> uploadedImageUrls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activty_auth_status;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("身份认证");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests the user's extended info once, at creation; AuthStatusFillCallback handles what
        // is done with the result.
        GameBoxApi.instance.getUserInfoEx(true, activity, new AuthStatusFillCallback(this));

        /* 上传 */
        RxView.clicks(llCameraLayout).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new AuthDialogConsumer(this));
        // Each click stream is throttled to one event per 1000 ms, so a quick double tap cannot
        // open two pickers or start two submissions.
        RxView.clicks(ivFrontDelete).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new AuthFrontConsumer(this));
        RxView.clicks(ivBackDelete).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new AuthBackConsumer(this));
        /* 提交 */
        RxView.clicks(tvCommit).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new AuthStatusConsumer(this));
    }

    /**
     * Takes a photo and puts it in the first free slot: front if empty, otherwise back. If both
     * slots are already filled, the new path is dropped, but the preview is still redrawn.
     */
    public void openCamera() {
        GalleryMagic.takePhoto(activity, new GalleryMagic.MediaCallback() {
            @Override
            public void onSuccess(String imagePath) {
                if (imagePath != null) {
                    if (TextUtils.isEmpty(frontImagePath)) {
                        frontImagePath = imagePath;
                    } else if (TextUtils.isEmpty(backImagePath)) {
                        backImagePath = imagePath;
                    }
                }

                // Runs even when imagePath is null, in which case the preview just repeats the
                // current slots.
                showSelectedImages(AuthStatusActivity.this, frontImagePath, backImagePath);
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showToast(AuthStatusActivity.this.activity, errorMessage);
            }
        });
    }

    /**
     * Lets the user pick up to two gallery images. One image fills the first free slot, as in
     * openCamera. Two images overwrite both slots in pick order, the first as front and the second
     * as back, whatever was there before.
     */
    public void openGalleryTwo() {
        GalleryMagic.pickImages(activity,
                new GalleryMagic.ImagesCallback() {
                    @Override
                    public void onSuccess(List<GalleryMagic.BeanImage> images) {
                        // An empty result skips the preview entirely.
                        if (!images.isEmpty()) {
                            if (images.size() == 1) {
                                GalleryMagic.BeanImage beanImage = images.get(0);
                                if (beanImage != null) {
                                    String path = beanImage.getPath();
                                    if (path != null) {
                                        if (TextUtils.isEmpty(frontImagePath)) {
                                            frontImagePath = path;
                                        } else if (TextUtils.isEmpty(backImagePath)) {
                                            backImagePath = path;
                                        }
                                    }
                                }
                            } else if (images.size() == 2) {
                                GalleryMagic.BeanImage frontBeanImage = images.get(0);
                                GalleryMagic.BeanImage backBeanImage = images.get(1);
                                if (frontBeanImage != null) {
                                    String path = frontBeanImage.getPath();
                                    if (path != null) {
                                        frontImagePath = path;
                                    }
                                }
                                if (backBeanImage != null) {
                                    String path = backBeanImage.getPath();
                                    if (path != null) {
                                        backImagePath = path;
                                    }
                                }
                            }

                            showSelectedImages(AuthStatusActivity.this, frontImagePath, backImagePath);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        ToastUtil.showToast(AuthStatusActivity.this.activity, errorMessage);
                    }
                }, 2, selectedImages // 最多可选图片数
        );
    }

    /**
     * Decodes each non-empty path passed in and shows its frame only if decoding returns a bitmap;
     * a path that fails to decode leaves its frame unchanged. The camera entry is hidden once both
     * of the activity's own slot fields are set, and this method never makes it visible again.
     */
    public static void showSelectedImages(AuthStatusActivity authStatusActivity, String frontImagePath,
                                          String backImagePath) {
        if (!TextUtils.isEmpty(frontImagePath)) {
            Bitmap frontBitmap = AppUtils.decodeSampledBitmap(frontImagePath, 1080);
            if (frontBitmap != null) {
                authStatusActivity.flFrontLayout.setVisibility(View.VISIBLE);
                authStatusActivity.ivFrontImage.setImageBitmap(frontBitmap);
            }
        }
        if (!TextUtils.isEmpty(backImagePath)) {
            Bitmap backBitmap = AppUtils.decodeSampledBitmap(backImagePath, 1080);
            if (backBitmap != null) {
                authStatusActivity.flBackLayout.setVisibility(View.VISIBLE);
                authStatusActivity.ivBackImage.setImageBitmap(backBitmap);
            }
        }
        // Reads the activity fields rather than the parameters; both callers here pass those same
        // fields, so the values agree.
        if (!TextUtils.isEmpty(authStatusActivity.frontImagePath)
            && !TextUtils.isEmpty(authStatusActivity.backImagePath)) {
            authStatusActivity.llCameraLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Validates in a fixed order and stops at the first problem with a toast: login (opening
     * LoginActivity instead), at least one photo, real name, then ID number. Only after all checks
     * pass does it reset the upload state and start the chain.
     */
    public static void submitCertification(AuthStatusActivity authStatusActivity) {
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(authStatusActivity.activity);
            return;
        }

        // Either photo alone is enough; this message appears only when both slots are empty.
        if (TextUtils.isEmpty(authStatusActivity.frontImagePath)
            && TextUtils.isEmpty(authStatusActivity.backImagePath)) {
            ToastUtil.showToast(authStatusActivity.activity, "点击上传身份证/护照/其他有效证件照片");
            return;
        }

        String realName = authStatusActivity.getTrimmedText(authStatusActivity.etRealName);
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.showToast(authStatusActivity.activity, "请输入真实姓名");
            return;
        }

        String idCard = authStatusActivity.getTrimmedText(authStatusActivity.etIdCard);
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showToast(authStatusActivity.activity, "请输入证件号码");
            return;
        }

        // The counter and URL list are reset here, so a submission after a failed upload starts
        // fresh. Example: both slots set gives pendingUploads = 2; only the back slot set gives 1.
        authStatusActivity.pendingUploads = 0;
        authStatusActivity.uploadedImageUrls.clear();
        if (!TextUtils.isEmpty(authStatusActivity.frontImagePath)) {
            authStatusActivity.pendingUploads++;
        }

        if (!TextUtils.isEmpty(authStatusActivity.backImagePath)) {
            authStatusActivity.pendingUploads++;
        }

        // The first upload is the front photo when present, else the back photo. The callback in
        // uploadImage uploads the back photo next if more uploads remain.
        File imageFile;
        if (!TextUtils.isEmpty(authStatusActivity.frontImagePath)) {
            imageFile = new File(authStatusActivity.frontImagePath);
        } else if (!TextUtils.isEmpty(authStatusActivity.backImagePath)) {
            imageFile = new File(authStatusActivity.backImagePath);
        } else {
            return;
        }
        authStatusActivity.uploadImage(imageFile);
    }

    /**
     * Uploads one file and, on success, records its URL and decrements pendingUploads. Trace with
     * both slots set: the front upload succeeds and 2 becomes 1, so the back is uploaded; the back
     * succeeds and 1 becomes 0, so the request is sent with two URLs. A missing file returns
     * silently without touching the counter.
     */
    public final void uploadImage(File imageFile) {
        if (imageFile == null || !imageFile.exists()) {
            return;
        }

        ViewUtils.showLoading(activity, "请稍等……");

        ImageUploader.instance.uploadImage("etc", imageFile,
                activity, new ApiCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The response is cast to JBeanImageUpload, and the URL is read from its
                        // data object.
                        String imageUrl = ((JBeanImageUpload) data).getData().getObject();
                        uploadedImageUrls.add(imageUrl);
                        --pendingUploads;

                        if (pendingUploads == 0) {
                            if (uploadedImageUrls != null && !uploadedImageUrls.isEmpty()) {
                                // The URLs are serialized as a JSON array string for the cardImg
                                // parameter, keeping front before back.
                                String imgCard = GsonUtils.getGson().toJson(uploadedImageUrls);
                                // Name and ID number are read again from the fields at this point,
                                // so any edits made during the upload are what get sent.
                                String realName = getTrimmedText(etRealName);
                                String idCard = getTrimmedText(etIdCard);

                                GameBoxApi api = GameBoxApi.instance;
                                AuthStatusCallback callback = new AuthStatusCallback(AuthStatusActivity.this);
                                LinkedHashMap<String, String> params = api.buildCommonParams();
                                params.put("cardImg", imgCard);
                                params.put("realName", realName);
                                params.put("idCard", idCard);
                                // Posts to api/user/imgCertification; AuthStatusCallback handles
                                // the outcome.
                                api.execute(activity, callback, JBeanUserCertification.class,
                                        api.buildRequest("api/user/imgCertification", params, api.isDebug, true));
                            } else {
                                ToastUtil.showToast(activity, "服务器返回的图片地址为空");
                            }
                        } else {
                            // Reached only when one upload remains, which happens only with both
                            // slots set, so the remaining photo is the back one.
                            if (!TextUtils.isEmpty(backImagePath)) {
                                uploadImage(new File(backImagePath));
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String message) {
                        // On failure only the loading dialog is closed; the counter and list stay
                        // as they are until the next submission resets them.
                        ViewUtils.dismissLoading();
                    }
                });
    }
}
