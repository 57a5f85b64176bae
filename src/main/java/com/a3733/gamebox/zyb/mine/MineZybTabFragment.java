/*
 * Shows the current user's avatar and nickname with a few setting rows, and routes taps and
 * pull-to-refresh to profile, settings or login actions. initView wires each clickable view
 * through a one-second RxView throttle to a listener object that receives this fragment. Each time
 * the tab becomes visible, onShownChanged redraws the header from AccountManager and, when logged
 * in with the parent visible, requests fresh user info through UserInfoCallback. Pull-to-refresh
 * sends the same request through requestUserInfo.
 */
package com.a3733.gamebox.zyb.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.ToastUtil;

import app.session.AccountManager;
import app.net.GameBoxApi;
import app.main.core.ui.mine.UserInfoCallback;
import app.mine.click.ClearCacheListener;
import app.mine.click.DebugListener;
import app.mine.click.MyProfileListener;
import app.mine.click.SettingsListener;
import app.mine.click.UpdateCheckListener;

import java.util.concurrent.TimeUnit;

public class MineZybTabFragment extends BaseFragment {

    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    public TextView tvNickname;
    @BindView(R.id.itemClearCache)
    public SettingItem itemClearCache;
    @BindView(R.id.itemCheckUpdate)
    public SettingItem itemCheckUpdate;
    @BindView(R.id.itemSettings)
    public SettingItem itemSettings;
    @BindView(R.id.btnDebug)
    public TextView btnDebug;
    @BindView(R.id.refreshLayout)
    public HMSwipeRefreshLayout refreshLayout;

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // 避免双击
        RxView.clicks(ivAvatar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MyProfileListener(this));
        RxView.clicks(tvNickname)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MyProfileListener(this));
        RxView.clicks(itemClearCache)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new ClearCacheListener(this, itemClearCache));
        RxView.clicks(itemCheckUpdate)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new UpdateCheckListener(this));
        RxView.clicks(itemSettings)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new SettingsListener(this));
        RxView.clicks(btnDebug)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new DebugListener(this));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // No request is sent when logged out, so the spinner is stopped here, then the
                // toast shows and the login screen opens for a result.
                if (!AccountManager.instance.isLoggedIn()) {
                    refreshLayout.setRefreshing(false);
                    ToastUtil.showToast(activity, "请登录");
                    LoginActivity.startForResult(activity);
                } else {
                    // This branch does not stop the spinner itself, and it takes the same request
                    // path that onShownChanged uses.
                    requestUserInfo(MineZybTabFragment.this);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_tab_mine;
    }

    /**
     * Draws the header from AccountManager's current user. With no user it shows the avatar built
     * from a null path and the "注册/登录" prompt. A nickname equal to "" is replaced by "[点击修改昵称]".
     * Both branches end with opaque black text.
     */
    public final void updateUserInfo() {
        BeanUser user = AccountManager.instance.getCurrentUser();
        if (user == null) {
            ImageLoader.displayCircle(activity, ImageLoader.buildUrl(null, "?x-oss-process=style/square_middle"), ivAvatar);
            tvNickname.setText("注册/登录");
        } else {
            ImageLoader.displayCircle(activity, ImageLoader.buildUrl(user.getAvatar(), "?x-oss-process=style/square_middle"), ivAvatar);

            String nickname = user.getNickname();
            if ("".equals(nickname)) {
                nickname = "[点击修改昵称]";
            }
            tvNickname.setText(nickname);
        }
        tvNickname.setTextColor(0xff000000);
    }

    @Override
    public void onShownChanged(boolean shown, boolean parentShown) {
        super.onShownChanged(shown, parentShown);

        if (shown) {
            // The debug button shows only when the account is both logged in and official;
            // otherwise it is GONE and takes no space.
            btnDebug.setVisibility(AccountManager.instance.isLoggedIn() &&
                    AccountManager.instance.isOfficial() ? View.VISIBLE : View.GONE);

            updateUserInfo();

            // The network refresh also needs the parent to be shown, so becoming visible inside a
            // hidden parent only redraws local state.
            if (AccountManager.instance.isLoggedIn() && parentShown) {
                GameBoxApi.instance.getUserInfo(true, activity, new UserInfoCallback(this));
            }
        }

    }

    public static void requestUserInfo(MineZybTabFragment that) {
        GameBoxApi.instance.getUserInfo(true, that.activity, new UserInfoCallback(that));
    }

    /**
     * Returns the login state. Only when logged out and prompt is true does it also open
     * LoginActivity, so passing false makes it a plain check.
     */
    public static boolean checkLoginAndPrompt(MineZybTabFragment that, boolean prompt) {
        boolean isLoggedIn = AccountManager.instance.isLoggedIn();
        if (!isLoggedIn && prompt) {
            LoginActivity.startForResult(that.activity);
        }
        return isLoggedIn;
    }

}
