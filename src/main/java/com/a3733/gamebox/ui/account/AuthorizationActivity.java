/*
 * Shows an authorization screen where a signed-in user can send their token to another app named
 * in the launching link. onCreate first reroutes the link. If the activity is its task's root, the
 * link is wrapped and sent to the app's own deep-link entry. If nobody is signed in, it goes to
 * MainActivity. Only otherwise is the screen built. refreshAuthState reads the action, target
 * package and game name from the current intent and picks the signed-in or signed-out panel, and
 * authorization() later uses the stored action and package.
 */
package com.a3733.gamebox.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.bumptech.glide.Glide;
import com.wxyx.gamebox.R;

import app.net.WebUrls;
import app.session.AccountManager;
import app.image.ImageLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class AuthorizationActivity extends BaseActivity {
    public static final String GAME_NAME = "game_name";
    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvGame)
    public TextView tvGame;
    @BindView(R.id.tvAgreement)
    public TextView tvAgreement;
    @BindView(R.id.llNoLogin)
    public LinearLayout llNoLogin;
    @BindView(R.id.llAuthLogin)
    public LinearLayout llAuthLogin;

    /**
     * Broadcast action and receiving package, both read from the link's query parameters by
     * refreshAuthState; null until a link has been read.
     */
    public String authAction;
    public String callerPackage;

    @OnClick({R.id.tvToLogin, R.id.tvExchange})
    public void login() {
        // The listener is set before login opens so a successful login redraws this screen; it
        // passes false so that state cannot reopen login by itself.
        AccountManager.instance.loginSuccessListener = new AccountManager.OnLoginSuccessListener() {
            @Override
            public void onLoginSuccess(BeanUser user) {
                refreshAuthState(false);
            }
        };
        LoginActivity.oneKeyLogin(this, false);
    }

    @OnClick(R.id.tvBtn)
    void authorization() {
        // The token goes only to the named package, never to any receiver of the action.
        if (TextUtils.isEmpty(callerPackage)) {
            // With no target package no broadcast is sent and the screen just closes.
            onBackPressed();
            return;
        }
        Intent data = new Intent();
        data.setAction(authAction);
        // The decrypted token travels under the extra key "token"; receivers match on the action
        // taken from the link.
        data.putExtra("token", AccountManager.instance.getDecryptedToken());
        data.setPackage(callerPackage);
        sendBroadcast(data);
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorization;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            finish();
            return;
        }

        // Started as a new task: hand the link over to the app's own deep-link entry
        if (isTaskRoot()) {
            Uri scheme = new Uri.Builder().scheme("wxyx").authority("action")
                    .appendQueryParameter("data", getIntent().getData() != null ? getIntent().getData().toString() : "")
                    .build();

            Intent intent = new Intent();
            intent.setData(scheme);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(getPackageName());
            startActivity(intent);
            finish();
            return;
        }

        // A signed-out user is sent to MainActivity with the link string instead, so the rest of
        // onCreate runs only for a signed-in user.
        if (!AccountManager.instance.isLoggedIn()) {
            MainActivity.start(this, null, getIntent().getData() != null ? getIntent().getData().toString() : "");
            finish();
            return;
        }

        tvAgreement.setText(Html.fromHtml(String.format("登录即同意<a href=%s>《示例平台用户协议》</a>", WebUrls.agreementUrl())));
        // Links in the agreement text open in WebViewActivity.
        URLSpanUtil.process(tvAgreement, -13071149, false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                WebViewActivity.start(activity, url);
            }
        });

        refreshAuthState(true);
    }

    /**
     * isFirst matters only when signed out: true starts login(), false just shows the signed-out
     * panel. It is called from onCreate, onNewIntent, onResume and after a login.
     */
    public final void refreshAuthState(boolean isFirst) {
        if (AccountManager.instance.isLoggedIn()) {
            BeanUser user = AccountManager.instance.getCurrentUser();
            String avatar = user.getAvatar();
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.shape_oval_gray)
                    .error(R.mipmap.img_user_default)
                    .transform(new CircleCrop());
            // ImageLoader combines the avatar address with a style suffix; Glide shows a gray oval
            // while loading and the default avatar on failure, and crops the image to a circle.
            GlideUrl glideUrl = ImageLoader.buildUrl(avatar, "?x-oss-process=style/square_middle");
            Glide.with(activity)
                    .load(glideUrl)
                    .apply(options)
                    .into(ivAvatar);

            tvName.setText(user.getNickname());

            // Link values are reread on each call, so a link set by onNewIntent replaces them; a
            // link with no gameName leaves tvGame's text unchanged.
            Uri data = getIntent().getData();
            if (data != null) {
                authAction = data.getQueryParameter("action");
                callerPackage = data.getQueryParameter("packageName");
                String gameName = data.getQueryParameter("gameName");
                if (!TextUtils.isEmpty(gameName))
                    tvGame.setText(String.format("请允许《%s》访问您的基础资料", gameName));
            }

            llAuthLogin.setVisibility(View.VISIBLE);
            llNoLogin.setVisibility(View.GONE);
        } else {
            llAuthLogin.setVisibility(View.GONE);
            llNoLogin.setVisibility(View.VISIBLE);
            if (isFirst)
                login();
        }
    }

    @Override
    public void onBackPressed() {
        // The whole task is moved behind other tasks before this screen finishes.
        moveTaskToBack(true);
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so refreshAuthState reads the new link, not the one that first
        // started the activity.
        setIntent(intent);
        refreshAuthState(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes after returning from login or elsewhere without reopening login.
        refreshAuthState(false);
    }
}
