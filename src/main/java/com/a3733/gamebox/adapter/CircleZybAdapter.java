/*
 * Shows a list of circle posts, each drawn from the inner data of a JBeanZybCircle.DataBeanX item.
 * onCreate inflates item_circle and wraps it in a CircleHolder, whose widgets ButterKnife fills
 * through the generated binding class. Each time a row is displayed, bind copies the post's
 * author, time, text, counts and images into those widgets. Tapping a row opens
 * CircleZybCommentsDetailActivity for that item, using the activity given to the constructor.
 */
package com.a3733.gamebox.adapter;

import app.util.DateUtil;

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

import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.zyb.circle.CircleZybCommentsDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.media.PhotoInfo;
import app.image.ImageLoader;

import view.base.common.adapter.NineImageAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CircleZybAdapter extends HMBaseAdapter<JBeanZybCircle.DataBeanX> {

    public CircleZybAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new CircleHolder(inflateView(parent, R.layout.item_circle));
    }

    /**
     * The widget fields stay public because the generated binding class assigns and clears them
     * directly.
     */
    public class CircleHolder extends HMBaseViewHolder {

        @BindView(R.id.ivUser)
        public ImageView ivUser;
        @BindView(R.id.tvUserNickname)
        public TextView tvUserNickname;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvContent)
        public EmojiTextView tvContent;
        @BindView(R.id.nineView)
        public NineView nineView;
        @BindView(R.id.tvGoodCount)
        public TextView tvGoodCount;
        @BindView(R.id.tvCommentCount)
        public TextView tvCommentCount;

        public CircleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // A null item or null inner data returns before any view is touched, so the row keeps
            // whatever it showed before.
            JBeanZybCircle.DataBeanX item = CircleZybAdapter.this.getItem(position);
            if (item == null) {
                return;
            }
            JBeanZybCircle.DataBeanX.DataBean dataBean = item.getData();
            if (dataBean == null) {
                return;
            }
            String userName = dataBean.getUserName();
            String userAvatar = dataBean.getAvatarUrl();
            String content = dataBean.getContent();
            long publishTime = dataBean.getPublishTime();
            int goodCount = dataBean.getGoodCount();
            int commentCount = dataBean.getCommentCount();

            // For example, a time on March 7 at 14:05 is shown as "03-07 14:05", with no year.
            String timeStr = DateUtil.formatTimestamp(publishTime, "MM-dd HH:mm");
            tvUserNickname.setText(userName);
            tvTime.setText(timeStr);
            // A null or empty avatar URL sets the placeholder shape directly instead of calling
            // the loader.
            if (!TextUtils.isEmpty(userAvatar)) {
                ImageLoader.displayRoundedDefault(CircleZybAdapter.this.activity, userAvatar, ivUser, 50.0F,
                        R.drawable.shape_place_holder);
            } else {
                ivUser.setImageResource(R.drawable.shape_place_holder);
            }
            tvContent.setText(content);
            tvGoodCount.setText(String.valueOf(goodCount));
            tvCommentCount.setText(String.valueOf(commentCount));

            List<JBeanZybCircle.DataBeanX.DataBean.ResourceListBean> resourceList = dataBean.getResourceList();
            // With no resources the grid is hidden. An empty adapter is still set below, so no
            // images from a recycled row remain.
            nineView.setVisibility(resourceList.size() == 0 ? View.GONE : View.VISIBLE);
            ArrayList<PhotoInfo> list = new ArrayList<>();
            // Null entries are skipped, so list can be shorter than resourceList: three resources
            // with one null give two photos. Each photo uses the full image URL as its url and the
            // thumbnail as its display URL.
            for (JBeanZybCircle.DataBeanX.DataBean.ResourceListBean resource : resourceList) {
                if (resource == null) {
                    continue;
                }
                PhotoInfo photoInfo = new PhotoInfo();
                String imageUrl = resource.getImageUrl();
                String thumbnailImageUrl = resource.getThumbnailImageUrl();
                photoInfo.setUrl(imageUrl);
                photoInfo.setDisplayUrl(thumbnailImageUrl);
                list.add(photoInfo);
            }
            nineView.setAdapter(new NineImageAdapter(CircleZybAdapter.this.activity, list));

            // throttleFirst passes the first click and drops further clicks for 500 ms, so a quick
            // double tap opens the detail screen only once. item is the post bound by this call.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    CircleZybCommentsDetailActivity.start(CircleZybAdapter.this.activity, item);
                }
            });
        }
    }
}
