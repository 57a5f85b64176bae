/*
 * Renders a user's home page as a list of posts, with an optional header row showing the user's
 * avatar and follow and fan counts. resolveViewType treats an item with id 0 as the header, but
 * only after setBeanUserHomePage has stored the page data. Without that data, every item is drawn
 * as a post. The header reads from beanUserHomePage rather than from its item, and post rows read
 * their item by position. Tapping the follow area, the fans area or a post opens the matching
 * screen, and repeat taps within 500 ms are dropped.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanUserHomePage;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;
import com.a3733.gamebox.ui.user.FansListActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.comment.ui.CommentViews;
import app.image.ImageLoader;
import app.util.DateUtil;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserHomePageAdapter extends HMBaseAdapter {

    /**
     * Page data for the header. It stays null until set, and while it is null the header view type
     * is never chosen.
     */
    public JBeanUserHomePage beanUserHomePage;

    @Override
    public int resolveViewType(int position, Object model) {
        // Every item, including the header slot, must be a Dynamic2SquareBean or the cast throws.
        // An id of 0 with data set gives type 1. An id of 0 with null data, or any other id, gives
        // type 0.
        JBeandDynamic.DataBean.Dynamic2SquareBean dynamic2SquareBean = (JBeandDynamic.DataBean.Dynamic2SquareBean) model;
        if (dynamic2SquareBean.getId() == 0 && beanUserHomePage != null)
            return 1;
        else
            return 0;
    }

    public UserHomePageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == 1)
            return new HeaderHolder(inflateView(parent, R.layout.item_user_home_page_header));
        return new ViewHolder(inflateView(parent, R.layout.item_user_home_page_dynamic));
    }

    /**
     * Only stores the value and triggers no redraw itself, so rows already bound keep their old
     * header state until they are rebound.
     */
    public void setBeanUserHomePage(JBeanUserHomePage beanUserHomePage) {
        this.beanUserHomePage = beanUserHomePage;
    }

    public class HeaderHolder extends HMBaseViewHolder {

        @BindView(R.id.ivAvatar)
        public ImageView ivAvatar;
        @BindView(R.id.tvFollowNum)
        public TextView tvFollowNum;
        @BindView(R.id.btnFollow)
        public LinearLayout btnFollow;
        @BindView(R.id.tvFansNum)
        public TextView tvFansNum;
        @BindView(R.id.btnFans)
        public LinearLayout btnFans;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {

            // This holder is created only for type 1, which required beanUserHomePage to be
            // non-null, and getData() and getUser() are used without checks. An empty avatar skips
            // loading and leaves whatever image the view already had.
            String avatar = beanUserHomePage.getData().getUser().getAvatar();
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoader.displaySmall(activity, avatar, ivAvatar);
            }
            tvFollowNum.setText(String.valueOf(beanUserHomePage.getData().getFollowedCount()));
            tvFansNum.setText(String.valueOf(beanUserHomePage.getData().getFansCount()));

            // 关注列表
            RxView.clicks(btnFollow).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The user id and origin are read from beanUserHomePage when the click
                    // arrives, not when bind ran, and are passed on as strings.
                    FansListActivity.startFollowed(activity, String.valueOf(beanUserHomePage.getData().getUser().getUserId()), String.valueOf(beanUserHomePage.getData().getUser().getUserFrom()));
                }
            });
            // 粉丝列表
            RxView.clicks(btnFans).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    FansListActivity.startFans(activity, String.valueOf(beanUserHomePage.getData().getUser().getUserId()), String.valueOf(beanUserHomePage.getData().getUser().getUserFrom()));
                }
            });
        }
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvContent)
        public EmojiTextView tvContent;
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.tvTime)
        public TextView tvTime;

        public int imageSize;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The image width is the screen width minus 50 dp, and the height is set to half of
            // it. For example, a 1080 px screen at density 3 gives 1080 - 150 = 930, so the height
            // is 465.
            imageSize = activity.getResources().getDisplayMetrics().widthPixels - ViewUtils.dp2px(50.0F);
            ivImg.getLayoutParams().height = imageSize / 2;
        }

        @Override
        public void bind(int position) {
            // The cast expects a Dynamic2SquareBean. It is declared final so the click listener
            // below can capture the item this row was bound with.
            final JBeandDynamic.DataBean.Dynamic2SquareBean dynamic = (JBeandDynamic.DataBean.Dynamic2SquareBean) getItem(position);

            // 内容
            tvContent.setText(CommentViews.buildEmojiText(activity, dynamic.getContent()));

            // 时间
            tvTime.setText(DateUtil.formatTimestamp(dynamic.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

            // 回复
            dynamic.getReplyCount();

            // 图片
            List<String> imgs = dynamic.getImages();
            // Only the first image is shown. A null or empty list hides the view, so a reused row
            // does not keep an earlier post's picture.
            if (imgs != null && !imgs.isEmpty()) {
                ivImg.setVisibility(View.VISIBLE);
                ImageLoader.display(activity, imgs.get(0), ivImg);
            } else {
                ivImg.setVisibility(View.GONE);
            }

            // 防止连续点击
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // A tap anywhere on the row opens the detail screen for this row's post.
                    // throttleFirst passes only the first click in each 500 ms window.
                    Dynamic2SquareDetailActivity.start(activity, dynamic);
                }
            });
        }

    }
}
