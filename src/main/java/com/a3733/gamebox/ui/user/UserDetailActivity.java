/*
 * Displays one user's avatar and nickname from a BeanUser passed in the launching intent, with
 * buttons for followers, following, comments and collections. All four buttons go through onClick,
 * which drops rapid repeat taps and does nothing unless the user has a non-empty id. The comments
 * button opens UserCommentsActivity with that id.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.BaseActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;
import app.util.ActivityUtils;

/**
 * 用户详情页面
 */
public class UserDetailActivity extends BaseActivity {

    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar; // 头像
    @BindView(R.id.tvNickname)
    public TextView tvNickname; // 昵称

    public BeanUser user; // 用户信息

    /**
     * The user is stored under "item", the key initWindow reads back with getSerializableExtra.
     */
    public static void start(Context mContext, BeanUser user) {
        Intent intent = new Intent(mContext, UserDetailActivity.class);
        intent.putExtra("item", user);
        ActivityUtils.startIntent(mContext, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves user null, which onCreate and onClick both check before use.
            user = (BeanUser) intent.getSerializableExtra("item");
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("用户资料");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no user, the avatar and nickname keep whatever the layout defines.
        if (user != null) {
            ImageLoader.displaySmall(activity, user.getAvatar(), ivAvatar);
            tvNickname.setText(user.getNickname());
        }
    }

    @OnClick({R.id.btnFollowers, R.id.btnFollowing, R.id.btnUserComments, R.id.btnUserCollections})
    public void onClick(View view) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        // Example: a null user, or one whose getUserId returns an empty string, gives an empty id,
        // so every button tap returns here without doing anything.
        final String userId = user == null ? null : user.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        switch (view.getId()) {
            case R.id.btnFollowers:
                openFollowers();// 粉丝列表
                break;
            case R.id.btnFollowing:
                openFollowing(); // 关注列表
                break;
            case R.id.btnUserComments:
                UserCommentsActivity.start(activity, userId); // 用户评论
                break;
            case R.id.btnUserCollections:
                openCollections(); // 用户收藏列表
                break;

        }
    }

    public final void openFollowers() {
        // 粉丝列表
    }

    public final void openFollowing() {
        // 关注列表
    }

    public final void openCollections() {
        // 用户收藏列表
    }

}
