/*
 * Runs the signed-in user's profile screen, where each row opens an editor, copies a value or
 * starts an avatar change. loadUserInfo fills the avatar, username, nickname and phone rows from
 * the cached session user. Each row's clicks are throttled and passed to a callback object that
 * receives this activity and calls back into the public static helpers with it as ctx. Every edit
 * dialog registers the activity as its dismiss listener. Closing a dialog, like resuming, runs
 * checkLoginState, which either finishes the screen or requests fresh user info. Camera and
 * gallery results come back through onActivityResult into GalleryMagic and then go to
 * uploadAvatarFile.
 */
package com.a3733.gamebox.ui.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;


import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.a3733.gamebox.widget.dialog.BaseDialog;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.a3733.gamebox.widget.dialog.SetAvatarDialog;
import com.a3733.gamebox.widget.dialog.SetBirthdayDialog;
import com.a3733.gamebox.widget.dialog.SetNicknameDialog;
import com.a3733.gamebox.widget.dialog.SetQQDialog;
import com.a3733.gamebox.widget.dialog.SetSexDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;
import app.util.ActivityUtils;
import app.util.ToastUtil;

import app.net.GameBoxApi;
import app.net.ImageUploader;
import app.session.AccountManager;
import app.session.EmptyClickListener;
import app.session.IndexConfigStore;

