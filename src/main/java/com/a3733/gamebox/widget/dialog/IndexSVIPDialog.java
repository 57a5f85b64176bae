/*
 * Shows a borderless SVIP dialog whose background image is loaded from the URL held in
 * IndexConfigStore. Throttled clicks on that image and on the close icon go to two consumer
 * objects, each built with the dialog. The static checkLogin helper reports the login state and,
 * when asked, opens the login screen for a result from the dialog's activity.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.ui.account.LoginActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import app.session.AccountManager;
import app.session.IndexConfigStore;
import app.dialog.listener.SvipConfirmConsumer;
import app.dialog.listener.SvipDismissConsumer;

import java.util.concurrent.TimeUnit;

/**
 * 首页SVIP弹窗
 *
 */
public class IndexSVIPDialog extends Dialog {

    @BindView(R.id.ivClose)
    public ImageView ivClose;

    @BindView(R.id.ivBg)
    public ImageView ivBg;

    public Activity activity;

    public IndexSVIPDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.dialog_index_svip, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Each stream keeps only the first click in any 500 ms window.
        RxView.clicks(ivBg).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new SvipConfirmConsumer(this));
        RxView.clicks(ivClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new SvipDismissConsumer(this));

        setCanceledOnTouchOutside(false);

        String svipImgUrl = IndexConfigStore.INSTANCE.svipImg;
        // A null URL is turned into an empty string, so the single emptiness check below covers
        // both cases.
        if (svipImgUrl == null) {
            svipImgUrl = "";
        }
        // When the URL is empty, nothing is loaded and ivBg keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(svipImgUrl)) {
            ImageLoader.displayWithPlaceholder(activity, svipImgUrl, ivBg, -1);
        }
    }

    // 返回是否已登录，未登录且需要时跳转登录页
    public static boolean checkLogin(IndexSVIPDialog dialog, boolean startLogin) {
        // The result reflects the state before any login screen opens. A logged-out call with
        // startLogin true still returns false.
        boolean isLogin = AccountManager.instance.isLoggedIn();
        if (!isLogin && startLogin) {
            LoginActivity.startForResult(dialog.activity);
        }
        return isLogin;
    }
}
