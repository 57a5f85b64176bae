/*
 * Drives a list of recommended users to follow. Position 0 holds an empty placeholder bean that
 * renders as a static header, and every other row shows one user with an avatar, a nickname and a
 * follow toggle. attItemsData fills the list, resolveViewType picks the header or body layout from
 * the nickname, and onCreate inflates the matching holder. Tapping a body row's toggle sends a
 * follow or unfollow request. On success, the server's followed flag is written back into the bean
 * and the button is redrawn. The adapter-wide followAction field carries the direction between
 * bind, the click and the callback.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class Dynamic2AttentionNoDataAdapter extends HMBaseAdapter {

    public static final int ATTENTION_RESUTL_HAD_DELETE = 0;
    /**
     * Sent to followUser to unfollow.
     */
    public static final int DELETE_ATTENTION = -1;
    /**
     * Sent to followUser to follow. attItemsData also treats it as the signal to rebuild the list
     * from scratch.
     */
    public static final int ADD_ATTENTION = 1;

    public Dynamic2AttentionNoDataAdapter(Activity activity) {
        super(activity);
    }

    /**
     * All body holders of this adapter share this field, so it holds whatever the last bind or
     * click wrote. The click handler derives it again from the label just before each request.
     */
    public int followAction;

    /**
     * With ADD_ATTENTION, the old rows are dropped and an empty bean goes first; its missing
     * nickname makes it the header at position 0. Any other action appends newItems after the
     * existing rows, including the header.
     */
    public void attItemsData(List<JBeanAttention.DataBean.RecommendFollowBean> newItems, int action) {
        if (action == ADD_ATTENTION) {
            items.clear();
            items.add(new JBeanAttention.DataBean.RecommendFollowBean());
        }
        addItems(newItems, false);
    }

    // An item without a nickname is the header placeholder (type 0)
    public int resolveViewType(JBeanAttention.DataBean.RecommendFollowBean item) {
        String nickname = item.getNickname();
        int num;
        // TextUtils.isEmpty treats null and empty the same way, so a user bean with no nickname
        // also renders as the header.
        if (TextUtils.isEmpty(nickname)) {
            num = 0;
        } else {
            num = 1;
        }
        return num;
    }

    @Override
    public int resolveViewType(int position, Object object) {
        // The cast assumes every item is a RecommendFollowBean; any other object throws
        // ClassCastException.
        return resolveViewType((JBeanAttention.DataBean.RecommendFollowBean) object);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Type 0 comes from the placeholder bean and gets the header layout. Every other type uses
        // the user row layout.
        if (viewType == 0) {
            return new TopViewHolder(inflateView(parent, R.layout.item_attention_no_data_top));
        } else {
            return new NodataBodyViewHolder(inflateView(parent, R.layout.item_attention_no_data_body));
        }
    }

    public class NodataBodyViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivUserAvatar)
        public ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickName)
        public TextView tvUserNickName;
        @BindView(R.id.ivAttention)
        public ImageView ivAttention;
        @BindView(R.id.tvUserAttention)
        public TextView tvUserAttention;
        @BindView(R.id.rlUserAttention)
        public RelativeLayout rlUserAttention;
        @BindView(R.id.rl_title)
        public RelativeLayout rl_title;

        public NodataBodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanAttention.DataBean.RecommendFollowBean item = (JBeanAttention.DataBean.RecommendFollowBean) getItem(position);
            if (item != null) {

                // After an ADD_ATTENTION load, position 0 is the header, so position 1 is the
                // first user row and the only one that shows the section title.
                if (position == 1) {
                    rl_title.setVisibility(View.VISIBLE);
                } else {
                    rl_title.setVisibility(View.GONE);
                }

                String nickname = item.getNickname();
                String userAvatar = item.getAvatar();
                // These are captured as finals so the click handlers below use the ids of the user
                // bound now.
                final int userId = item.getUserId();
                final int userFrom = item.getUserFrom();
                int followed = item.getFollowed();

                ImageLoader.displaySmall(activity, userAvatar, ivUserAvatar);

                // A null nickname leaves the previous text in place. Rows reach this holder only
                // with a non-empty nickname, because resolveViewType sends empty ones to the
                // header.
                if (nickname != null) {
                    tvUserNickName.setText(nickname);
                }

                String userLoginId = AccountManager.instance.getUserId();
                // When no login id is stored, the button keeps the visibility the view already
                // had. When the id matches this row's user, the button is hidden, so the row
                // offers no way to follow oneself.
                if (userLoginId != null) {
                    if (userLoginId.equals(String.valueOf(userId))) {
                        rlUserAttention.setVisibility(View.GONE);
                    } else {
                        rlUserAttention.setVisibility(View.VISIBLE);
                        // Only 1 (followed) and 0 (not followed) are handled; any other value
                        // leaves the icon and label untouched.
                        switch (followed) {
                            case 1:
                                ivAttention.setImageResource(R.mipmap.had_attention);
                                tvUserAttention.setText("已关注");
                                followAction = DELETE_ATTENTION;
                                break;

                            case 0:
                                ivAttention.setImageResource(R.mipmap.add_attention);
                                tvUserAttention.setText("关注");
                                followAction = ADD_ATTENTION;
                                break;
                        }
                    }
                }

                // 关注
                RxView.clicks(rlUserAttention)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            // throttleFirst lets through only the first tap in each 500 ms window,
                            // so a quick double tap sends one request.
                            @Override
                            public void accept(Object o) throws Exception {
                                // The action is read from the label, which onSuccess updates.
                                String followText = tvUserAttention.getText().toString();
                                // The follow label sends ADD_ATTENTION (1) and the followed label
                                // sends DELETE_ATTENTION (-1). Any other text keeps the value last
                                // written by bind or a callback.
                                if (followText.equals("关注")) {
                                    followAction = ADD_ATTENTION;
                                } else if (followText.equals("已关注")) {

                                    followAction = DELETE_ATTENTION;
                                }

                                int tempUserId = userId;
                                final int tempUserFrom = userFrom;
                                // A logged-out user gets a prompt and the login screen instead of
                                // a request, and nothing in the row changes.
                                if (!AccountManager.instance.isLoggedIn()) {
                                    ToastUtil.showToast(activity, "请登录");
                                    LoginActivity.startForResult(activity);
                                } else {
                                    GameBoxApi.instance.followUser(followAction, tempUserId, tempUserFrom, activity, new ApiCallback() {
                                        @Override
                                        public void onSuccess(Object obj) {
                                            JBeanUserFollow beanUserFollow = (JBeanUserFollow) obj;
                                            JBeanUserFollow.DataBean dataBean = beanUserFollow.getData();
                                            String message = beanUserFollow.getMsg();
                                            // A response without data changes nothing, so the
                                            // button stays as it was before the tap.
                                            if (dataBean != null) {
                                                int followed = dataBean.getFollowed();
                                                // Storing the server's flag in the bean keeps a
                                                // later rebind of this position in step with the
                                                // button.
                                                item.followed = followed;
                                                switch (followed) {
                                                    case 1:
                                                        ivAttention.setImageResource(R.mipmap.had_attention);
                                                        // After a follow, the label shows the fixed followed text.
                                                        tvUserAttention.setText("已关注");
                                                        followAction = DELETE_ATTENTION;
                                                        // After a follow, the server message is shown,
                                                        // falling back to an empty string when it is null.
                                                        // An unfollow shows a fixed message instead.
                                                        ToastUtil.showToast(activity, message == null ? "" : message);
                                                        break;

                                                    case 0:
                                                        ivAttention.setImageResource(R.mipmap.add_attention);
                                                        tvUserAttention.setText("关注");
                                                        followAction = ADD_ATTENTION;
                                                        ToastUtil.showToast(activity, "已取消关注");
                                                        break;
                                                }
                                            }
                                        }

                                        // A failed request leaves the label, icon and bean
                                        // untouched, so the next tap asks for the same direction
                                        // again.
                                        @Override
                                        public void onFailure(int code, String msg) {
                                        }
                                    });
                                }
                            }
                        });
                // 到用户动态
                RxView.clicks(itemView)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            // At most one tap per second on the row opens the user's home page,
                            // with the user id and source passed as strings.
                            @Override
                            public void accept(Object o) throws Exception {
                                UserHomePageActivity.start(activity, String.valueOf(item.getUserId()), String.valueOf(item.getUserFrom()));
                            }
                        });
            }
        }
    }

    /**
     * Header row: it binds no views and ignores the position, so all its content comes from the
     * item_attention_no_data_top layout.
     */
    public class TopViewHolder extends HMBaseViewHolder {

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
        }
    }
}
