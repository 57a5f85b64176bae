/*
 * Feeds the list on the circle comments detail screen: one header row showing the original post,
 * followed by either an empty-state row or one row per comment. addItems rebuilds the item list
 * and records whether there are no comments. The view type on each bean picks the holder in
 * onCreate, and each holder's bind fills its views. The post shown in the header is held
 * separately in postData through setData and is not taken from the item list. The sort controls in
 * the comment and empty rows read and write the comment type and time order kept on the owning
 * CircleZybCommentsDetailActivity.
 */
package com.a3733.gamebox.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.bean.JBeanZybCircleComment;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.zyb.circle.CircleZybCommentsDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.gamebox.home.GameListHolder;
import app.image.ImageLoader;
import app.media.PhotoInfo;
import app.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CircleZybCommentAdapter extends HMBaseAdapter {
    /**
     * Owning screen. It supplies the activity for image loading and resources, and it holds the
     * current comment type and time order that the sort controls read and change.
     */
    public CircleZybCommentsDetailActivity detailActivity;

    /**
     * True when the last addItems call got a null or empty list. Both sort-row holders hide the
     * time toggle while it is set.
     */
    public boolean commentsEmpty=false;

    public CircleZybCommentAdapter(CircleZybCommentsDetailActivity activity) {
        super(activity);
        detailActivity = activity;
    }

    /**
     * Replaces the whole list. A header placeholder of view type 1 always comes first, then a
     * view-type-2 empty placeholder when items is null or empty, then the given comments. For
     * example, three comments give four rows (header at 0, comments at 1 to 3), while an empty
     * list gives two rows (header and empty).
     */
    public void addItems(List<JBeanZybCircleComment.DataBeanX> items) {
        this.items.clear();

        JBeanZybCircleComment.DataBeanX beanX = new JBeanZybCircleComment.DataBeanX();
        beanX.setViewType(1);
        this.items.add(beanX);

        if (items == null || items.isEmpty()) {
            beanX = new JBeanZybCircleComment.DataBeanX();
            beanX.setViewType(2);
            this.items.add(beanX);
        }


        // Must be set before notifyDataSetChanged, so rebound rows show or hide the time toggle to
        // match the new list.
        this.commentsEmpty = items == null || items.isEmpty();

        // Guards addAll against null. The empty placeholder added above already covers that case.
        if (items != null) {
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }

    /**
     * The view type comes straight from the bean, so the comment beans passed to addItems decide
     * their own row layout.
     */
    public int viewTypeOf(JBeanZybCircleComment.DataBeanX circleBean) {
        return circleBean.getViewType();
    }

    @Override
    public int resolveViewType(int position, Object itemBean) {
        return viewTypeOf((JBeanZybCircleComment.DataBeanX) itemBean);
    }

    /**
     * Type 1 gets the post header, type 2 gets the empty-state row, and every other type gets the
     * comment row layout.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewTpe) {
        HMBaseViewHolder holder;
        switch (viewTpe) {
            case 1:
                holder = new HeadsHolder(inflateView(parent, R.layout.item_circle));
                break;
            case 2:
                holder = new EmptyHolder(inflateView(parent, R.layout.item_zyb_circle_comment_empty));
                break;
            default:
                holder = new CicleHolder(inflateView(parent, R.layout.item_zyb_circle_comment));
                break;
        }
        return holder;
    }

    /**
     * Icon for the time-order toggle, shared by all comment and empty rows. It holds whichever
     * icon the most recent toggle click picked.
     */
    public Drawable timeDrawable;
    /**
     * Row for one comment. The row directly after the header also shows the title bar with the
     * sort controls.
     */
    public class CicleHolder extends HMBaseViewHolder {
        @BindView(R.id.rbAllComments)
        public RadioButton rbAllComments;
        @BindView(R.id.rbLZComments)
        public RadioButton rbLZComments;
        @BindView(R.id.tvTimeChoose)
        public TextView tvTimeChoose;

        @BindView(R.id.ivUserAvatar)
        public ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        public TextView tvUserNickname;
        @BindView(R.id.tvCreatedAt)
        public TextView tvCreatedAt;
        @BindView(R.id.tvContent)
        public EmojiTextView tvContent;
        @BindView(R.id.rlTitle)
        public RelativeLayout rlTitle;

        public CicleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Only position 1 shows the title bar. The header occupies position 0, and the first
            // comment follows it whenever comments exist.
            rlTitle.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            // The radio state mirrors the activity's current type. A type matching neither string
            // leaves both buttons as they were.
            String datCommentType =detailActivity.getmCommentType();
            //全部评论
            if (datCommentType.equals("type_comment_all")){
                rbAllComments.setChecked(true);
            }else if (datCommentType.equals("type_comment_lz")){
                rbLZComments.setChecked(true);
            }

            tvTimeChoose.setVisibility(commentsEmpty ? View.GONE : View.VISIBLE);

            // The bean at this position carries the comment. Its nested data holds the author,
            // avatar, text and publish time.
            JBeanZybCircleComment.DataBeanX mDataBeanX = (JBeanZybCircleComment.DataBeanX) getItem(position);
            if (mDataBeanX !=null){
                JBeanZybCircleComment.DataBeanX.DataBean data = mDataBeanX.getData();
                String userName ="";
                String userString ="";
                String content ="";
                long createTime = 0;
                List<JBeanZybCircleComment.DataBeanX.DataBean.CommentsListBean> commentsList;
                if (data != null){
                    userName = data.getUserName();
                    userString = data.getAvatarUrl();
                    content = data.getContent();
                    createTime = data.getPublishTime();
                    commentsList = data.getComments();
                    tvUserNickname.setText(userName);
                    // An empty avatar URL sets the placeholder directly and loads nothing.
                    // Otherwise the URL is loaded as a rounded image with the same placeholder.
                    if (!TextUtils.isEmpty(userString)) {
                        ImageLoader.displayRoundedDefault(detailActivity,userString,ivUserAvatar,50.0F,R.drawable.shape_place_holder);
                    } else {
                        ivUserAvatar.setImageResource(R.drawable.shape_place_holder);
                    }
                    tvContent.setText(content);
                    tvCreatedAt.setText(DateUtil.formatTimestamp(createTime, "MM-dd HH:mm"));

                    if (commentsList != null){
                        for (JBeanZybCircleComment.DataBeanX.DataBean.CommentsListBean commentsListBean:commentsList){
                            if (commentsListBean != null){
                                String nickname = commentsListBean.getUserUame();
                                String reply = commentsListBean.getContent();
                            }
                        }
                    }
                }
            }



            // Checking a button writes its type back to the activity. Unchecking is ignored, so
            // only the newly chosen button reports.
            rbAllComments.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked){

                    detailActivity.setDataCommentType("type_comment_all");
                }
            });

            rbLZComments.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked){
                    detailActivity.setDataCommentType("type_comment_lz");
                }
            });

            // throttleFirst passes the first click and drops further clicks for 500 ms, so a quick
            // double tap toggles the order once, not twice.
            RxView.clicks(tvTimeChoose)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {

                        // Flips between the two orders. START becomes NEW with the new icon and
                        // label, and NEW becomes START with the start icon and label. Any other
                        // value leaves the order and label unchanged and reapplies the last stored
                        // icon.
                        int datCommentTime =detailActivity.getmCommentTime();
                        switch (datCommentTime){
                            case CircleZybCommentsDetailActivity.TIME_COMMENT_START://最早到最新
                                detailActivity.setDataCommentTime(CircleZybCommentsDetailActivity.TIME_COMMENT_NEW);
                                timeDrawable = detailActivity.getResources().getDrawable(R.mipmap.zyb_circle_comment_new);
                                tvTimeChoose.setText("最新");
                                break;
                            case CircleZybCommentsDetailActivity.TIME_COMMENT_NEW:
                                detailActivity.setDataCommentTime(CircleZybCommentsDetailActivity.TIME_COMMENT_START);
                                timeDrawable = detailActivity.getResources().getDrawable(R.mipmap.zyb_circle_comment_start);
                                tvTimeChoose.setText("最早");
                                break;
                        }
                        // Puts the chosen icon at the left of the label with a 5-pixel gap.
                        tvTimeChoose.setCompoundDrawablesWithIntrinsicBounds(timeDrawable,null,null,null);
                        tvTimeChoose.setCompoundDrawablePadding(5);

                    });

        }
    }


    /**
     * Header row for the original post. It reads postData rather than its own item, whose bean
     * only carries view type 1.
     */
    public class HeadsHolder extends HMBaseViewHolder {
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

        public HeadsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // If setData has not been called, postData is null and the header views keep whatever
            // they showed before.
            JBeanZybCircle.DataBeanX mData = postData;
            if (mData != null){
                JBeanZybCircle.DataBeanX.DataBean data = mData.getData();
                if (data !=null){
                    String user ="";
                    int goodCount =0;
                    String createTime ="";
                    String content ="";
                    int commentCount =0;
                    user = data.getUserName();
                    String userUrl = data.getAvatarUrl();
                    content = data.getContent();
                    goodCount = data.getGoodCount();
                    commentCount = data.getCommentCount();
                    long time = data.getPublishTime();
                    createTime = DateUtil.formatTimestamp(time, "MM-dd HH:mm");

                    tvUserNickname.setText(user);
                    tvTime.setText(createTime);
                    // An empty avatar URL skips loading and leaves the image view unchanged.
                    if (!TextUtils.isEmpty(userUrl)) {
                        ImageLoader.displayRoundedDefault(detailActivity,userUrl,ivUser,50.0F,R.drawable.shape_place_holder);
                    }

                    tvContent.setText(content);
                    tvGoodCount.setText(String.valueOf(goodCount));
                    tvCommentCount.setText(String.valueOf(commentCount));
                    // Each non-null resource becomes a PhotoInfo that holds the full image URL and
                    // the thumbnail URL used for display. Null entries and a null list are
                    // skipped, which leaves an empty gallery.
                    List<JBeanZybCircle.DataBeanX.DataBean.ResourceListBean> resourceListBeans = data.getResourceList();
                    ArrayList<PhotoInfo> photoInfos = new ArrayList<>();
                    if (resourceListBeans !=null){
                        for (JBeanZybCircle.DataBeanX.DataBean.ResourceListBean resourceListBean:resourceListBeans){
                            if (resourceListBean !=null){
                                PhotoInfo photoInfo = new PhotoInfo();
                                String imageUrl = resourceListBean.getImageUrl();
                                String showUrl = resourceListBean.getThumbnailImageUrl();
                                photoInfo.setUrl(imageUrl);
                                photoInfo.setDisplayUrl(showUrl);
                                photoInfos.add(photoInfo);
                            }
                        }
                    }
                    // A new adapter is set on every bind, so the grid always reflects the current
                    // post's images.
                    nineView.setAdapter(new GameListHolder(detailActivity, photoInfos));
                }
            }

        }
    }


    /**
     * Shown in place of comments when the list is empty. It carries the same sort controls as the
     * first comment row.
     */
    public class EmptyHolder extends HMBaseViewHolder {
        @BindView(R.id.rbAllComments)
        public RadioButton rbAllComments;
        @BindView(R.id.rbLZComments)
        public RadioButton rbLZComments;
        @BindView(R.id.tvTimeChoose)
        public TextView tvTimeChoose;

        public EmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @Override
        public void bind(int position) {
            String datCommentType =detailActivity.getmCommentType();
            //全部评论
            if (datCommentType.equals("type_comment_all")){
                rbAllComments.setChecked(true);
            }else if (datCommentType.equals("type_comment_lz")){
                rbLZComments.setChecked(true);
            }

            // Rows of this type exist only when commentsEmpty is true, so this always hides the
            // time toggle here.
            tvTimeChoose.setVisibility(commentsEmpty ? View.GONE : View.VISIBLE);

            // Same write-back as in the comment row, so the filter type can be switched even when
            // the current filter returned no comments.
            rbAllComments.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked){

                    detailActivity.setDataCommentType("type_comment_all");
                }
            });

            rbLZComments.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked){
                    detailActivity.setDataCommentType("type_comment_lz");
                }
            });

            // Same throttled order toggle as in the comment row. It also writes the shared
            // timeDrawable field.
            RxView.clicks(tvTimeChoose)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {

                        int datCommentTime =detailActivity.getmCommentTime();
                        switch (datCommentTime){
                            case CircleZybCommentsDetailActivity.TIME_COMMENT_START://最早到最新
                                detailActivity.setDataCommentTime(CircleZybCommentsDetailActivity.TIME_COMMENT_NEW);
                                timeDrawable = detailActivity.getResources().getDrawable(R.mipmap.zyb_circle_comment_new);
                                tvTimeChoose.setText("最新");
                                break;
                            case CircleZybCommentsDetailActivity.TIME_COMMENT_NEW:
                                detailActivity.setDataCommentTime(CircleZybCommentsDetailActivity.TIME_COMMENT_START);
                                timeDrawable = detailActivity.getResources().getDrawable(R.mipmap.zyb_circle_comment_start);
                                tvTimeChoose.setText("最早");
                                break;
                        }
                        tvTimeChoose.setCompoundDrawablesWithIntrinsicBounds(timeDrawable,null,null,null);
                        tvTimeChoose.setCompoundDrawablePadding(5);

                    });



        }
    }

    /**
     * Post shown by the header row. It is set through setData and read on each header bind.
     */
    public JBeanZybCircle.DataBeanX postData;

    /**
     * Does not notify the adapter. Call it before addItems, or refresh the list afterwards, so the
     * header binds with the new post.
     */
    public void setData(JBeanZybCircle.DataBeanX dataBeanX) {
        this.postData = dataBeanX;
    }
}
