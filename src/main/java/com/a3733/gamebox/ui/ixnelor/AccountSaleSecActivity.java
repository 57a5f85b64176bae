/*
 * Runs the second step of selling a game account: it collects a title, description, account
 * secret, at least three screenshots and an optional video, then posts a createTrade request. The
 * listing fields arrive as intent extras written by start and read back in initWindow. A sale tap
 * runs validateForm and then the seller-notice dialog, and confirming that dialog stores the SMS
 * code. uploadImages then pushes the screenshots one at a time, reusing cached URLs, and
 * submitTrade sends the request. On success it closes every screen of the sale flow through their
 * static instance fields and opens the trade list.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.adapter.VideoAdapter;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.BindPhoneActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.text.TextBuilder;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.net.ImageUploader;
import app.session.AccountManager;
import app.session.AnalyticsManager;
import app.util.ActivityUtils;
import app.util.ToastUtil;
import app.ixnelor.listener.AccountSalePhotoListener;
import app.ixnelor.listener.AccountSaleVideoListener;
import app.ixnelor.listener.AccountSaleVideoSelectListener;
import app.ixnelor.listener.AccountSaleGalleryCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 出售账号第2步
 */
public class AccountSaleSecActivity extends BaseActivity {

    /**
     * Intent extra keys, shared by start, which writes all five, and initWindow, which reads them
     * back, so both sides must use the same names.
     */
    public static final String IXNELOR_ID = "ixnelor_id";
    public static final String GAME_AREA = "game_area";
    public static final String ROLE_NAME = "role_name";
    public static final String PRICE = "price";
    public static final String PLATFORM = "platform";

    @BindView(R.id.viewStatusBar)
    public View viewStatusBar;
    @BindView(R.id.etGameTitle)
    public EditText etGameTitle;
    @BindView(R.id.etGameDetail)
    public EditText etGameDetail;
    @BindView(R.id.etGamePassWord)
    public EditText etGamePassWord;
    @BindView(R.id.rvImages)
    public RecyclerView rvImages;
    @BindView(R.id.rvVideo)
    public RecyclerView rvVideo;

    /**
     * Static handle to the live screen, which submitTrade uses to finish it; onDestroy clears it
     * only while it still points to this object, so a newer instance is not unset.
     */
    public static AccountSaleSecActivity instance;

    // 此界面获取的信息
    public String ixnelorId;
    public String gameArea;
    public String roleName;
    public String price;
    public String platform;

    public boolean flag;
    /**
     * Position in selectedImages of the image uploadImages is handling; showSellerNotice resets it
     * to 0 before each upload run.
     */
    public int imageIndex = 0;
    /**
     * This list object is handed to both photoAdapter and the picker, so the grid and the picker
     * see the same selection; validateForm requires at least 3 entries.
     */
    public ArrayList<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
    /**
     * Only the first entry is used, both as the request's videoUrl and as the video preselected in
     * the video dialog.
     */
    public ArrayList<String> videoUrls = new ArrayList<>();
    // 网络图片URL列表
    public ArrayList<String> uploadedImageUrls = new ArrayList<>();

    public PhotoAdapter photoAdapter;
    public VideoAdapter videoAdapter;

    /**
     * Maps a local image path to its uploaded URL and is kept across submissions, so a retry after
     * a failed upload or a later submit skips files already sent.
     */
    public Map<String, String> imageUrlCache = new HashMap<>();

    @Override
    public void initWindow() {
        // A missing extra leaves its field null, and that null is later put into the request
        // parameters as it is.
        ixnelorId = getIntent().getStringExtra(IXNELOR_ID);
        gameArea = getIntent().getStringExtra(GAME_AREA);
        roleName = getIntent().getStringExtra(ROLE_NAME);
        price = getIntent().getStringExtra(PRICE);
        platform = getIntent().getStringExtra(PLATFORM);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_sec;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText("账号交易");
        super.setupToolbar(toolbar);
    }

    public GridLayoutManager gridLayoutManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkIcons(activity, true);
        instance = this;