import account.callbacks.AvatarPreviewConsumer;
import account.callbacks.AvatarReviewConsumer;
import account.callbacks.AvatarUploadCallback;
import account.callbacks.CertificationDialogClickListener;
import account.callbacks.MyProfileDataCallback;
import account.callbacks.MyProfileUserCallback;
import account.callbacks.OpenCertificationConsumer;
import account.callbacks.ProfileCertifyConsumer;
import account.callbacks.ProfileBindPhoneConsumer;
import account.callbacks.ProfileNicknameConsumer;
import account.callbacks.ProfileQQConsumer;
import account.callbacks.ResetPasswordConsumer;
import account.callbacks.UsernameCopyConsumer;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class MyProfileActivity extends BaseActivity
        implements DialogInterface.OnDismissListener {

    @BindView(R.id.rootLayout)     public LinearLayout  rootLayout;
    @BindView(R.id.itemAvatar)     public FrameLayout   itemAvatar;
    @BindView(R.id.ivAvatar)       public ImageView     ivAvatar;
    @BindView(R.id.itemUsername)   public SettingItem   itemUsername;
    @BindView(R.id.itemNickname)   public SettingItem   itemNickname;
    @BindView(R.id.itemBindPhone)  public SettingItem   itemBindPhone;
    @BindView(R.id.itemChangePassword) public SettingItem itemChangePassword;
    @BindView(R.id.itemCertification)  public SettingItem itemCertification;
    @BindView(R.id.itemSex)        public SettingItem   itemSex;
    @BindView(R.id.itemBirthday)   public SettingItem   itemBirthday;
    @BindView(R.id.itemQQNum)      public SettingItem   itemQQNum;

    /**
     * Holds the toolbar passed to setupToolbar so that onCreate can restyle it. It must be set
     * before the style block in onCreate runs, or that block fails on null.
     */
    public Toolbar  toolbar3;
    /**
     * Filled from the cached user by loadUserInfo; avatarUrl is kept as received and may be null
     * or empty.
     */
    public String   avatarUrl;
    public String   username;
    /**
     * Read by showEditDialog to prefill the QQ, birthday and sex dialogs. The prefill is skipped
     * while this is null.
     */
    public BeanUserEx userInfo;

    // ── BaseActivity contract ─────────────────────────────────────────────
    @Override public int  getLayoutId()   { return R.layout.activity_user_my_profile; }
    @Override public void initWindow()    {}

    @Override public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("个人资料");
        toolbar3 = toolbar;
        super.setupToolbar(toolbar);
    }

    /**
     * Hands the result to GalleryMagic first, so photos from openCamera and openGallerySingle
     * reach their MediaCallback.
     */
    @Override public void onActivityResult(int req, int res, Intent data) {
        GalleryMagic.handleActivityResult(req, res, data);
        super.onActivityResult(req, res, data);
    }

    // ── DialogInterface.OnDismissListener ─────────────────────────────────
    @Override
    public void onDismiss(DialogInterface dialog) { checkLoginState(); }

    // ── Lifecycle ─────────────────────────────────────────────────────────
    @Override public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // Fills the rows before the click streams exist. If there is no user, finish() is
        // requested, but the rest of onCreate still runs.
        loadUserInfo();

        // throttleFirst keeps the first click and drops any others within 500 ms, so a double tap
        // produces a single action.
        RxView.clicks(itemAvatar)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new AvatarReviewConsumer(this));

        RxView.clicks(ivAvatar)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new AvatarPreviewConsumer(this));

        RxView.clicks(itemUsername)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new UsernameCopyConsumer(this));

        RxView.clicks(itemNickname)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ProfileNicknameConsumer(this));

        RxView.clicks(itemBindPhone)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ProfileBindPhoneConsumer(this));

        // The sex and birthday rows each subscribe their own ProfileCertifyConsumer instance
        // rather than a row-specific consumer.
        RxView.clicks(itemSex)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ProfileCertifyConsumer(this));

        RxView.clicks(itemBirthday)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ProfileCertifyConsumer(this));

        RxView.clicks(itemQQNum)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ProfileQQConsumer(this));

        RxView.clicks(itemChangePassword)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ResetPasswordConsumer(this));

        RxView.clicks(itemCertification)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new OpenCertificationConsumer(this));

        // With this flag on, the toolbar and root turn white with a black title and back arrow,
        // and the status bar switches to dark icons so they stay visible on white.
        if (IndexConfigStore.INSTANCE.styleEnabled) {
            toolbar3.setNavigationIcon(R.mipmap.ic_back_black_arrow);
            toolbar3.setBackgroundColor(Color.WHITE);
            toolbar3.setTitleTextColor(Color.BLACK);
            rootLayout.setBackgroundColor(Color.WHITE);
            ActivityUtils.setStatusBarDarkIcons(activity, true);
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Runs the login check and user-info request again each time the screen returns to the
        // foreground.
        checkLoginState();
    }

    // ── Helpers ───────────────────────────────────────────────────────────
    public final void checkLoginState() {
        // A logout that happens while this screen is hidden closes it on the next check instead of
        // showing stale data.
        if (!AccountManager.instance.isLoggedIn()) {
            finish(); return;
        }
        // The server reply is handled by MyProfileDataCallback, which receives this activity.
        GameBoxApi.instance.getUserInfo(true, activity, new MyProfileDataCallback(this));
    }

    public final void loadUserInfo() {
        BeanUser user = AccountManager.instance.getCurrentUser();
        // Without a cached user, nothing is filled in and the screen is closed.
        if (user == null) { finish(); return; }
        avatarUrl = user.getAvatar();
        ImageLoader.displaySmall(activity, user.getAvatar(), ivAvatar);
        username = user.getUsername();
        // The null checks let this run safely when a bound row is absent.
        if (null != itemUsername)  itemUsername.setRightText(username);
        if (null != itemNickname)  itemNickname.setRightText(user.getNickname());
        if (null != itemBindPhone) {
            String mobile = user.getMobile();
            // A null or empty mobile number shows the bind prompt instead of a blank value.
            if (TextUtils.isEmpty(mobile)) mobile = "点此绑定";
            itemBindPhone.setRightText(mobile);
        }
    }

    /** Show appropriate edit dialog for the row at positionFlag. */
    public static void showEditDialog(MyProfileActivity ctx, int positionFlag) {
        BaseDialog dialog;
        // Each flag maps to one dialog: 0 nickname, 1 QQ, 2 birthday, 3 avatar, 4 bind phone, 5
        // sex. For example, flag 1 builds a SetQQDialog prefilled with userInfo.getQq(). Any other
        // value returns without showing a dialog.
        switch (positionFlag) {
            case 0: dialog = new SetNicknameDialog(ctx.activity); break;
            case 1:
                dialog = new SetQQDialog(ctx.activity);
                if (ctx.userInfo != null)
                    ((SetQQDialog) dialog).changeQQNum(ctx.userInfo.getQq());
                break;
            case 2:
                dialog = new SetBirthdayDialog(ctx.activity);
                if (ctx.userInfo != null)
                    ((SetBirthdayDialog) dialog).setDate(ctx.userInfo.getBirthday());
                break;
            case 3: dialog = new SetAvatarDialog(ctx.activity); break;
            case 4: dialog = new BindPhoneDialog(ctx.activity); break;
            case 5:
                dialog = new SetSexDialog(ctx.activity);
                if (ctx.userInfo != null)
                    ((SetSexDialog) dialog).setSex(ctx.userInfo.getSex());
                break;
            default: return;
        }
        // On dismissal, onDismiss runs checkLoginState, so the profile reloads after any edit.
        dialog.setOnDismissListener(ctx);
        dialog.show();
    }

    public static void showRealNameDialog(MyProfileActivity ctx) {
        // Shows a confirm dialog with no title. "去认证" goes to CertificationDialogClickListener,
        // and "取消" uses a listener that does nothing.
        ViewUtils.showConfirmDialog(ctx.activity,
                null, "现在去实名认证",
                "去认证", new CertificationDialogClickListener(ctx),
                "取消", new EmptyClickListener(),
                false);
    }

    /**
     * Sends the new avatar URL to the server.
     */
    public static void saveAvatarUrl(MyProfileActivity ctx, String url) {
        // The common request params come first and "avatar" is added last; the LinkedHashMap keeps
        // that order. The reply is parsed as JBeanUser and passed to MyProfileUserCallback.
        LinkedHashMap<String, String> params = GameBoxApi.instance.buildCommonParams();
        params.put("avatar", url);
        GameBoxApi.instance.execute(ctx.activity,
                new MyProfileUserCallback(ctx),
                JBeanUser.class,
                GameBoxApi.instance.buildRequest("api/user/changeAvatar", params, GameBoxApi.instance.isDebug, true));
    }

    /**
     * Uploads the given image file as the user avatar.
     */
    public static void uploadAvatarFile(MyProfileActivity ctx, File file) {
        // A missing file returns quietly, before any loading indicator appears.
        if (!file.exists()) return;
        ViewUtils.showLoading(ctx.activity, "请稍等……");
        // The image is uploaded under the "avatar" name, and the result goes to
        // AvatarUploadCallback with this activity.
        ImageUploader.instance.uploadImage("avatar", file, ctx.activity,
                new AvatarUploadCallback(ctx));
    }

    // ── Media picker callbacks ────────────────────────────────────────────
    public void openCamera() {
        // Both the success path and the error path come back through onActivityResult. On success
        // the path is turned into a File and uploaded; on error the message is shown as a toast.
        GalleryMagic.takePhoto(activity, new GalleryMagic.MediaCallback() {
            @Override public void onSuccess(String path) {
                uploadAvatarFile(MyProfileActivity.this, new File(path));
            }
            @Override public void onError(String message) { ToastUtil.showToast(MyProfileActivity.this.activity , message); }
        });
    }

    public void openGallerySingle() {
        // Passes 1, 1 as the requested aspect, so the picked image is asked for at 1:1. The result
        // is then handled the same way as in openCamera.
        GalleryMagic.pickImageWithAspect(activity, new GalleryMagic.MediaCallback() {
            @Override public void onSuccess(String path) {
                uploadAvatarFile(MyProfileActivity.this, new File(path));
            }
            @Override public void onError(String message) { ToastUtil.showToast(MyProfileActivity.this.activity , message); }
        }, 1, 1);
    }
}
