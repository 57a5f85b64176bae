/*
 * Screen for writing a comment on a source, or a reply to a comment, with a star rating, an emoji
 * panel, a quick-reply list and attached photos. The static start methods open the login screen
 * when no one is logged in; otherwise they pack intent extras that initWindow copies into fields,
 * which onCreate and initTitleBar then read. Tapping the title-bar button runs submitComment. It
 * either posts at once, or first uploads the photos one at a time through uploadImagesThenSubmit,
 * collecting URLs in uploadedImageUrls. Then postComment, or postCommentWithClass when classId is
 * 102, sends the request and finishes with RESULT_OK carrying the escaped text and the selected
 * images.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.adapter.QuickCommentAdapter;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanQuickCommon;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.cyan.widget.FaceLayout;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.KeyboardUtils;
import app.util.LogUtil;
import app.util.PackageUtils;
import app.util.ToastUtil;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.net.ImageUploader;
import app.session.AccountManager;
import app.session.SettingsStore;
import app.ui.collect.PostCommentItemClickListener;
import app.ui.collect.PostCommentPhotoListener;
import app.ui.collect.PostCommentQuickCallback;
import app.ui.collect.PostCommentQuickReplyConsumer;
import app.ui.collect.PostCommentRuleListener;
import app.ui.collect.PostCommentTextWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PostCommentActivity extends BaseActivity implements View.OnLayoutChangeListener {
    /**
     * Extra keys written by the start methods and read back in initWindow. REPLY_OUTER_ID holds
     * either the replied comment's own id or its outer id, depending on which start overload built
     * the intent.
     */
    public static final String SOURCE_ID = "source_id";
    public static final String REPLY_NICKNAME = "reply_nickname";
    public static final String REPLY_OUTER_ID = "reply_outer_id";
    public static final String REPLY_COMMENT_ID = "reply_comment_id";
    public static final String PKG_NAME = "pkg_name";
    public static final String USER_RATING = "user_rating";
    public static final String SHOW_QUICK_LIST = "show_quick_list";
    public static final String CLASS_ID = "class_id";
    @BindView(R.id.rootView)
    public View rootView;
    @BindView(R.id.ratingLayout)
    public View ratingLayout;
    @BindView(R.id.ratingBar)
    public SimpleRatingBar ratingBar;
    @BindView(R.id.tvRule)
    public TextView tvRule;
    @BindView(R.id.editText)
    public EditText editText;
    @BindView(R.id.btnQuickComm)
    public TextView btnQuickComm;
    @BindView(R.id.btnFace)
    public ImageView btnFace;

    @BindView(R.id.bottomLayout)
    public LinearLayout bottomLayout;

    @BindView(R.id.rvQuickComment)
    public ListView rvQuickComment;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public String sourceId;
    public String replyNickname;
    public String replyOuterId;
    public String replyCommentId;
    public String pkgName;
    public int userRating;
    public GridLayoutManager layoutManager;
    public QuickCommentAdapter quickCommentAdapter;
    public FaceLayout faceLayout;
    /**
     * Display size in pixels, captured in onCreate and used by onLayoutChange to size the photo
     * grid.
     */
    public int screenWidth;
    public int screenHeight;
    public PhotoAdapter photoAdapter;
    /**
     * Position in selectedImages of the photo that uploadImagesThenSubmit is handling.
     * submitComment resets it to 0 before each upload run.
     */
    public int imageIndex = 0;
    /**
     * Photos chosen for the comment. PhotoAdapter is given this same list reference, so the grid
     * and the upload loop work on one list. It is also returned in the result intent.
     */
    public ArrayList<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
    /**
     * URLs of the photos uploaded in the current submit, in selection order. Both failure paths
     * clear it, so a retry that starts again at index 0 does not add duplicates.
     */
    public ArrayList<String> uploadedImageUrls = new ArrayList<>();
    /**
     * Maps a local file path to its uploaded URL. It is not cleared on failure, so a retry reuses
     * photos that were already uploaded instead of sending them again.
     */
    public Map<String, String> uploadCache = new HashMap<>();
    /**
     * 快捷回复
     */
    public boolean quickReply;
    public long lastSubmitTime;


    public String classId;
    public static long lastClickTime;
    /**
     * Shared debounce across all instances through the static lastClickTime. Each call stores the
     * current time, including rejected calls. For example, calls at 1000 ms and 1300 ms differ by
     * 300 < 500, so the second returns true; a call at 1900 differs by 600 and returns false. The
     * first call compares against 0 and returns false.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        if (timeD < 500) {
            return true;
        }
        return false;
    }

    /**
     * Opens the screen with no package name and rating 0.
     */
    public static void start(Activity activity, String sourceId) {
        start(activity, sourceId, null);
    }

    /**
     * Delegates with a rating of 0, which leaves the rating bar empty.
     */
    public static void start(Activity activity, String sourceId, String pkgName) {
        start(activity, sourceId, pkgName, 0 );
    }

    /**
     * Started for result with request code 1111, so the caller receives the RESULT_OK intent that
     * the post callbacks build. When logged out, only the login screen opens and nothing is
     * queued.
     */
    public static void start(Activity activity, String sourceId, String pkgName, int userRating) {
        if (AccountManager.instance.isLoggedIn()) {
            Intent intent = new Intent(activity, PostCommentActivity.class);
            intent.putExtra(SOURCE_ID, sourceId);
            intent.putExtra(PKG_NAME, pkgName);
            intent.putExtra(USER_RATING, userRating);
            activity.startActivityForResult(intent, 1111);
        } else {
            LoginActivity.startForResult(activity);
        }
    }

    /**
     * Same as the four-argument start, but it also stores SHOW_QUICK_LIST.
     */
    public static void start(Activity activity, String sourceId, String pkgName, int userRating, boolean isShowQuickList) {
        if (AccountManager.instance.isLoggedIn()) {
            Intent intent = new Intent(activity, PostCommentActivity.class);
            intent.putExtra(SOURCE_ID, sourceId);
            intent.putExtra(PKG_NAME, pkgName);
            intent.putExtra(USER_RATING, userRating);
            intent.putExtra(SHOW_QUICK_LIST, isShowQuickList);
            activity.startActivityForResult(intent, 1111);
        } else {
            LoginActivity.startForResult(activity);
        }
    }

    /**
     * Does nothing when sourceId is null. It uses startActivity, so the caller gets no result
     * back. CLASS_ID is added only when non-empty, which later decides between postComment and
     * postCommentWithClass.
     */
    public static void startFromDynamic(Activity activity, String sourceId, String replyNickname, String classId) {
        if (AccountManager.instance.isLoggedIn()) {
            if (sourceId == null)
                return;

            Intent intent = new Intent(activity, PostCommentActivity.class);
            if (!TextUtils.isEmpty(classId)) {
                intent.putExtra(CLASS_ID, classId);
            }
            intent.putExtra(SOURCE_ID, sourceId);
            if (replyNickname != null)
                intent.putExtra(REPLY_NICKNAME, replyNickname);
            activity.startActivity(intent);
        } else {
            LoginActivity.startForResult(activity);
        }
    }

    /**
     * Reply to an existing comment. When getReplyOuterId() is 0, the comment's own id goes in
     * REPLY_OUTER_ID and REPLY_COMMENT_ID is left unset. Otherwise the outer id is sent as text
     * (57 becomes "57") together with the comment's id. The nickname, when there is one, switches
     * the screen into reply mode.
     */
    public static void start(Activity activity, BeanComment comment) {
        if (AccountManager.instance.isLoggedIn()) {
            Intent intent = new Intent(activity, PostCommentActivity.class);
            intent.putExtra(SOURCE_ID, comment.getSourceId());
            if (comment.getUser() != null) {
                intent.putExtra(REPLY_NICKNAME, comment.getUser().getNickname());
            }
            if (comment.getReplyOuterId() == 0) {
                intent.putExtra(REPLY_OUTER_ID, comment.getCommentId());
            } else {
                intent.putExtra(REPLY_OUTER_ID, String.valueOf(comment.getReplyOuterId()));
                intent.putExtra(REPLY_COMMENT_ID, comment.getCommentId());
            }
            activity.startActivity(intent);
        } else {
            LoginActivity.startForResult(activity);
        }
    }

    /**
     * Same reply setup as the two-argument overload, plus CLASS_ID when non-empty.
     */
    public static void start(Activity activity, BeanComment comment, String classId) {
        if (AccountManager.instance.isLoggedIn()) {
            Intent intent = new Intent(activity, PostCommentActivity.class);
            if (!TextUtils.isEmpty(classId)) {
                intent.putExtra(CLASS_ID, classId);
            }
            intent.putExtra(SOURCE_ID, comment.getSourceId());
            if (comment.getUser() != null) {
                intent.putExtra(REPLY_NICKNAME, comment.getUser().getNickname());
            }
            if (comment.getReplyOuterId() == 0) {
                intent.putExtra(REPLY_OUTER_ID, comment.getCommentId());
            } else {
                intent.putExtra(REPLY_OUTER_ID, String.valueOf(comment.getReplyOuterId()));
                intent.putExtra(REPLY_COMMENT_ID, comment.getCommentId());
            }
            activity.startActivity(intent);
        } else {
            LoginActivity.startForResult(activity);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_comment;
    }

    @Override
    public boolean isSlideTranslucent() {
        return true;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            classId = intent.getStringExtra(CLASS_ID);
            sourceId = intent.getStringExtra(SOURCE_ID);
            replyNickname = intent.getStringExtra(REPLY_NICKNAME);
            replyOuterId = intent.getStringExtra(REPLY_OUTER_ID);
            replyCommentId = intent.getStringExtra(REPLY_COMMENT_ID);
            pkgName = intent.getStringExtra(PKG_NAME);
            userRating = intent.getIntExtra(USER_RATING, 0);
            intent.getBooleanExtra(SHOW_QUICK_LIST, true);
        }
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText(TextUtils.isEmpty(replyNickname) ? "评论" : "回复");

        toolbar.setTextRightTitle("发表").setRightTitleColor(R.color.white)
                .setRightTitleBackground(R.drawable.selector_theme_gray_btn_r13);
        toolbar.setRightTitleEnable(false).setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ViewUtils.isLoading())
                    submitComment(PostCommentActivity.this);
            }
        });

        initStatusBar();
    }

    @OnClick({R.id.btnFace})
    public void onClick(View view) {
        if (ViewUtils.isLoading()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnFace: {
                boolean isShowFace = faceLayout.getVisibility() == View.VISIBLE;
                if (isShowFace) {
                    faceLayout.setVisibility(View.GONE);
                    btnFace.setImageResource(R.mipmap.cy_ico32);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    KeyboardUtils.showKeyboard(activity, editText);
                } else {
                    rvQuickComment.setVisibility(View.GONE);
                    faceLayout.setVisibility(View.VISIBLE);
                    btnFace.setImageResource(R.mipmap.cy_ico33);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    KeyboardUtils.hideKeyboard(activity, editText);
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        initTitleBar();
        photoAdapter = new PhotoAdapter(this, selectedImages);
        // Four photos per row. onLayoutChange relies on this when it caps the grid at one row of
        // screenWidth / 4.
        layoutManager = new GridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(photoAdapter);
        photoAdapter.setIsUserChooseToDeleteImage(new PostCommentPhotoListener(this));
        btnFace.setImageResource(R.mipmap.cy_ico32);

        tvRule.setVisibility(View.GONE);

        // In reply mode the hint names the target user, and the rating row is hidden. postComment
        // and postCommentWithClass also send rating 0 for replies.
        if (!TextUtils.isEmpty(replyNickname)) {
            editText.setHint(new StringBuilder("回复:@").append(replyNickname).toString());
            ratingLayout.setVisibility(View.GONE);
        }
        // 软键盘监听
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                KeyboardUtils.showKeyboard(PostCommentActivity.this.activity, editText);
                faceLayout.setVisibility(View.GONE);
                rvQuickComment.setVisibility(View.GONE);
                btnFace.setImageResource(R.mipmap.cy_ico32);
                return false;
            }
        });
        // The emoji panel is built in code, bound to editText so chosen emoji go into the text,
        // fixed at 240 dp tall, hidden, and appended to bottomLayout.
        faceLayout = new FaceLayout(this);
        faceLayout.setEditText(editText);
        LinearLayout.LayoutParams paramsFace = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dp2px(this, 240.0F));
        faceLayout.setLayoutParams(paramsFace);
        faceLayout.setVisibility(View.GONE);
        bottomLayout.addView(faceLayout);

        ratingBar.setRating(userRating);
        quickCommentAdapter = new QuickCommentAdapter(activity);
        rvQuickComment.setAdapter(quickCommentAdapter);

        // Background that paints the view white with a band in the primary color across the screen
        // width, 60 dp tall. setAlpha and setColorFilter are no-ops, so this drawable ignores
        // alpha and filters.
        rootView.setBackgroundDrawable(new Drawable() {
            float height = ViewUtils.dp2px(60);
            float width = ViewUtils.getScreenSize(PostCommentActivity.this.activity)[0];
            int color = activity.getResources().getColor(com.mobile.auth.R.color.colorPrimary);
            Paint paint;

            {
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(color);
            }

            @Override
            public void draw(@NonNull Canvas canvas) {
                canvas.drawColor(Color.WHITE);
                canvas.drawRect(0, 0, width, height, paint);
            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        });

        rvQuickComment.setOnItemClickListener(new PostCommentItemClickListener(this));

        // throttleFirst lets only the first click in each 1000 ms window reach the listener.
        RxView.clicks(tvRule).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new PostCommentRuleListener(this));

        RxView.clicks(btnQuickComm).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new PostCommentQuickReplyConsumer(this));

        editText.addTextChangedListener(new PostCommentTextWatcher(this));
        getWindow().getDecorView().addOnLayoutChangeListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery results are passed to GalleryMagic before the base class sees them.
        GalleryMagic.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //判断软键盘是否显示
        int[] location = new int[2];
        if (btnQuickComm != null)
            btnQuickComm.getLocationOnScreen(location);
        int oldHeight = recyclerView.getLayoutParams().height;
        if (location[1] < screenHeight / 3 * 2) {
            recyclerView.getLayoutParams().height = screenWidth / 4;
        } else {
            recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Only a changed height is laid out again; each layout calls this listener once more.
        if (recyclerView.getLayoutParams().height != oldHeight) {
            recyclerView.requestLayout();
        }
    }

    /**
     * Sends the comment through submitCommentDefault. imageFiles is null for text-only or quick
     * replies, and otherwise holds the uploaded URLs. The text is emoji-escaped before sending,
     * and that escaped text is what the result intent carries.
     */
    public final void postComment(final String content, ArrayList<String> imageFiles) {
        final String commentSubmit = AppUtils.escapeEmoji(content);
        LogUtil.debug(className, "commentSubmit -> " + commentSubmit);

        // The rating is truncated to an int, so 3.5 stars sends 3. Replies always send 0.
        int rating = (int) ratingBar.getRating();
        if (replyNickname != null) {
            rating = 0;
        }

        // The install check runs only when a package name was passed in; otherwise it stays false.
        boolean hasInstall = false;
        if (!TextUtils.isEmpty(pkgName)) {
            hasInstall = PackageUtils.isInstalled(activity, pkgName);
        }

        GameBoxApi.instance.submitCommentDefault(rating, sourceId, replyOuterId, replyCommentId, commentSubmit, imageFiles, quickReply, hasInstall, activity, new ApiCallback() {
            // Set by showPointsDialog. Once it is true, onSuccess only shows the toast and leaves
            // finishing to the dialog's button.
            public boolean mSubmitted;
            @Override
            public void onSuccess(Object result) {
                JBeanBase bean = (JBeanBase) result;
                // A successful quick reply stores its time under "post_comment_quick_replay".
                if (quickReply) {
                    SharedPreferences.Editor editor = SettingsStore.INSTANCE.prefs.edit();
                    editor.putLong("post_comment_quick_replay", System.currentTimeMillis());
                    editor.apply();
                }
                ToastUtil.showToast(activity, bean.getMsg());
                if (!mSubmitted) {
                    ViewUtils.dismissLoading();
                    Intent data = new Intent();
                    data.putExtra("content", commentSubmit);
                    data.putExtra("image_list", selectedImages);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }

            @Override
            public void showPointsDialog(Activity activityContext, List listPoints) {
                mSubmitted = true;
                ViewUtils.dismissLoading();
                ViewUtils.showDialog(PostCommentActivity.this.activity, null, ApiCallback.buildPointsText(listPoints), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent data = new Intent();
                                data.putExtra("content", commentSubmit);
                                data.putExtra("image_list", selectedImages);
                                setResult(RESULT_OK, data);
                                finish();
                            }
                        }, null, false);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                ViewUtils.dismissLoading();
                // 如果是快捷回复
                if (quickReply) {
                    editText.setText("");
                    quickReply = false;
                }
                uploadedImageUrls.clear();
            }
        });
    }

    /**
     * Walks selectedImages from imageIndex, one photo per call. A cached path adds its URL and
     * moves on without a network call; otherwise the upload callback adds the URL and continues.
     * After the last index it posts. For example, with three photos and the second cached: upload
     * 0, cache hit 1, upload 2, then 2 >= 2 posts. It requires a non-empty list, an index in
     * range, and classId as numeric text when set.
     */
    public final void uploadImagesThenSubmit(final String content) {
        final String path = selectedImages.get(imageIndex).getPath();
        String url = uploadCache.get(path);
        if (!TextUtils.isEmpty(url)) {
            uploadedImageUrls.add(url);
            if (imageIndex >= selectedImages.size() - 1) {
                // classId "102" takes the class-specific request; any other value, or null, uses
                // postComment.
                if (classId != null && Integer.parseInt(classId) == 102) {
                    postCommentWithClass(content, uploadedImageUrls);
                } else {
                    postComment(content, uploadedImageUrls);
                }
            } else {
                imageIndex++;
                uploadImagesThenSubmit(content);
            }
            return;
        }

        ImageUploader.instance.uploadImage("comment", new File(path), activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                String url = ((JBeanImageUpload) result).getData().getObject();
                uploadedImageUrls.add(url);
                uploadCache.put(path, url);
                if (imageIndex >= selectedImages.size() - 1) {
                    if (classId != null && Integer.parseInt(classId) == 102) {
                        postCommentWithClass(content, uploadedImageUrls);
                    } else {
                        postComment(content, uploadedImageUrls);
                    }
                } else {
                    imageIndex++;
                    uploadImagesThenSubmit(content);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The loading dialog is dismissed and the URLs gathered so far are dropped.
                ViewUtils.dismissLoading();
                uploadedImageUrls.clear();
            }
        });
    }

    @Override
    public void finish() {
        //关闭软键盘
        try {
            KeyboardUtils.hideKeyboard(activity, editText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.finish();
    }

    /**
     * Reads the status-bar height by reflection on com.android.internal.R$dimen. It returns -1
     * when any step throws.
     */
    public int getStatusHeight(Context context) {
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

    /**
     * Builds the submit request by hand for "api/comment/submit". It sends classId, sourceId, the
     * escaped text, the rating and the reply ids, and adds images as a JSON array only when the
     * list is non-empty. Unlike postComment, it sends no install flag or quick-reply flag, and its
     * failure path leaves quickReply unchanged.
     */
    public final void postCommentWithClass(String content, ArrayList<String> images) {
        final String commentSubmit = AppUtils.escapeEmoji(content);
        LogUtil.debug(className, "commentSubmit -> " + commentSubmit);

        int rating = (int) ratingBar.getRating();
        if (replyNickname != null) {
            rating = 0;
        }

        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
                    // Same role as in postComment: when it is true, the points dialog, not
                    // onSuccess, finishes the screen.
                    public boolean mSubmitted;
                    @Override
                    public void onSuccess(Object result) {
                        JBeanBase bean = (JBeanBase) result;
                        ToastUtil.showToast(PostCommentActivity.this.activity, bean.getMsg());

                        if (!mSubmitted) {
                            ViewUtils.dismissLoading();
                            Intent data = new Intent();
                            data.putExtra("content", commentSubmit);
                            data.putExtra("image_list", selectedImages);
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    }

                    @Override
                    public void showPointsDialog(Activity activityContext, List listPoints) {
                        mSubmitted = true;
                        ViewUtils.dismissLoading();
                        ViewUtils.showDialog(PostCommentActivity.this.activity, null, ApiCallback.buildPointsText(listPoints),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent data = new Intent();
                                        data.putExtra("content", commentSubmit);
                                        data.putExtra("image_list", selectedImages);
                                        setResult(RESULT_OK, data);
                                        finish();
                                    }
                                }, null, false);
                    }

                    @Override
                    public void onFailure(int resultCode, String msg) {
                        ViewUtils.dismissLoading();
                        uploadedImageUrls.clear();
                    }
                };

        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("classId", String.valueOf(classId));
        params.put("sourceId", sourceId);
        params.put("content", commentSubmit);
        params.put("rating", String.valueOf(rating));
        params.put("replyOuterId", replyOuterId);
        params.put("replyCommentId", replyCommentId);
        if (images != null && !images.isEmpty()) {
            params.put("images", api.gson.toJson(images));
        }
        api.execute(activity, callback, JBeanBase.class, api.buildRequest("api/comment/submit", params, api.isDebug, true));
    }

    public static void submitComment(PostCommentActivity activity) {
        // Order matters. Empty text is rejected before isFastClick, so empty taps do not move the
        // debounce time. Only then is the loading dialog shown. A quick reply, or a submit with no
        // photos, posts with null images. Otherwise the upload loop restarts at index 0.
        String content = activity.getTrimmedText(activity.editText);

        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(activity.activity, "请输入评论内容");
            return;
        }

        if(isFastClick()){
            return;
        }

        ViewUtils.showLoading(activity.activity, "请稍等……");

        if (activity.classId != null) {
            // When classId is set, only the value 102 sends anything.
            switch (Integer.parseInt(activity.classId)) {
                case 102:
                    if (activity.selectedImages.size() == 0 || activity.quickReply) {
                        activity.postCommentWithClass(content, null);
                    } else {
                        activity.imageIndex = 0;
                        activity.uploadImagesThenSubmit(content);
                    }
                    break;
            }
        } else {
            if (activity.selectedImages.size() == 0 || activity.quickReply) {
                activity.postComment(content, null);
            } else {
                activity.imageIndex = 0;
                activity.uploadImagesThenSubmit(content);
            }
        }
    }

    /**
     * The stored time defaults to 0, so the first call always fetches. 3600000 ms is 60 × 60 ×
     * 1000. This method only reads the timestamp and never writes it.
     */
    public static void refreshQuickCommonList(PostCommentActivity activity) {
        // refresh at most once per hour
        if (System.currentTimeMillis() - SettingsStore.INSTANCE.prefs.getLong("quick_common_refresh_time", 0L) >= 3600000L) {
            GameBoxApi api = GameBoxApi.instance;
            api.execute(activity.activity, new PostCommentQuickCallback(activity), JBeanQuickCommon.class,
                    api.buildRequest("api/comment/quickList", api.buildCommonParams(), api.isDebug, true));
        }
    }

    /**
     * true shows the quick list in place of the keyboard under ADJUST_PAN and hides the emoji
     * panel. false hides the list and brings the keyboard back under ADJUST_RESIZE, leaving the
     * emoji panel's visibility unchanged.
     */
    public static void switchInputPanel(PostCommentActivity activity, boolean isShowList) {
        if (isShowList) {
            activity.faceLayout.setVisibility(View.GONE);
            activity.rvQuickComment.setVisibility(View.VISIBLE);
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            KeyboardUtils.hideKeyboard(activity.activity, activity.editText);
        } else {
            activity.rvQuickComment.setVisibility(View.GONE);
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            KeyboardUtils.showKeyboard(activity.activity, activity.editText);
        }
    }
}
