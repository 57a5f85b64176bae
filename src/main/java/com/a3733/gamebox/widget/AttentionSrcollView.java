/*
 * Shows a horizontal strip of recommended users, each with avatar, nickname and a follow toggle.
 * init rebuilds one item per bean; the follow button calls GameBoxApi.followUser and updates its
 * own icon and label from the server's reply, and tapping the item opens that user's home page.
 * The view must be created with an Activity context, which it keeps for image loading, toasts and
 * starting activities. One attentionState field is shared by all items, so each click re-derives
 * it from that item's label before sending the request.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.image.ImageLoader;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AttentionSrcollView extends HorizontalScrollView {

    public LinearLayout container;
    public Activity activity;

    public AttentionSrcollView(Context context) {
        this(context, null);
    }

    public AttentionSrcollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A non-Activity context makes this cast throw ClassCastException.
        activity = (Activity) context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // All items go into this single horizontal LinearLayout, the scroll view's only child.
        addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void init(List<JBeanAttention.DataBean.RecommendFollowBean> recommendFollow) {
        // Defaults to four items per screen width.
        init(recommendFollow, 4);
    }

    /**
     * A null list leaves the current items untouched; any other list replaces them.
     */
    public void init(List<JBeanAttention.DataBean.RecommendFollowBean> recommendFollow, float defaultCount) {
        if (recommendFollow == null)
            return;

        container.removeAllViews();

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;

        for (final JBeanAttention.DataBean.RecommendFollowBean bean : recommendFollow) {
            // 获取items的view
            View childView = View.inflate(getContext(), R.layout.item_attention_scrollview, null);
            // 获取item的控件
            final ImageView ivUserAvatar = (ImageView) childView.findViewById(R.id.ivUserAvatar);
            ivUserAvatar.setTag(bean);
            final TextView tvUserNickname = (TextView) childView.findViewById(R.id.tvUserNickname);
            final RelativeLayout rlUserAttention = (RelativeLayout) childView.findViewById(R.id.rlUserAttention);
            final ImageView ivAttention = (ImageView) childView.findViewById(R.id.ivAttention);
            final TextView tvUserAttention = (TextView) childView.findViewById(R.id.tvUserAttention);

            if (bean != null) {
                final String nickname = bean.getNickname();
                final int userId = bean.getUserId();
                String avatar = bean.getAvatar();
                final int userFrom = bean.getUserFrom();
                final int followed = bean.getFollowed();
                ImageLoader.displaySmall(activity, avatar, ivUserAvatar);
                if (nickname != null) {
                    tvUserNickname.setText(nickname);
                }

                String currentUserId = AccountManager.instance.getUserId();
                // Follow state is only shown when a current user ID exists; the user's own entry
                // hides the button, and followed values other than 0 or 1 keep the layout's
                // defaults.
                if (currentUserId != null) {
                    if (currentUserId.equals(String.valueOf(userId))) {
                        rlUserAttention.setVisibility(GONE);
                    } else if (followed == 0) {
                        ivAttention.setImageResource(R.mipmap.add_attention);
                        tvUserAttention.setText("关注");
                        attentionState = ADD_ATTENTION;
                    } else if (followed == 1) {
                        ivAttention.setImageResource(R.mipmap.had_attention);
                        tvUserAttention.setText("已关注");
                        attentionState = DELETE_ATTENTION;
                    }
                }
                // throttleFirst drops repeat taps within 500 ms, so a double tap sends one
                // request.
                RxView.clicks(rlUserAttention)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                String text = tvUserAttention.getText().toString();
                                // The label decides the action for this item: 关注 (follow) means
                                // add and 已关注 (followed) means delete, because attentionState may
                                // have been overwritten by later items in the loop or by other
                                // items' clicks.
                                if (text.equals("关注")) {
                                    attentionState = ADD_ATTENTION;
                                } else if (text.equals("已关注")) {
                                    attentionState = DELETE_ATTENTION;
                                }

                                // 关注或取关用户
                                final int id = userId;
                                final int from = userFrom;
                                // Logged-out users are sent to the login screen and no request is
                                // made.
                                if (!AccountManager.instance.isLoggedIn()) {
                                    ToastUtil.showToast(activity, "请登录");
                                    LoginActivity.startForResult(activity);
                                    return;
                                }
                                // Sends ADD_ATTENTION (1) or DELETE_ATTENTION (-1); if the label
                                // matched neither string, the previous value is sent.
                                GameBoxApi.instance.followUser(attentionState, id, from, activity, new ApiCallback() {
                                    @Override
                                    public void onSuccess(Object bean) {
                                        JBeanUserFollow jBeanUserFollow = (JBeanUserFollow) bean;
                                        JBeanUserFollow.DataBean dataBean = jBeanUserFollow.getData();
                                        String msg = jBeanUserFollow.getMsg();
                                        if (dataBean != null) {
                                            int followed = dataBean.getFollowed();
                                            // The reply's followed value, not the requested
                                            // action, sets the UI: 0 shows follow with a fixed
                                            // unfollow toast, 1 shows followed with the server
                                            // message, or an empty toast when msg is null; other
                                            // values and a null data object change nothing.
                                            switch (followed) {
                                                case 0:// follow == false   为取消关注
                                                    ivAttention.setImageResource(R.mipmap.add_attention);
                                                    tvUserAttention.setText("关注");
                                                    ToastUtil.showToast(activity, "已取消关注");

                                                    attentionState = ADD_ATTENTION;
                                                    break;
                                                case 1:// follow == true   为关注
                                                    ivAttention.setImageResource(R.mipmap.had_attention);
                                                    tvUserAttention.setText("已关注");
                                                    ToastUtil.showToast(activity, msg == null ? "" : msg);

                                                    attentionState = DELETE_ATTENTION;
                                                    break;
                                            }
                                        }

                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {

                                    }
                                });
                            }
                        });
            }
            // item点击事件
            RxView.clicks(childView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // User ID and source are passed as strings.
                            UserHomePageActivity.start(activity, String.valueOf(bean.getUserId()), String.valueOf(bean.getUserFrom()));
                        }
                    });
            int itemWidth;
            int listSize = recommendFollow.size();
            // With more items than defaultCount each gets screenWidth / defaultCount, so on a 1080
            // px screen with defaultCount 4.5 items are 240 px wide and a fifth shows by half,
            // hinting at more to scroll; with defaultCount or fewer items each is a quarter
            // screen, 270 px, whatever defaultCount is.
            if (listSize > defaultCount) {
                itemWidth = (int) (screenWidth / defaultCount);
            } else {
                itemWidth = screenWidth / 4;
            }
            container.addView(childView, new LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Action codes sent to followUser.
     */
    public static final int ADD_ATTENTION = 1;
    public static final int DELETE_ATTENTION = -1;
    public static final int ATTENTION_RESUTL_HAD_DELETE = 0;

    /**
     * Shared by every item; see the label check in the click handler.
     */
    public int attentionState;

}
