/*
 * Lists users with an avatar, a nickname and a follow toggle. bind reads the followed flag, where
 * 1 means followed, to set the label text and selected state. Tapping the row opens that user's
 * home page. Tapping the follow button sends a follow or unfollow request, writes the server's
 * returned flag back into the item and redraws the whole list.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanUserInfo;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import app.util.ToastUtil;

import app.net.GameBoxApi;
import app.net.ApiCallback;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class FansListAdapter extends HMBaseAdapter<BeanUserInfo> {

    public FansListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_fans_list));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivAvatar)
        public ImageView ivAvatar;
        @BindView(R.id.tvUsername)
        public TextView tvUsername;
        @BindView(R.id.btnFollow)
        public View btnFollow;
        @BindView(R.id.tvFollow)
        public TextView tvFollow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanUserInfo item = getItem(position);
            ImageLoader.displaySmall(activity, item.getAvatar(), ivAvatar);
            tvUsername.setText(item.getNickname());
            // Only the value 1 counts as followed; any other value shows the unselected "关注"
            // prompt.
            tvFollow.setSelected(item.getFollowed() == 1);
            tvFollow.setText(item.getFollowed() == 1 ? "已关注" : "关注");
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The user id and source are passed as strings built with
                            // String.valueOf.
                            UserHomePageActivity.start(activity,
                                    String.valueOf(item.getUserId()),
                                    String.valueOf(item.getUserFrom()));
                        }
                    });
            RxView.clicks(btnFollow)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // -1 unfollows, 1 follows
                            int followed = item.getFollowed() == 1 ? -1 : 1;
                            // The item is only updated in onSuccess, so the label keeps its old
                            // text until the server replies.
                            GameBoxApi.instance.followUser(followed,
                                    item.getUserId(),
                                    item.getUserFrom(),
                                    activity, new ApiCallback() {
                                        @Override
                                        public void onSuccess(Object json) {
                                            JBeanUserFollow bean = (JBeanUserFollow) json;
                                            // The flag is taken from the response, not from the
                                            // value sent, so the row shows whatever state the
                                            // server reports.
                                            item.setFollowed(bean.getData().getFollowed());
                                            ToastUtil.showToast(activity, bean.getMsg());
                                            // Redraws every row, not just this one; bind then
                                            // reads the new flag for the label.
                                            notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onFailure(int code, String msg) {
                                        }
                                    });
                        }
                    });
        }
    }
}
