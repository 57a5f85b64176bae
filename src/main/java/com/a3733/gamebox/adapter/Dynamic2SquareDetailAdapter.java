/*
 * Backs the detail screen of a square post: a list whose first row shows the post itself, followed
 * by either an empty-state row or the post's comments. addItems builds the item list from a page
 * of comments, tagging synthetic BeanComment placeholders with view type 1 (header) and 2 (empty),
 * and onCreate maps those types to holders, sending every other type to the comment holder. The
 * header row draws the separately supplied squareDetail from setData, while comment rows draw
 * their own BeanComment plus the shared commentCount. Taps are throttled to one per 500 ms and
 * either open other screens or call GameBoxApi for follow and like actions, updating the views in
 * the success callbacks. The follow state lives in the adapter-wide attentionAction field, which
 * the header row sets on bind, on tap and after each follow reply.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.media.PhotoInfo;
import app.util.DateUtil;
import app.util.ToastUtil;

import app.session.AccountManager;
import app.gamebox.home.GameListHolder;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.comment.ui.CommentViews;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Every entry in items is a BeanComment, real or placeholder; resolveViewType casts without
 * checking, so any other item type would throw ClassCastException.
 */
public class Dynamic2SquareDetailAdapter extends HMBaseAdapter {

    /**
     * Data for the header row, set through setData; while it is null the header bind does nothing
     * and the row keeps whatever its views last showed.
     */
    public BeanSquareDetailHeads.DataBean squareDetail;

    /**
     * One value for the whole adapter, not per row: it holds ADD_ATTENTION or DELETE_ATTENTION and
     * is what followUser receives on the next follow tap.
     */
    public int attentionAction;    // 关注操作

    /**
     * ADD_ATTENTION and DELETE_ATTENTION are sent as the follow action; ADD_ATTENTION also matches
     * a server followed value of 1 in the follow callback.
     */
    public static final int ADD_ATTENTION = 1;
    public static final int DELETE_ATTENTION = -1;
    /**
     * Server followed value meaning the follow was removed; the callback then switches the button
     * back to offering a follow.
     */
    public static final int ATTENTION_RESUTL_HAD_DELETE = 0;

    /**
     * Label put on the header's reply button on each header bind where the post has a user.
     */
    public String replyText;

    /**
     * Server comment total from the latest addItems call, shown in the title of the row at
     * position 1.
     */
    public int commentCount;

    /**
     * activity goes to the base adapter; the holders use it for inflating, loading images, showing
     * toasts and starting screens.
     */
    public Dynamic2SquareDetailAdapter(Activity activity, String replyText) {
        super(activity);
        this.replyText = replyText;
    }

    /**
     * Sets all four margins in pixels and asks for a new layout so the change takes effect; if the
     * layout params carry no margins, including when they are null, nothing happens.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * page 1 means a fresh load: the list is rebuilt with a header placeholder first, plus an
     * empty-state placeholder when there are no comments. Any other page is appended to the
     * existing items. commentCount is overwritten with the server total on every call.
     */
    public void addItems(JBeanCommentList.DataBean commentListInfo, int page) {
        // comments may be null; each later use checks for that.
        List<BeanComment> comments = commentListInfo.getComments();

        // Only page 1 rebuilds the list, so placeholders exist only at the start of a fresh load;
        // a later empty page adds no empty-state row.
        if (page == 1) {
            items.clear();
            BeanComment beanCommentHeader = new BeanComment();

            // View type 1 routes this placeholder to SquareDetailHeadsViewHolder, which ignores
            // the item and reads squareDetail instead.
            beanCommentHeader.setViewType(1);
            items.add(beanCommentHeader);

            // Example: page 1 with a null or empty list yields [header, empty], two rows in all.
            if (comments == null || comments.isEmpty()) {
                BeanComment beanCommentEmpty = new BeanComment();
                beanCommentEmpty.setViewType(2);
                items.add(beanCommentEmpty);
            }
        }

        // 评论总数
        commentCount = commentListInfo.getCmtSum();

        // Appended after any placeholders. Example: page 1 with three comments yields [header, c1,
        // c2, c3], so the first comment sits at position 1, where the comment holder draws the
        // section title; page 2 then appends after c3. A null list adds nothing, but the refresh
        // below still runs so the new commentCount is shown.
        if (comments != null) {
            items.addAll(comments);
        }
        // Full refresh, since page 1 may have replaced every row.
        notifyDataSetChanged();
    }

