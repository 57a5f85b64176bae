/*
 * Composes a new dynamic post of text, emoji and attached images, then submits it. Sending first
 * checks for non-empty text and passes two click throttles. It then either submits at once or
 * uploads the images one at a time through uploadImages. That method calls itself after each
 * success and finally passes all collected links to submitComment. imageIndex and
 * uploadedImageUrls hold the upload state between callbacks and are reset before each send. The
 * emoji panel and the soft keyboard swap in and out together, and a layout listener resizes the
 * image grid when the layout changes.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.cyan.widget.FaceLayout;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.EmojiEditText;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.net.ImageUploader;
import app.gamebox.index.callback.DynamicPhotoClickListener;
import app.util.KeyboardUtils;
import app.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class DynamicReleaseActivity extends BaseActivity implements View.OnLayoutChangeListener {
    
    /**
     * Position in images of the upload in progress; reset to 0 before each send.
     */
    public int imageIndex = 0;
    /**
     * Images attached to the post, shared with photoAdapter, which displays them.
     */
    public ArrayList<GalleryMagic.BeanImage> images = new ArrayList<>();
    /**
     * Links returned by the uploads, in the same order as images.
     */
    public ArrayList<String> uploadedImageUrls = new ArrayList<>();
    public PhotoAdapter photoAdapter;

    @BindView(R.id.rootView)
    public LinearLayout rootView;
    @BindView(R.id.editText)
    public EmojiEditText editText;
    /**
     * 表情按钮
     */
    @BindView(R.id.btnFace)
    public ImageView btnFace;
    @BindView(R.id.bottomLayout)
    public LinearLayout bottomLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * 表情布局
     */
    public FaceLayout faceLayout;
    public int screenWidth;
    public int screenHeight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_the_dynamic;
    }

    @Override
    public void initWindow() {
        // Captured once and used by onLayoutChange to size the image grid.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("发布动态");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        getStatusHeight(activity);
        photoAdapter = new PhotoAdapter(this, images);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(photoAdapter);
        photoAdapter.setIsUserChooseToDeleteImage(new DynamicPhotoClickListener(this));

        btnFace.setImageResource(R.mipmap.cy_ico32);
        // Touching the text field always closes the emoji panel and brings back the keyboard in
        // resize mode. Returning false lets the field still handle the touch itself.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                KeyboardUtils.showKeyboard(activity, editText);
                faceLayout.setVisibility(View.GONE);
                btnFace.setImageResource(R.mipmap.cy_ico32);
                return false;
            }
        });
        // The emoji panel is built in code rather than bound, and is appended to bottomLayout with
        // a 240dp height. The touch listener above reads faceLayout only when a touch arrives, by
        // which time this assignment has run.
        faceLayout = new FaceLayout(this);
        faceLayout.setEditText(editText);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AppUtils.dp2px(this, 240.0f));
        faceLayout.setLayoutParams(lp);
        faceLayout.setVisibility(View.GONE);
        bottomLayout.addView(faceLayout);

        rootView.addOnLayoutChangeListener(this);
    }

    @OnClick({
            R.id.btnFace
    })

    public void onClick(View v) {
        if (ViewUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.btnFace: {
                // Toggles between two input modes. In one, the panel is visible, the keyboard is
                // hidden and ADJUST_PAN is set. In the other, the panel is hidden, the keyboard is
                // shown and ADJUST_RESIZE is set. The icon shows which mode is active.
                boolean isShow = faceLayout.getVisibility() == View.VISIBLE;
                if (isShow) {
                    faceLayout.setVisibility(View.GONE);
                    btnFace.setImageResource(R.mipmap.cy_ico32);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    KeyboardUtils.showKeyboard(activity, editText);
                } else {
                    faceLayout.setVisibility(View.VISIBLE);
                    btnFace.setImageResource(R.mipmap.cy_ico33);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    KeyboardUtils.hideKeyboard(activity, editText);
                }
                break;
            }
        }
    }

    /**
     * Static, so all instances share it, and updated on every call, so each call restarts the 500
     * ms window.
     */
    public static long lastClickTime;
    /**
     * Returns true when called less than 500 ms after the previous call. For example, calls at
     * 1000 and 1300 ms give false then true, and a third call at 1900 ms gives false because the
     * window now counts from 1300.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean isFastClick = time - lastClickTime < 500;
        lastClickTime = time;
        return isFastClick;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_post_comment, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (ViewUtils.isFastClick())
            return true;
        int itemId = item.getItemId();
        if (itemId == R.id.action_send) {
            String comment = getTrimmedText(editText);
            if (TextUtils.isEmpty(comment)) {
                ToastUtil.showToast(activity, "请输入评论内容");
            } else {
                // A second throttle after the ViewUtils check above, so a send within 500 ms of
                // the last one is ignored.
                if (!isFastClick()) {
                    ViewUtils.showLoading(activity, "请稍等……");
                    if (images.size() == 0) {
                        submitComment(comment, null);
                    } else {
                        // Resets the upload state, so a new send after a failed upload starts
                        // again from the first image with no leftover links.
                        imageIndex = 0;
                        uploadedImageUrls.clear();
                        uploadImages(comment);
                    }
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The images parameter shadows the field and holds uploaded links, not local images; it is
     * null when nothing was attached. On success the server message is shown and the screen
     * closes. On failure only the loading dialog is dismissed, and the text stays for another try.
     */
    public final void submitComment(String comment, ArrayList<String> images) {
        String content = AppUtils.escapeEmoji(comment);
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback<JBeanBase> callback = new ApiCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase jBeanBase) {
                ToastUtil.showToast(activity, jBeanBase.getMsg());
                ViewUtils.dismissLoading();
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                ViewUtils.dismissLoading();
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("content", content);
        params.put("build", String.valueOf(10));
        // The images field is sent only when there are links, as a JSON array produced by Gson.
        if (images != null && !images.isEmpty()) {
            params.put("images", api.gson.toJson(images));
        }
        api.execute(activity, callback, JBeanBase.class, api.buildRequest("api/dynamic/submit", params, api.isDebug, true));
    }

    // 上传图片
    public final void uploadImages(String comment) {
        // Uploads images strictly one after another. Each success stores the link, then either
        // moves imageIndex on and recurses or, after the last image, submits. For example, with
        // three images, indexes 0 and 1 recurse because 0 < 2 and 1 < 2, and index 2 submits with
        // three links. A failure stops the chain and only dismisses the loading dialog.
        ImageUploader.instance
                .uploadImage("comment", new File(images.get(imageIndex).getPath()), activity, new ApiCallback<JBeanImageUpload>() {
                    @Override
                    public void onSuccess(JBeanImageUpload jbean) {
                        JBeanImageUpload.DataBean data = jbean.getData();
                        String link = data.getObject();
                        uploadedImageUrls.add(link);
                        if (imageIndex < images.size() - 1) {
                            imageIndex++;
                            uploadImages(comment);
                        } else {
                            submitComment(comment, uploadedImageUrls);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ViewUtils.dismissLoading();
                    }
                });
    }

    @Override
    public void finish() {
        // Hides the keyboard before the activity closes, whether after a successful submit or any
        // other finish.
        KeyboardUtils.hideKeyboard(activity, editText);
        super.finish();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Reads where btnFace sits on screen. When its top is above two-thirds of the screen
        // height, the image grid gets a fixed height; otherwise it wraps its content. For example,
        // on a 1080x1920 screen the threshold is 1920 / 3 * 2 = 1280, and a button at y = 900
        // gives a grid 1080 / 3 = 360 px tall.
        int[] location = new int[2];
        btnFace.getLocationOnScreen(location);
        int top22 = location[1];
        int top1 = screenHeight / 3 * 2;
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
        layoutParams.height = top22 < top1 ? screenWidth / 3 : -2;
        recyclerView.requestLayout();
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusHeight(Context context) {
        // Reads the status bar height by reflection on the platform's internal dimension class.
        // Any failure is printed and -1 is returned.
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GalleryMagic.handleActivityResult(requestCode, resultCode, data);
    }
}
