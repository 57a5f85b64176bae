/*
 * Invite screen for a logged-in user. start() sends users who are not logged in to login instead.
 * onCreate moves the top bar below the status bar when the base class applied one, and sends each
 * clickable view's clicks through a one-second throttle to a small consumer object. It also hides
 * the gold-record button. onPostCreate then asks the server for the invite count and passes the
 * reply to InviteCountCallback. onDestroy disposes the subscription field if it was set.
 */
package com.a3733.gamebox.ui.user;

import app.base.ui.EventBus;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;


import com.a3733.gamebox.bean.JBeanInviteCount;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.ApiCallback;
import app.net.EnvConfig;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.ui.collect.InviteBackConsumer;
import app.ui.collect.InviteListOpenConsumer;
import app.ui.collect.InviteNoopConsumer;
import app.ui.collect.InviteShareConsumer;
import app.ui.collect.InvitedUserOpenConsumer;
import app.ui.collect.InviteCountCallback;
import app.text.TextBuilder;

import app.util.ActivityUtils;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class InviteFriendsActivity extends BaseActivity {

    /**
     * Fields are filled in by InviteFriendsActivity_ViewBinding and set to null again by its
     * unbind().
     */
    @BindView(R.id.tvRules)
    public TextView tvRules;
    @BindView(R.id.btnInviteFriends)
    public View btnInviteFriends;
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.btnGoldRecord)
    public Button btnGoldRecord;
    @BindView(R.id.btnGoldShop)
    public Button btnGoldShop;
    @BindView(R.id.layoutTop)
    public RelativeLayout layoutTop;
    @BindView(R.id.tvGoldNum)
    public TextView tvGoldNum;
    @BindView(R.id.tvUserNum)
    public TextView tvUserNum;
    @BindView(R.id.itemIncome)
    public View itemIncome;
    @BindView(R.id.itemCount)
    public View itemCount;

    /**
     * May stay null; onDestroy disposes it only when it has been set.
     */
    public Disposable subscription;
    /**
     * The description contains an HTML font tag, so it needs HTML-aware rendering to display as
     * intended.
     */
    public String shareDescription = "\u9080\u8bf7\u597d\u53cb\u5728\u672c\u6e38\u620f\u4e2d\u5fc3\u5145\u503c\u5e73\u53f0\u5e01\uff0c\u597d\u53cb\u6bcf\u5145\u503c1RMB\u60a8\u53ef\u83b7\u5f9710\u91d1\u5e01\uff01\uff01\uff01\u5355\u4e2a\u597d\u53cb\u5c01\u9876\u5956\u52b1<font color=#FF9331>2000\u91d1\u5e01</font>\uff0c\u9080\u8bf7\u4eba\u6570\u4e0d\u9650\uff01\uff01\uff01";
    public String shareContent = "\u6211\u53d1\u73b0\u4e00\u6b3ediao\u7206\u7684\u6e38\u620f\u76d2\u5b50\uff0c\u5feb\u6765\u8ddf\u6211\u4e00\u8d77\u73a9\u6e38\u620f\u554a\u554a\u554a\uff01\uff01\uff01";
    public String shareSlogan = "\u805a\u5408\u5168\u7f51BT\u6e38\u620f\u3001\u65e0\u9650\u5143\u5b9d\u516c\u76ca\u670d\u624b\u6e38\u3001\u4e0a\u7ebf\u5373\u9001\u6ee1V\u65e0\u9650\u5143\u5b9d\u670d\uff01";
    public String iconUrl = "https://static.app.example/box/images/icon.png";
    /**
     * Built once per instance from the configured web host plus the invite-register path.
     */
    public String inviteUrl = TextBuilder.appendAll(new StringBuilder(), EnvConfig.AppConfig.webHost, "float.php/float/box/app_invite_register");

    /**
     * Logged-out users are sent to LoginActivity and this screen is not started.
     */
    public static void start(Activity from) {
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.start(from);
            return;
        }

        ActivityUtils.startActivity(from, InviteFriendsActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep the top bar below the translucent status bar
        if (statusBarApplied) {
            // statusBarApplied comes from the base class; when it is false the layout keeps its
            // own top margin.
            int statusHeight = ViewUtils.getStatusBarHeight(getResources());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutTop.getLayoutParams();
            params.topMargin = statusHeight;
            layoutTop.setLayoutParams(params);
        }

        // throttleFirst passes the first click and drops any others for 1000 ms, so a quick double
        // tap triggers one action.
        RxView.clicks(btnBack).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new InviteBackConsumer(this));
        RxView.clicks(btnGoldRecord).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new InviteListOpenConsumer(this));
        RxView.clicks(btnGoldShop).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new InviteNoopConsumer(this));
        RxView.clicks(btnInviteFriends).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new InviteShareConsumer(this));
        // Uses the same consumer type as the gold-record button, so both lead to the same list.
        RxView.clicks(itemIncome).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new InviteListOpenConsumer(this));
        RxView.clicks(itemCount).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new InvitedUserOpenConsumer(this));

        // Hidden after its handler is attached, which leaves itemIncome as the visible route to
        // that list.
        btnGoldRecord.setVisibility(View.GONE);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The count request starts only after creation has finished.
        super.onPostCreate(savedInstanceState);

        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new InviteCountCallback(this);

        LinkedHashMap<String, String> params = api.buildCommonParams();

        // Sends only the common parameters; InviteCountCallback gets this activity and handles the
        // reply.
        api.execute(activity, callback, JBeanInviteCount.class,
                api.buildRequest("api/user/inviteCount", params, api.isDebug, true));
    }

    @Override
    public void onDestroy() {
        // Skipped while the subscription is still null.
        if (subscription != null)
            EventBus.disposeIfActive(subscription);

        super.onDestroy();
    }

    @Override
    public boolean isSlideTranslucent() {
        return true;
    }
}