        // When the base class has applied the status bar, the placeholder view is sized to the
        // status bar height so the content starts below it.
        if (statusBarApplied) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
            if (lp != null) {
                lp.height = ViewUtils.getStatusBarHeight(getResources());
            }
            viewStatusBar.setLayoutParams(lp);
        }

        // 初始化适配器和布局管理器
        photoAdapter = new PhotoAdapter(activity, selectedImages);
        gridLayoutManager = new GridLayoutManager(activity, 3);
        rvImages.setLayoutManager(gridLayoutManager);
        rvImages.setAdapter(photoAdapter);

        videoAdapter = new VideoAdapter(activity, videoUrls);
        rvVideo.setLayoutManager(new GridLayoutManager(activity, 3));
        rvVideo.setAdapter(videoAdapter);

        // The delete listeners receive this activity so they can edit its lists.
        photoAdapter.setIsUserChooseToDeleteImage(new AccountSalePhotoListener(this));
        videoAdapter.setIsUserChooseToDeleteImage(new AccountSaleVideoListener(this));
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.btnSale, R.id.btnSaleAppointed, R.id.llVipTip})
    public void onClick(View v) {
        // ViewUtils.isFastClick filters every button first; the sale button also passes the
        // class's own 500 ms check.
        if (ViewUtils.isFastClick())
            return;

        switch (v.getId()) {
            case R.id.btnSale://提交
                if (isFastClick()) //防止两次点击
                    return;
                // An empty specifyUser marks a plain sale; the designated-buyer button instead
                // opens AccountSaleDesignatedUserActivity, and only after validateForm passes.
                showSellerNotice(this, "");
                break;
            case R.id.btnSaleAppointed://指定买家
                if (validateForm(this))
                    ActivityUtils.startActivity(this, AccountSaleDesignatedUserActivity.class);
                break;
            case R.id.llVipTip:
                // The VIP tip sends a logged-out user to login; otherwise it opens the SVIP
                // recharge page and records an analytics event.
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.start(activity);
                } else {
                    AppUtils.openRechargeSvip(activity);
                    AnalyticsManager.instance.onEvent(activity, "Bottom_sales_page_SVIP");
                }
                break;
        }
    }


    /**
     * Kept in a field so the submitTrade callbacks can dismiss the dialog after the request ends.
     */
    public TradeSellToKnowDialog sellerNoticeDialog;
    /**
     * Holds the code text from the dialog's confirm callback; submitTrade reads it when building
     * the parameters.
     */
    public String smsCode;

    /**
     * 卖号须知
     *
     * @param specifyUser 指定买家
     */
    public void showSellerNotice(Activity activity, String specifyUser) {

        // Validation runs before any field is read, so an invalid form never opens the dialog.
        if (!validateForm(activity))
            return;

        // 获取用户输入的信息
        String title = getTrimmedText(etGameTitle);
        String desc = getTrimmedText(etGameDetail);
        String secret = getTrimmedText(etGamePassWord);

        sellerNoticeDialog = new TradeSellToKnowDialog(activity);
        sellerNoticeDialog.setUserCellToKnow(new TradeSellToKnowDialog.CodeConfirmListener() {
            @Override
            public void onConfirm(boolean code, String text) {
                // Only a true confirm proceeds. With no images, submitTrade gets null and omits
                // the images parameter; otherwise the URL list and index are reset before the
                // upload chain starts.
                if (code) {
                    smsCode = text;
                    ViewUtils.showLoading(activity, "请稍等……");
                    if (selectedImages.size() == 0) {
                        submitTrade(activity, title, desc, secret, null, specifyUser, platform);
                    } else {
                        uploadedImageUrls.clear();
                        imageIndex = 0;
                        uploadImages(activity, title, desc, secret, specifyUser);
                    }
                }
            }
        });
        sellerNoticeDialog.show();
    }

    /**
     * 上传图片到服务器
     */
    public final void uploadImages(Activity activity, String title, String desc, String secret, String specifyUser) {

        // Handles one image per call and advances by calling itself again, so URLs are added in
        // selectedImages order. Example with 3 images where the first is cached: index 0 adds the
        // cached URL and recurses, index 1 uploads and recurses, index 2 uploads, and because 2
        // equals size-1 submitTrade runs.
        String path = selectedImages.get(imageIndex).getPath();
        String cache = imageUrlCache.get(path);
        if (!TextUtils.isEmpty(cache)) { // 有缓存，不再重复传图了
            uploadedImageUrls.add(cache);
            if (imageIndex < selectedImages.size() - 1) {
                imageIndex++;
                uploadImages(activity, title, desc, secret, specifyUser);
            } else {
                submitTrade(activity, title, desc, secret, uploadedImageUrls, specifyUser, platform);
            }
            return;
        }

        // Uploads under the "trade" category; the next step continues only inside the callback, so
        // uploads never overlap.
        ImageUploader.instance.uploadImage("trade",
                new File(path), activity, new ApiCallback() {
                    @Override
                            public void onSuccess(Object o) {
                                JBeanImageUpload jBeanImageUpload = (JBeanImageUpload) o;
                                String url = jBeanImageUpload.getData().getObject();
                                // The URL is cached before moving on, so a later failure does not
                                // lose it.
                                imageUrlCache.put(path, url);
                                uploadedImageUrls.add(url);
                                if (imageIndex < selectedImages.size() - 1) {
                                    imageIndex++;
                                    uploadImages(activity, title, desc, secret, specifyUser);
                                } else {
                                    // 上传完成后调用交易接口
                                    submitTrade(activity, title, desc, secret, uploadedImageUrls, specifyUser, platform);
                                }
                            }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure only the loading view closes; the chain stops, and URLs
                        // already cached are reused on the next attempt.
                        ViewUtils.dismissLoading();
                    }
                });
    }

    /**
     * 校验表单
     */
    public final boolean validateForm(Activity activity) {
        // Checks run in this order and the first failure stops the rest: a non-empty title, at
        // least 5 characters (for example "abcd" fails with 4), logged in, a bound phone, and at
        // least 3 screenshots.
        String title = getTrimmedText(etGameTitle);

        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast(activity, "请输入标题！");
            return false;
        }

        if (title.length() < 5) {
            ToastUtil.showToast(activity, "标题不能少于5个字!");
            return false;
        }

        if (!AccountManager.instance.isLoggedIn()) {
            // The dialog offers to go to login, but the method still returns false, so the user
            // has to tap submit again afterwards.
            ViewUtils.showConfirmDialog(activity, null, "当前账号未登录，是否登录？", (dialog, which) -> {
                LoginActivity.start(activity);
            });

            return false;
        }

        // An empty getMobile2 value counts as no bound phone and offers BindPhoneActivity.
        String mobile = AccountManager.instance.getMobile2();
        if (TextUtils.isEmpty(mobile)) {
            ViewUtils.showConfirmDialog(activity, null, "当前账号未绑定手机号，是否绑定？", (dialog, which) -> {
                ActivityUtils.startActivity(activity, BindPhoneActivity.class);
            });

            return false;
        }

        if (selectedImages.size() < 3) {
            ToastUtil.showToast(activity, "游戏截图不能少于3张!");
            return false;
        }

        return true;
    }

    /**
     * 提交交易请求
     */
    public final void submitTrade(Activity activity, String title, String desc, String secret, ArrayList<String> images, String specifyUser, String platform) {
        // 获取第一个视频 URL
        String videoUrl = videoUrls != null && !videoUrls.isEmpty() ? videoUrls.get(0) : null;

        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {

                    @Override
                    public void onFailure(int error, String msg) {
                        ViewUtils.dismissLoading();
                        sellerNoticeDialog.dismiss();
                        // Every failure closes the loading view and the notice dialog; the server
                        // message is shown for every error code except -30.
                        if (error != -30) {
                            ToastUtil.showToast(activity, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        JBeanBase jBeanBase = (JBeanBase) o;
                        ViewUtils.dismissLoading();
                        sellerNoticeDialog.dismiss();
                        String msg = jBeanBase.getMsg();
                        ToastUtil.showToast(activity, TextUtils.isEmpty(msg) ? "上传资料成功！" : msg);

                        // Success closes the whole sale flow: the index, this screen and the
                        // designated-buyer screen, each only if it exists and is not already
                        // finishing.
                        Activity indexActivity = AccountSaleIndexActivity.instance;
                        if (indexActivity != null && !indexActivity.isFinishing()) {
                            AccountSaleIndexActivity.instance.finish();
                        }
                        Activity secActivity = AccountSaleSecActivity.instance;
                        if (secActivity != null && !secActivity.isFinishing()) {
                            AccountSaleSecActivity.instance.finish();
                        }
                        Activity designatedActivity = AccountSaleDesignatedUserActivity.instance;
                        if (designatedActivity != null && !designatedActivity.isFinishing()) {
                            AccountSaleDesignatedUserActivity.instance.finish();
                        }

                        // Opens the trade list on page index 1 and posts message 10001 on the
                        // event bus.
                        MyTradeActivity.startViewPager(activity, 1);
                        EventBus.SingletonHolder.INSTANCE.bus.accept(new RxBusBaseMessage(10001, ""));
                    }
                };

        // The parameters start from the common set. images is sent as a JSON array string only
        // when non-empty, playFrom only when platform is non-empty, and videoUrl is the first
        // video or null.
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("xhId", ixnelorId);
        params.put("price", price);
        params.put("title", title);
        params.put("gameArea", gameArea);
        params.put("desc", desc);
        // Only the account secret goes through api.encryptPassword. The other fields are sent as entered.
        params.put("secret", api.encryptPassword(secret));
        if (images != null && !images.isEmpty()) {
            // 图片 URL 列表
            params.put("images", api.gson.toJson(images));
        }
        params.put("smsCode", smsCode);
        params.put("videoUrl", videoUrl);
        params.put("roleName", roleName);
        params.put("specifyUser", specifyUser);
        if (!TextUtils.isEmpty(platform)) {
            params.put("playFrom", platform);
        }
        api.execute(activity, callback, JBeanBase.class,
                api.buildRequest("api/ixnelor/createTrade", params, api.isDebug, true));
    }


    /**
     * 选取图片
     */
    public static void openImagePicker(AccountSaleSecActivity activity) {
        // Allows up to 9 images and passes the current selection so the picker starts from it.
        GalleryMagic.pickImages(activity.activity, new AccountSaleGalleryCallback(activity),
                9, activity.selectedImages);
    }

    /**
     * 显示视频对话框
     */
    public static void showVideoDialog(AccountSaleSecActivity activity) {
        // The first stored video, if any, is passed in as the dialog's current choice.
        String selectedVideoId = null;
        if (!activity.videoUrls.isEmpty()) {
            selectedVideoId = activity.videoUrls.get(0);
        }

        TradeVideoDialog dialog = new TradeVideoDialog(activity.activity, activity.ixnelorId, selectedVideoId);
        dialog.setOnTradeVideoListener(new AccountSaleVideoSelectListener(activity));
        dialog.show();
    }

    /**
     * 跳转
     */
    public static void start(Activity activity, String ixnelorId, String gameArea, String roleName, String price, String platform) {
        // Writes the same five keys that initWindow reads.
        Intent intent = TextBuilder.newIntent(activity, AccountSaleSecActivity.class, IXNELOR_ID, ixnelorId);
        intent.putExtra(GAME_AREA, gameArea);
        intent.putExtra(ROLE_NAME, roleName);
        intent.putExtra(PRICE, price);
        intent.putExtra(PLATFORM, platform);
        activity.startActivity(intent);
    }

    public static long lastClickTime;

    /**
     * Returns true when the previous call came less than 500 ms earlier, and it records every
     * call's time, even a blocked one. Example: taps at 1000, 1400 and 1800 ms return false, true
     * and true, because each gap of 400 ms is measured from the last tap.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = time - lastClickTime < 500;
        lastClickTime = time;
        return flag;
    }

}