    @Override
    public int resolveViewType(int position, Object item) {
        // The type stored on each item, not its position, decides which holder draws it.
        return viewTypeOf((BeanComment) item);
    }

    public int viewTypeOf(BeanComment beanComment) {
        return beanComment.getViewType();
    }

    /**
     * Type 1 gets the post header, 2 the empty-state row and any other value the comment row, so a
     * real comment only needs a type that is neither 1 nor 2.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder viewHolder;

        switch (viewType) {
            case 1:
                viewHolder = new SquareDetailHeadsViewHolder(
                        inflateView(parent, R.layout.item_square));
                break;

            case 2:
                viewHolder = new EmptyHolder(inflateView(parent, R.layout.layout_dynamic_empty));
                break;

            default:
                viewHolder = new SquareDetailCommentsViewHolder(
                        inflateView(parent, R.layout.item_square_detail_comments));
                break;
        }
        return viewHolder;
    }

    /**
     * Header row showing the post, its author, the follow button, like and reply buttons and the
     * pictures; all content comes from squareDetail, not from the bound item.
     */
    public class SquareDetailHeadsViewHolder extends HMBaseViewHolder {

        @BindView(R.id.view_line)
        public View view_line;

        @BindView(R.id.tvShowDetail)
        public TextView tvShowDetail;

        @BindView(R.id.ivUserAvatar)
        public ImageView ivUserAvatar;

        @BindView(R.id.ivSvip)
        public ImageView ivSvip;

        @BindView(R.id.tvUserNickname)
        public TextView tvUserNickname;

        @BindView(R.id.tvUserTime)
        public TextView tvUserTime;

        @BindView(R.id.ivAttention)
        public ImageView ivAttention;

        @BindView(R.id.tvUserAttention)
        public TextView tvUserAttention;

        @BindView(R.id.rlUserAttention)
        public RelativeLayout rlUserAttention;

        @BindView(R.id.tvContent)
        public EmojiTextView tvContent;

        @BindView(R.id.nineView)
        public NineView nineView;

        @BindView(R.id.tvEquipment)
        public TextView tvEquipment;

        @BindView(R.id.btnPraise)
        public TextView btnPraise;

        @BindView(R.id.btnReply)
        public TextView btnReply;

