/*
 * Shows news comments as a list, each row with the commenter's nickname, rounded avatar, comment
 * text and publish time. onCreate inflates one row layout and wraps it in a holder whose views
 * ButterKnife fills. bind then reads the item at that position from the adapter and writes its
 * fields into those views.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanZybNewsComment;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.DateUtil;

public class NewsZybCommentAdapter extends HMBaseAdapter<JBeanZybNewsComment.DataBeanX> {

    public NewsZybCommentAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new NewsZybHolder(inflateView(parent, R.layout.item_zyb_news_comments));
    }

    public class NewsZybHolder extends HMBaseViewHolder {

        @BindView(R.id.ivUserAvatar)
        public ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        public TextView tvUserNickname;
        @BindView(R.id.tvCreatedAt)
        public TextView tvCreatedAt;
        @BindView(R.id.tvContent)
        public TextView tvContent;

        public NewsZybHolder(View view) {
            super(view);
            // Must run before bind(position), which reads the view fields this call sets.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(int position) {
            JBeanZybNewsComment.DataBeanX item = getItem(position);
            // A null item, or an item with null data, skips every update, so the row keeps
            // whatever its views already showed.
            if (item != null) {
                JBeanZybNewsComment.DataBeanX.DataBean data = item.getData();

                if (data != null) {
                    String userName = data.getUserName();
                    String avatarUrl = data.getAvatarUrl();

                    long publishTime = item.getPublishTime();
                    item.getGoodCount();
                    // Formats as month-day hour:minute, for example 03-07 14:05.
                    String createdAt = DateUtil.formatTimestamp(publishTime, "MM-dd HH:mm");
                    String content = data.getContent();
                    tvUserNickname.setText(userName);
                    tvContent.setText(content);
                    // A null or empty avatar URL skips loading and leaves the image view's current
                    // drawable in place.
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        ImageLoader.displayRoundedDefault(NewsZybCommentAdapter.this.activity, avatarUrl, ivUserAvatar, 50.0F,
                                R.drawable.shape_place_holder);
                    }
                    tvCreatedAt.setText(createdAt);
                }
            }
        }
    }


}
