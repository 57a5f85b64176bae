/*
 * Identity card verification screen with two photo slots: the portrait side and the
 * national-emblem side. Tapping either frame goes through an IdPhotoClickListener built with 1 or
 * 2. A captured or picked photo is then routed by photoType through showPhoto into facePhotoPath
 * or countryPhotoPath, with a preview. uploadPhoto uploads a file and, until two URLs are held,
 * continues with the country photo. User info is requested on every resume through
 * AuthenticationCallback.
 */
package com.a3733.gamebox.ui.account;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;


import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.net.ImageUploader;
import common.ui.ViewUtils;
import app.util.ToastUtil;

import account.callbacks.AuthSubmitClickListener;
import account.callbacks.AuthenticationCallback;
import account.callbacks.IdPhotoClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 身份证认证
 */
public class AuthenticationActivity extends BaseActivity {

    @BindView(R.id.ivPhotoFaceCamera)
    public ImageView ivPhotoFaceCamera;
    @BindView(R.id.ivPhotoCountryCamera)
    public ImageView ivPhotoCountryCamera;
    @BindView(R.id.ivPhotoFace)
    public ImageView ivPhotoFace;
    @BindView(R.id.flPhotoFace)
    public FrameLayout flPhotoFace;
    @BindView(R.id.tvPeople)
    public TextView tvPeople;
    @BindView(R.id.ivPhotoCountry)
    public ImageView ivPhotoCountry;
    @BindView(R.id.flPhotoCountry)
    public FrameLayout flPhotoCountry;
    @BindView(R.id.tvCountry)
    public TextView tvCountry;
    @BindView(R.id.tvCommit)
    public RadiusTextView tvCommit;

    /**
     * Selects which slot showPhoto fills: 1 is the portrait side and 2 the emblem side; any other
     * value makes showPhoto do nothing.
     */
    public int photoType;
    public String facePhotoPath;
    public String countryPhotoPath;

    /**
     * URLs returned by uploadPhoto, in upload order. uploadPhoto never clears the list, and its
     * size reaching 2 ends the upload chain.
     */
    public List<String> uploadedImageUrls = new ArrayList<>();

    public boolean authInProgress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authertication;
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


        // Both tips use the same range: characters 5 to 7 (end index 8 is exclusive) are 人像面 and
        // 国徽面, styled gray, 14dp and bold.
        SpannableString peopleTips = new SpannableString("上传身份证人像面照片");
        SpannableString countryTips = new SpannableString("上传身份证国徽面照片");
        // This one ForegroundColorSpan instance is set on both strings, while new size and style
        // spans are created for each string.
        ForegroundColorSpan foregroundColorSpan =
                new ForegroundColorSpan(Color.parseColor("#666666"));

        peopleTips.setSpan(foregroundColorSpan, 5, 8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        peopleTips.setSpan(
                new AbsoluteSizeSpan(14, true), 5, 8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        peopleTips.setSpan(
                new StyleSpan(Typeface.BOLD), 5, 8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPeople.setText(peopleTips);

        countryTips.setSpan(foregroundColorSpan, 5, 8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        countryTips.setSpan(
                new AbsoluteSizeSpan(14, true), 5, 8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        countryTips.setSpan(
                new StyleSpan(Typeface.BOLD), 5, 8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCountry.setText(countryTips);

        /* 身份证人像面照片 */
        RxView.clicks(flPhotoFace).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new IdPhotoClickListener(this, 1));

        /* 身份证国徽面照片 */
        RxView.clicks(flPhotoCountry).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new IdPhotoClickListener(this, 2));

        /* 提交 */
        RxView.clicks(tvCommit).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new AuthSubmitClickListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only at creation, so returning from another screen fetches the
        // user info again.
        GameBoxApi.instance.getUserInfoEx(true, activity, new AuthenticationCallback(this));
    }

    /**
     * Takes a photo and hands the path to showPhoto, which stores it in the slot chosen by
     * photoType.
     */
    public void openCamera() {
        GalleryMagic.takePhoto(activity, new GalleryMagic.MediaCallback() {
            @Override
            public void onSuccess(String imagePath) {
                showPhoto(AuthenticationActivity.this, imagePath);
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showToast(AuthenticationActivity.this.activity, errorMessage);
            }
        });
    }

    /**
     * Picks one gallery image and routes it through showPhoto, just like openCamera.
     */
    public void openGallerySingle() {
        GalleryMagic.pickImageWithAspect(activity, new GalleryMagic.MediaCallback() {
            @Override
            public void onSuccess(String imagePath) {
                showPhoto(AuthenticationActivity.this, imagePath);
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showToast(AuthenticationActivity.this.activity, errorMessage);
            }
        }, 1, 1);
    }

    /**
     * Stores the path in the slot for photoType before decoding. A path whose bitmap fails to
     * decode is still kept, while that slot's preview and camera icon stay unchanged. On success
     * the image is shown and the slot's camera icon is hidden.
     */
    public static void showPhoto(AuthenticationActivity authenticationActivity, String imagePath) {
        switch (authenticationActivity.photoType) {
            case 1:
                authenticationActivity.facePhotoPath = imagePath;
                Bitmap frontBitmap = AppUtils.decodeSampledBitmap(imagePath, 1080);
                if (frontBitmap != null) {
                    authenticationActivity.ivPhotoFace.setImageBitmap(frontBitmap);
                } else {
                    return;
                }
                authenticationActivity.ivPhotoFaceCamera.setVisibility(View.GONE);
                break;
            case 2:
                authenticationActivity.countryPhotoPath = imagePath;
                Bitmap backBitmap = AppUtils.decodeSampledBitmap(imagePath, 1080);
                if (backBitmap != null) {
                    authenticationActivity.ivPhotoCountry.setImageBitmap(backBitmap);
                } else {
                    return;
                }
                authenticationActivity.ivPhotoCountryCamera.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Uploads one file and appends its URL. While fewer than two URLs are held, the success branch
     * uploads countryPhotoPath next. Example: a first call with the face file yields one URL, so
     * the country file is uploaded; that yields two and the chain stops. A null or nonexistent
     * file returns without showing the loading dialog.
     */
    public final void uploadPhoto(File imageFile) {
        if (imageFile == null || !imageFile.exists()) {
            return;
        }

        ViewUtils.showLoading(activity, "请稍等……");

        ImageUploader.instance.uploadImage("etc", imageFile,
                activity, new ApiCallback() {
                    @Override
                    public void onSuccess(Object data) {

                        // Loading is dismissed here, and the next uploadPhoto call shows it again.
                        ViewUtils.dismissLoading();
                        String imageUrl = ((JBeanImageUpload) data).getData().getObject();
                        uploadedImageUrls.add(imageUrl);

                        if (uploadedImageUrls.size() == 2) {
                            if (uploadedImageUrls != null && !uploadedImageUrls.isEmpty()) {
                                if (uploadedImageUrls.size() == 2) {
                                    String faceUrl = uploadedImageUrls.get(0);
                                    String countryUrl = uploadedImageUrls.get(1);
                                }
                            }
                        } else {
                            uploadPhoto(new File(countryPhotoPath));
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String message) {
                        // A failed upload only closes the dialog; URLs already collected remain in
                        // the list.
                        ViewUtils.dismissLoading();
                    }
                });
    }
}