        public SquareDetailHeadsViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView, and each required lookup
            // throws at construction if the layout lacks its id.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Skipping the whole bind while squareDetail is null means setData must run before the
            // header binds for anything to appear.
            if (squareDetail != null) {

                // throttleFirst passes the first tap and drops further taps for 500 ms, so a
                // double tap opens one comment screen. RxView.clicks installs the view's click
                // listener, so subscribing again on a later bind replaces the earlier listener
                // rather than stacking them.
                RxView.clicks(btnReply)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // squareDetail is read again at tap time, so the comment screen
                                // opens for the post the adapter holds then, not the one seen at
                                // bind.
                                if (squareDetail == null) {
                                    return;
                                }

                                String dynamicId = String.valueOf(squareDetail.getDynamic().getId());

                                String replyName = "";
                                // A post without a user sends a null reply name, not an empty
                                // string.
                                if (squareDetail.getDynamic().getUser() == null) {
                                    replyName = null;
                                } else {
                                    replyName = squareDetail.getDynamic().getUser().getNickname();
                                }

                                PostCommentActivity.startFromDynamic(activity, dynamicId, replyName,
                                        String.valueOf(102));
                            }
                        });

                view_line.setVisibility(View.VISIBLE);

                BeanSquareDetailHeads.DataBean.DynamicBean dynamicBean = squareDetail.getDynamic();
                // Author views, the follow button, time, content, like count and the reply label
                // are set only when both the post and its user exist; otherwise they keep their
                // previous content.
                if (dynamicBean != null) {
                    BeanSquareDetailHeads.DataBean.DynamicBean.UserBean user = dynamicBean.getUser();
                    if (user != null) {
                        // The avatar opens the poster's home page, passing id and source as
                        // strings taken from the user captured at bind.
                        RxView.clicks(ivUserAvatar)
                                .throttleFirst(500, TimeUnit.MILLISECONDS)
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        // 进入到个人的signle页面
                                        UserHomePageActivity.start(activity, String.valueOf(user.getUserId()),
                                                String.valueOf(user.getUserFrom()));
                                    }
                                });
                        ImageLoader.displaySmall(activity, user.getAvatar(), ivUserAvatar);

                        // Black here, while comment rows use gray120, so the poster's name stands
                        // apart from commenters'.
                        tvUserNickname.setTextColor(Color.BLACK);
                        tvUserNickname.setText(user.getNickname() == null ? "" : user.getNickname());

                        String userId = AccountManager.instance.getUserId();
                        // With no logged-in id the follow button keeps its previous icon and label
                        // but stays visible and tappable; the tap handler then asks the user to
                        // log in.
                        if (userId != null) {
                            // The logged-in id is a String, so the poster's int id is converted
                            // before comparing.
                            if (userId.equals(String.valueOf(user.getUserId()))) {
                                // 如果是自己发的广场（动态）则不显示
                                rlUserAttention.setVisibility(View.GONE);
                            } else {
                                // followed 0 shows the add state and 1 the followed state; any
                                // other value leaves icon, label and attentionAction unchanged.
                                switch (squareDetail.getFollowed()) {

                                    case 0:
                                        ivAttention.setImageResource(R.mipmap.add_attention);
                                        tvUserAttention.setText("关注");
                                        attentionAction = ADD_ATTENTION;
                                        break;

                                    case 1:
                                        ivAttention.setImageResource(R.mipmap.had_attention);
                                        tvUserAttention.setText("已关注");
                                        attentionAction = DELETE_ATTENTION;
                                        break;

                                    default:
                                        break;
                                }
                            }
                        }

                        RxView.clicks(rlUserAttention)
                                .throttleFirst(500, TimeUnit.MILLISECONDS)
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        //先判断对应的图标和文字，判断应该做出什么的取值操作
                                        final String text = tvUserAttention.getText().toString();

                                        // Example: a label of "已关注" sets DELETE_ATTENTION, -1, for
                                        // followUser. If the label matches neither text, as after
                                        // a server message replaces it, attentionAction keeps the
                                        // value left by the last callback.
                                        if (text.equals("关注")) {

                                            // 这时候代表点击这个按钮做的事情是 ADD_ATTENTION
                                            attentionAction = ADD_ATTENTION;
                                        } else if (text.equals("已关注")) {

                                            // 这时候代表点击这个按钮做的事情是 DELETE_ATTENTION
                                            attentionAction = DELETE_ATTENTION;
                                        }

                                        // Read from the user captured at bind time, not re-read
                                        // from squareDetail.
                                        int tmpUserId = user.getUserId();
                                        int userFrom = user.getUserFrom();

                                        // 做关注 or 取消关注 的操作
                                        if (!AccountManager.instance.isLoggedIn()) {
                                            // A logged-out tap shows a toast, opens login and
                                            // sends no request; the action already chosen stays in
                                            // attentionAction.
                                            ToastUtil.showToast(activity, "请登录");
                                            LoginActivity.startForResult(activity);
                                            return;
                                        }

                                        // followUser receives the chosen action with the poster's
                                        // id and source; the reply is handled in onSuccess below.
                                        GameBoxApi.instance.followUser(attentionAction,
                                                tmpUserId, userFrom, activity,
                                                new ApiCallback() {
                                                    @Override
                                                    public void onSuccess(Object obj) {
                                                        // The cast assumes followUser delivers a
                                                        // JBeanUserFollow.
                                                        JBeanUserFollow
                                                                jBeanUserFollow = (JBeanUserFollow)
                                                                obj;

                                                        JBeanUserFollow.DataBean data =
                                                                jBeanUserFollow.getData();

                                                        String msg = jBeanUserFollow.getMsg();

                                                        // Without data the views stay as they were, even
                                                        // though the request succeeded.
                                                        if (data != null) {
                                                            // 0-已经删除了，1-已经加入到关注的列表中了
                                                            int followed = data.getFollowed();
                                                            // Storing the result keeps squareDetail in step, so
                                                            // a later rebind draws the same follow state through
                                                            // the switch in bind.
                                                            squareDetail.setFollowed(followed);
                                                            switch (followed) {
                                                                // After unfollowing the label returns to "关注", so
                                                                // the next tap's text check also yields
                                                                // ADD_ATTENTION.
                                                                case ATTENTION_RESUTL_HAD_DELETE:
                                                                    ivAttention.setImageResource(R
                                                                            .mipmap
                                                                            .add_attention);
                                                                    tvUserAttention.setText("关注");

                                                                    ToastUtil.showToast(activity,
                                                                            "已取消关注");
                                                                    attentionAction =
                                                                            ADD_ATTENTION;
                                                                    break;

                                                                // The label becomes the server message, which may
                                                                // differ from "已关注"; setting DELETE_ATTENTION here
                                                                // keeps the next tap an unfollow when the text check
                                                                // matches neither label.
                                                                case ADD_ATTENTION:
                                                                    ivAttention.setImageResource(R
                                                                            .mipmap
                                                                            .had_attention);
                                                                    tvUserAttention.setText(msg ==
                                                                            null ? "" : msg);

                                                                    ToastUtil.showToast(activity,
                                                                            msg == null ? "" :
                                                                                    msg);
                                                                    attentionAction =
                                                                            DELETE_ATTENTION;
                                                                    break;

                                                                default:
                                                                    break;
                                                            }
                                                        }
                                                    }

                                                    // A failed follow request changes nothing on screen.
                                                    @Override
                                                    public void onFailure(int code, String msg) {
                                                    }
                                                });
                                    }
                                });


                        // 时间
                        long timeStamp = dynamicBean.getCreateTime();
                        // The pattern keeps month and day only; a null result is shown as empty
                        // text.
                        String time = DateUtil.formatTimestamp(timeStamp, "MM月dd日");
                        tvUserTime.setText(time == null ? "" : time);


                        // 是否是Vsip的用户
                        ivSvip.setVisibility(user.isIsSvip() ? View.VISIBLE : View.GONE);

                        // 广场（动态）的内容
                        tvContent.setText(CommentViews.buildEmojiText(activity, dynamicBean
                                .getContent() == null ? "" : dynamicBean.getContent()));

                        // 设备信息
                        tvEquipment.setText(dynamicBean.getModel() != null ?
                                dynamicBean.getModel() : "");

                        // 点赞

                        int supportCount = dynamicBean.getSupportCount();
                        String praiseStringValue = "";

                        // Display rule: above 9999 shows "9999+", zero or negative shows "0",
                        // anything else the number. Example: 12000 gives "9999+", 42 gives "42",
                        // -3 gives "0".
                        if (supportCount > 0) {
                            if (supportCount > 9999) {
                                praiseStringValue = "9999+";
                            } else {
                                praiseStringValue = String.valueOf(supportCount);
                            }
                        } else {
                            praiseStringValue = "0";
                        }
                        btnPraise.setText(praiseStringValue);

                        // Sends 2 and the post id to supportDynamic; the same throttle as the
                        // other buttons keeps a double tap to one request.
                        RxView.clicks(btnPraise)
                                .throttleFirst(500, TimeUnit.MILLISECONDS)
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        // 请求数据
                                        GameBoxApi.instance.supportDynamic(
                                                2,
                                                dynamicBean.getId(), activity,
                                                new ApiCallback() {
                                                    @Override
                                                    public void onSuccess(Object obj) {
                                                        JBeanDynamicSupport beanDynamicSupport = (JBeanDynamicSupport) obj;
                                                        String msg = beanDynamicSupport.getMsg();

                                                        // The server count replaces the label as returned,
                                                        // without the 9999+ cap used at bind.
                                                        btnPraise.setText(String.valueOf(beanDynamicSupport.getData().getCount()));
                                                        ToastUtil.showToast(activity, msg == null ? "" : msg);
                                                    }

                                                    @Override
                                                    public void onFailure(int code, String msg) {
                                                    }
                                                });
                                    }
                                });
                        // 评论
                        btnReply.setText(replyText);
                    }
                }
                // 图片(List)
                ArrayList<PhotoInfo> imageUrls = new ArrayList<>();
                // A missing post gives an empty picture list instead of skipping the NineView.
                List<String> images = dynamicBean == null ? null : dynamicBean.getImages();
                if (images != null) {
                    for (String imageUrl : images) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setUrl(imageUrl);
                        // Each URL serves as both the full and the display address of the picture.
                        photoInfo.setDisplayUrl(imageUrl);

                        imageUrls.add(photoInfo);
                    }
                }
                // The NineView gets a new adapter on every header bind, even for an empty list, so
                // a rebound header never keeps pictures from earlier data.
                nineView.setAdapter(new GameListHolder(activity, imageUrls));
            }
        }
    }

    /**
     * Row for one comment; the row at position 1 also carries the section title with the comment
     * total.
     */
    public class SquareDetailCommentsViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ll_showInfo)
        public LinearLayout ll_showInfo;

        @BindView(R.id.tvTitleType)
        public TextView tvTitleType;

        @BindView(R.id.tvCount)
        public TextView tvCount;

        @BindView(R.id.layoutTitleType)
        public LinearLayout layoutTitleType;

        @BindView(R.id.ivUserAvatar)
        public ImageView ivUserAvatar;

        @BindView(R.id.ivSvip)
        public ImageView ivSvip;

        @BindView(R.id.tvUserNickname)
        public TextView tvUserNickname;

        @BindView(R.id.tvUserTime)
        public TextView tvUserTime;

        @BindView(R.id.tvContent)
        public EmojiTextView tvContent;

        @BindView(R.id.tvEquipment)
        public TextView tvEquipment;

        @BindView(R.id.btnPraise)
        public TextView btnPraise;

        @BindView(R.id.btnReply)
        public TextView btnReply;

        @BindView(R.id.indentChildView)
        public IndentChildView indentChildView;

        @BindView(R.id.nineView)
        public NineView nineView;

        public SquareDetailCommentsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // The cast relies on addItems putting only BeanComment objects in the list.
            BeanComment item = (BeanComment) getItem(position);

            // Position 1 is the first row after the header, so only the first comment shows the
            // title. Example: commentCount 25 gives "(共25条)". When page 1 had no comments,
            // position 1 holds the empty row instead and no title appears.
            if (position == 1) {
                layoutTitleType.setVisibility(View.VISIBLE);
                tvTitleType.setText("评论");
                tvCount.setText(new StringBuilder("(共").append(commentCount).append("条)").toString());
            } else {
                // Hidden explicitly because a recycled row may have been the titled first row
                // before.
                layoutTitleType.setVisibility(View.GONE);
            }

            if (item != null) {
                BeanUser user = item.getUser();
                // Without a user, the avatar, name, time, content, counts and click on the avatar
                // are not set, so those views keep what a recycled row last showed.
                if (user != null) {
                    RxView.clicks(ivUserAvatar)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    UserHomePageActivity.start(activity, String.valueOf(user.getUserId()),
                                            String.valueOf(user.getUserFrom()));
                                }
                            });
                    ImageLoader.displaySmall(activity, user.getAvatar(), ivUserAvatar);

                    // gray120 from resources, unlike the black name in the header row.
                    tvUserNickname.setTextColor(activity.getResources().getColor(R.color.gray120));
                    tvUserNickname.setText(user.getNickname() == null ? "" : user.getNickname());

                    long timeStamp = item.getCreateTime();
                    String time = DateUtil.formatTimestamp(timeStamp, "MM月dd日");
                    tvUserTime.setText(time == null ? "" : time);

                    // 是否是Vsip的用户
                    ivSvip.setVisibility(user.getIsSvip() ? View.VISIBLE : View.GONE);

                    // 评论的内容
                    tvContent.setText(CommentViews.buildEmojiText(activity, item.getContent() ==
                            null ? "" : item.getContent()));

                    // 设备信息
                    tvEquipment.setText(item.getModel() != null ? item.getModel() : "");

                    // 点赞
                    int supportCount = item.getSupportCount();
                    String praiseStringValue = "";

                    // Same cap as the header's like count: above 9999 shows "9999+", zero or
                    // negative "0".
                    if (supportCount > 0) {
                        if (supportCount > 9999) {
                            praiseStringValue = "9999+";
                        } else {
                            praiseStringValue = String.valueOf(supportCount);
                        }
                    } else {
                        praiseStringValue = "0";
                    }

                    btnPraise.setText(praiseStringValue);

                    // Sends class 102 and the comment id; Integer.valueOf parses the id as a
                    // decimal int and throws NumberFormatException if it is not numeric.
                    RxView.clicks(btnPraise)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // 请求数据
                                    GameBoxApi.instance.supportDynamic(
                                            102,
                                            Integer.valueOf(item.getCommentId()), activity,
                                            new ApiCallback() {
                                                @Override
                                                public void onSuccess(Object obj) {
                                                    JBeanDynamicSupport beanDynamicSupport = (JBeanDynamicSupport) obj;
                                                    String msg = beanDynamicSupport.getMsg();

                                                    // The server count is shown as returned, without the
                                                    // 9999+ cap applied at bind.
                                                    btnPraise.setText(String.valueOf(beanDynamicSupport.getData().getCount()));
                                                    ToastUtil.showToast(activity, msg == null ? "" : msg);
                                                }

                                                @Override
                                                public void onFailure(int code, String msg) {
                                                }
                                            });
                                }
                            });
                    // 评论
                    int replyCount = item.getReplyCount();
                    String replyCountStr = "";

                    // Replies cap lower than likes: above 999 shows "999+", zero or negative "0".
                    // Example: 1500 gives "999+", 12 gives "12".
                    if (replyCount > 0) {
                        if (replyCount > 999) {
                            replyCountStr = "999+";
                        } else {
                            replyCountStr = String.valueOf(replyCount);
                        }
                    } else {
                        replyCountStr = "0";
                    }
                    btnReply.setText(replyCountStr);
                }

                // Set for every non-null comment, with or without a user: the class id 102 first,
                // then the comment itself with the activity.
                indentChildView.setClassId(String.valueOf(102));
                indentChildView.setData(activity, item);
            }
            // 图片(List)
            ArrayList<PhotoInfo> images = item.getImages();
            // A null list still gets an empty adapter, so a recycled row drops pictures from its
            // previous comment.
            if (images != null) {
                nineView.setAdapter(new GameListHolder(activity, images));
            } else {
                nineView.setAdapter(new GameListHolder(activity, new ArrayList<PhotoInfo>()));
            }

            // 点击进入评论回复页
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Comments flagged local do not open the reply screen.
                            if (item.isLocal()) {
                                return;
                            }
                            // setDynamic(true) changes the same object held in the list before it
                            // is passed to CommentRepliesActivity, and the flag stays set
                            // afterwards.
                            item.setDynamic(true);
                            CommentRepliesActivity.start(activity, item, String.valueOf(102));
                        }
                    });
        }
    }

    /**
     * Placeholder row added when page 1 has no comments; it ignores its position and always shows
     * the same picture and tip.
     */
    public class EmptyHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImg)
        public ImageView ivImg;

        @BindView(R.id.tvTip)
        public TextView tvTip;

        public EmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            ivImg.setImageResource(R.mipmap.bg_dynamic_no_comment);
            tvTip.setText("发条评论，沙发就是我的啦~");
        }
    }

    /**
     * Only stores the reference and does not refresh the list; the header shows the new data on
     * its next bind, such as the one triggered by addItems.
     */
    public void setData(BeanSquareDetailHeads.DataBean squareDetail) {
        this.squareDetail = squareDetail;
    }
}
