/*
 * Supplies a RecyclerView with a video page's comment list in three row kinds, chosen from each
 * BeanComment's own view type: a rating summary row (type 1), an empty placeholder (TYPE_EMPTY)
 * and a comment row for every other type. addItems builds the list page by page: on page one it
 * clears the list and adds the rating row, an empty row when the server total is zero, then the
 * pinned and hot comments; on every page it appends the regular comments and renumbers positions.
 * orderType is shared state that the rating row both shows and changes, and it announces sort and
 * post requests as plain strings on the app event bus. Replies go through one InputTextMsgDialog,
 * which initInputTextMsgDialog rebuilds on each call and whose send listener ends in sendComment.
 */
package com.a3733.gamebox.adapter.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.dialog.CommentRuleDialog;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
import com.a3733.gamebox.widget.video.VerticalCommentLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.PackageUtils;
import app.util.ToastUtil;
import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.EnvConfig;
import app.net.GameBoxApi;
import app.comment.ui.CommentViews;
import app.image.ImageLoader;
import app.base.ui.EventBus;
import app.media.PhotoInfo;
import app.gamebox.home.GameListHolder;
import app.comment.CommentReplyClickConsumer;
import app.comment.CommentLongClickListener;
import app.comment.CommentLikeConsumer;
import app.comment.CommentReplyLoadConsumer;
import common.ui.ViewUtils;
import com.ctetin.expandabletextviewlibrary.model.StatusType;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 视频页-评论
 */
public class CommentDialogAdapter extends HMBaseAdapter {
    /**
     * View type that addItems gives to the placeholder row when the server reports zero comments;
     * onCreate maps it to EmptyViewHolder.
     */
    public static final int TYPE_EMPTY = 3;
    /**
     * When true and the adapter is not in reply mode, the empty placeholder row is made GONE
     * instead of showing its text.
     */
    public boolean hideWhenEmpty;

    /**
     * Set only by the first two constructors; the reply-mode constructor leaves it null, so
     * addItems never adds a rating row in reply mode.
     */
    public String packageName;
    public BeanRating rating;
    public boolean hasHeader;
    /**
     * Switches the empty row to wrap-content height, and makes sendComment use classify type "104"
     * and the sourceId argument instead of the game id.
     */
    public boolean replyMode;
    /**
     * Target id for a new top-level reply when the input dialog was opened with a negative
     * position.
     */
    public int sourceId;
    /**
     * At most one input dialog is held; dismissInputDialog cancels it and sets this to null.
     */
    public InputTextMsgDialog inputDialog;
    /**
     * Sort order kept as a string: "0" default, "2" newest, "3" hottest, as mapped by the rating
     * row's radio buttons.
     */
    public String orderType = "0";
    /**
     * Server total from page one; later pages keep it, both for the "全部评论(n)" titles and for the
     * notify check at the end of addItems.
     */
    public int commentCount;
    public RecyclerView recyclerView;
    public BeanGame game;

    /**
     * game must be non-null, because its package name is read immediately.
     */
    public CommentDialogAdapter(Activity activity, BeanGame game) {
        super(activity);
        this.game = game;
        this.packageName = this.game.getPackageName();
    }

    public CommentDialogAdapter(Activity activity, BeanGame game, boolean hideWhenEmpty) {
        super(activity);
        this.game = game;
        this.packageName = this.game.getPackageName();
        this.hideWhenEmpty = hideWhenEmpty;
    }

    /**
     * Reply-mode constructor: game is stored but packageName stays null, which keeps the rating
     * row out of this adapter.
     */
    public CommentDialogAdapter(Activity activity, BeanGame game, boolean replyMode, int sourceId) {
        super(activity);
        this.game = game;
        this.replyMode = replyMode;
        this.sourceId = sourceId;
    }

    // 加载中时隐藏 view 并显示 loadingView，结束后隐藏 loadingView，按需恢复 view
    public static void toggleLoading(CommentDialogAdapter adapter, View view, View loadingView, boolean loading,
                                     boolean showView) {
        if (loading) {
            view.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
            if (showView) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder holder;
        switch (viewType) {
            case 1:
                holder = new RatingViewHolder(inflateView(parent, R.layout.layout_game_rating));
                break;

            case TYPE_EMPTY:
                holder = new EmptyViewHolder(inflateView(parent, R.layout.layout_comment_empty));
                break;

            default:
                holder = new ViewHolder(inflateView(parent, R.layout.item_comment_video));
                break;
        }
        return holder;
    }

    @Override
    public int resolveViewType(int position, Object item) {
        return getCommentType((BeanComment) item);
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public void setRating(BeanRating rating) {
        this.rating = rating;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Placeholder row with no data to bind. The reply-mode check wins over hideWhenEmpty, so in
     * reply mode the row is always shown, at wrap-content height.
     */
    public class EmptyViewHolder extends HMBaseViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
            if (replyMode) {
                LinearLayout tmp = itemView.findViewById(R.id.llEmptyView);
                // The cast to RecyclerView.LayoutParams assumes llEmptyView is the item root
                // attached directly to the RecyclerView.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) tmp.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tmp.setLayoutParams(lp);
            } else if (hideWhenEmpty) {
                itemView.setVisibility(View.GONE);
            }
            TextView tvEmpty = itemView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无评论");
        }

        @Override
        public void bind(int position) {
        }
    }

    /**
     * Header row showing the rating summary, the post-comment button and the sort selector; it is
     * created only when addItems found a non-empty packageName and a non-null rating.
     */
    public class RatingViewHolder extends HMBaseViewHolder {
        @BindView(R.id.LayoutRatting)
        public View LayoutRatting;
        @BindView(R.id.itemRatting)
        public View itemRatting;
        @BindView(R.id.tvNoRatting)
        public TextView tvNoRatting;
        @BindView(R.id.tvScoreTotalNum)
        public TextView tvScoreTotalNum;
        @BindView(R.id.progressBar5)
        public ProgressBar progressBar5;
        @BindView(R.id.progressBar4)
        public ProgressBar progressBar4;
        @BindView(R.id.progressBar3)
        public ProgressBar progressBar3;
        @BindView(R.id.progressBar2)
        public ProgressBar progressBar2;
        @BindView(R.id.progressBar1)
        public ProgressBar progressBar1;
        @BindView(R.id.tvEmpty)
        public TextView tvEmpty;
        @BindView(R.id.tvScoreTotalCount)
        public TextView tvScoreTotalCount;
        @BindView(R.id.ivReviewRules)
        public ImageView ivReviewRules;
        @BindView(R.id.rgType)
        public RadioGroup rgType;

        public RatingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // For a game with class id "40" that is not installed, the post-comment button is
            // disabled. A disabled view receives no clicks, so the throttled subscription set up
            // in bind never posts "post_comment".
            if (game != null && !PackageUtils.isInstalled(activity, game.getPackageName())
                    && "40".equals(game.getClassid())) {
                tvNoRatting.setEnabled(false);
            }
        }

        @Override
        public void bind(int position) {
            itemView.setTag("ratting_tag");
            tvScoreTotalNum.setText(String.format("%s分", rating.getRating()));
            // user_num is compared as a string; exactly "0" shows the empty text instead of the
            // bar chart and the count.
            if ("0".equals(rating.getUser_num())) {
                itemRatting.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                tvScoreTotalCount.setVisibility(View.GONE);
            } else { // 有人评分 显示评分条状图，隐藏显示默认
                itemRatting.setVisibility(View.VISIBLE);
                tvScoreTotalCount.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
                tvScoreTotalCount.setText(String.format("%s个评分", rating.getUser_num()));
            }
            // The five bars are set even when nobody has rated, so they hold whatever percentages
            // the bean carries.
            progressBar5.setProgress(rating.getPercent5());
            progressBar4.setProgress(rating.getPercent4());
            progressBar3.setProgress(rating.getPercent3());
            progressBar2.setProgress(rating.getPercent2());
            progressBar1.setProgress(rating.getPercent1());

            // Restores the selection from orderType on each bind; any value other than "2" or "3",
            // including the initial "0", selects the default button.
            int id;
            switch (orderType) {
                case "2":
                    id = R.id.rbNewest;
                    break;

                case "3":
                    id = R.id.rbHottest;
                    break;

                default:
                    id = R.id.rbDefault;
                    break;
            }
            rgType.check(id);
            // The listener is attached after check(id), so restoring the saved order in this bind
            // does not go through this new listener.
            rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rbDefault: // 默认
                            orderType = "0";
                            break;

                        case R.id.rbNewest: // 最新
                            orderType = "2";
                            break;

                        case R.id.rbHottest: // 最热
                            orderType = "3";
                            break;
                    }
                    // The event carries only the string, so receivers can learn the new order only
                    // through orderType or getOrderType.
                    EventBus.SingletonHolder.INSTANCE.bus.accept("order_comment"); // 排序
                }
            });
            // throttleFirst keeps the first tap in any 500 ms window and drops the rest, so fast
            // double taps post only one event.
            RxView.clicks(tvNoRatting)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            EventBus.SingletonHolder.INSTANCE.bus.accept("post_comment"); // 评论
                        }
                    });

            RxView.clicks(ivReviewRules)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Opens the comment standard page at a path relative to the configured
                            // base URL.
                            WebViewActivity.start(activity, EnvConfig.AppConfig.baseUrl + "h5/comment/standard");
                        }
                    });
        }
    }

    public class ViewHolder extends HMBaseViewHolder {

        /**
         * Exposes the outer adapter to the per-row consumers and listeners that are given this
         * holder.
         */
        public final CommentDialogAdapter adapter = CommentDialogAdapter.this;

        @BindView(R.id.rl_group)
        public RelativeLayout rlGroup;
        @BindView(R.id.ivUserAvatar)
        public ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        public TextView tvUserNickname;

        @BindView(R.id.tv_like_count)
        public TextView tvLikeCount;//点赞次数
        @BindView(R.id.iv_like) // 点赞图标
        public ImageView ivLike;
        @BindView(R.id.tvPlayTime)
        public TextView tvPlayTime;

        @BindView(R.id.tvTop)
        public TextView tvTop;
        @BindView(R.id.ivSvip)
        public View ivSvip;
        @BindView(R.id.expIcon)
        public ExpIcon expIcon;
        @BindView(R.id.richIcon)
        public RichIcon richIcon;

        @BindView(R.id.tvGoodComment)
        public ImageView tvGoodComment;//是否好评
        @BindView(R.id.tv_content)
        public EmojiTextView tvContent;

        @BindView(R.id.nineView)
        public NineView nineView;

        @BindView(R.id.llReply)
        public LinearLayout llReply;


        @BindView(R.id.tv_time) // 评论时间
        public TextView tvTime;

        @BindView(R.id.ll_like)
        public LinearLayout llLike;
        @BindView(R.id.ll_share)
        public LinearLayout llShare;

        @BindView(R.id.llComments)
        public View llComments;
        @BindView(R.id.verticalCommentLayout)
        public VerticalCommentLayout commentWidget;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {

            // Items are BeanComment; the bean is marked with setComments(true) before any view is
            // filled.
            BeanComment bean = (BeanComment) getItem(position);
            bean.setComments(true);
            // An isLike of 0 means not liked: grey text and the off icon; any other value uses the
            // primary colour and the on icon.
            ivLike.setImageResource(bean.getIsLike() == 0 ?
                    R.mipmap.ic_comment_like_off : R.mipmap.ic_comment_like_on);
            tvLikeCount.setTextColor(activity.getResources().getColor(bean.getIsLike() == 0 ?
                    R.color.text_999 : R.color.colorPrimary));
            // A count of zero or less shows the "赞" label instead of a number.
            tvLikeCount.setText(bean.getSupportCount() <= 0 ?
                    "赞" : bean.getSupportCount() + "");
            // createTime is in seconds, so it is scaled to milliseconds before subtracting. A
            // future or under-one-second difference keeps "刚刚".
            long commentTime = bean.getCreateTime();// 评论时间
            long differTime = System.currentTimeMillis() - (commentTime * 1000L);
            String displayDate = "刚刚";
            if (differTime >= 1000) {
                // Each branch divides by its unit and rounds down. For example, 5,400,000 ms (90
                // minutes) is not under 3,600,000 but is under 86,400,000, so it shows 5,400,000 /
                // 3,600,000 = 1 hour.
                if (differTime < 60 * 1000) {
                    displayDate = String.format(Locale.getDefault(), "刚刚", differTime / 1000);
                } else if (differTime < 60 * 60 * 1000) {
                    displayDate = String.format(Locale.getDefault(), "%d分钟前", differTime / (60 * 1000));
                } else if (differTime < 24 * 60 * 60 * 1000) {
                    displayDate = String.format(Locale.getDefault(), "%d小时前", differTime / (60 * 60 * 1000));
                } else if (differTime < 30 * 24 * 60 * 60 * 1000L) {
                    displayDate = String.format(Locale.getDefault(), "%d天前", differTime / (24 * 60 * 60 * 1000));
                } else if (differTime < 12 * 30 * 24 * 60 * 60 * 1000L) {
                    displayDate = String.format(Locale.getDefault(), "%d月前", differTime / (30 * 24 * 60 * 60 * 1000L));
                } else if (differTime > 12 * 30 * 24 * 60 * 60 * 1000L) {
                    displayDate = String.format(Locale.getDefault(), "%d年前", differTime / (12 * 30 * 24 * 60 * 60 * 1000L));
                } else {
                    displayDate = String.format("%tF", commentTime);
                }
            }
            tvTime.setText(displayDate);//评论时间显示逻辑
            // getUser() is dereferenced here without a check, so every comment row needs a user.
            String playTime = bean.getUser().getPlayTime();
            tvPlayTime.setVisibility(TextUtils.isEmpty(playTime) ? View.GONE : View.VISIBLE);
            tvPlayTime.setText(playTime);
            CommentViews.bindCommentUser(activity, bean, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
            String titleType = bean.getTitleType();//标题类型
            // Only the pinned title that addItems assigns shows the tvTop badge; hot and regular
            // titles hide it.
            if (TextUtils.isEmpty(titleType)) {
                tvTop.setVisibility(View.GONE);
            } else {
                switch (titleType) {
                    case "置顶评论":
                        tvTop.setVisibility(View.VISIBLE);
                        break;

                    default:
                        tvTop.setVisibility(View.GONE);
                        break;
                }
            }

            // getImages() must return a list; an empty list hides the nine-image grid.
            ArrayList<PhotoInfo> photoArray = bean.getImages();
            if (photoArray.size() > 0) {
                nineView.setVisibility(View.VISIBLE);
                nineView.setAdapter(new GameListHolder(activity, photoArray));
            } else {
                nineView.setVisibility(View.GONE);
            }

            //评论内容
            BeanUser user = bean.getUser();
            if (user != null) {
                boolean isAuthor = user.getIsOfficial();
                tvContent.setTextColor(activity.getResources()
                        .getColor(isAuthor ? R.color.red_normal : R.color.gray50));
            }

            // The expanded state is kept on the bean because holders are recycled, and the next
            // bind reads it to choose between collapsible and full text.
            tvContent.setExpandOrContractClickListener(state -> bean.setExpand(!state.equals(StatusType.STATUS_CONTRACT)));
            if (!bean.isExpand()) {
                tvContent.setContent(CommentViews.buildEmojiText(activity, bean.getContent()).toString());
            } else {
                tvContent.setText(CommentViews.buildEmojiText(activity, bean.getContent()));
            }

            //是否好评
            setGoodComment(bean.getGoldUrl());

            RxView.clicks(tvGoodComment)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            new CommentRuleDialog(activity).show();
                        }
                    });

            // Replies are numbered 0 to n-1 in list order before the list is handed to the widget.
            List<BeanComment> list = bean.getReplies();
            if (list != null && list.size() > 0) {
                llComments.setVisibility(View.VISIBLE);
                commentWidget.setVisibility(View.VISIBLE);
                for (int i = 0; i < list.size(); i++) {
                    BeanComment commentBean = list.get(i);
                    commentBean.setChildPosition(i);
                }
                commentWidget.setPosition(position);
                commentWidget.setOnCommentItemClickListener(commentClickListener);
                commentWidget.setOnCommentItemMoreClickListener(commentMoreClickListener);

                // The shown count and the limit follow the reply page. Page 1 shows a total of 1
                // and a limit of 0. Page 2 uses a limit of 3 and a total of 4 when more than 3
                // replies are loaded, otherwise replyCount. Page 3 uses 13 and 14. From page 4 the
                // limit is 10·page − 17, e.g. page 4 gives 23, with a total of 24 if more than 23
                // are loaded.
                int totalNum = bean.getReplies().size();
                int page = bean.getChildPage();
                int replyCount = bean.getReplyCount();
                int realCount;
                int tempCount = 3;
                switch (page) {
                    case 1:
                        realCount = 1;
                        tempCount = 0;
                        break;

                    case 2:
                        if (totalNum > 3) {
                            realCount = 4;
                        } else {
                            realCount = replyCount;
                        }
                        break;

                    case 3:
                        tempCount = 13;
                        if (totalNum > 13) {
                            realCount = 14;
                        } else {
                            realCount = replyCount;
                        }
                        break;

                    default:
                        tempCount = (page * 10) - 17;
                        if (totalNum > tempCount) {
                            realCount = tempCount + 1;
                        } else {
                            realCount = replyCount;
                        }
                        break;
                }

                commentWidget.setTotalCount(realCount);
                // Only on page 1 is the server's replyCount passed to the widget; later pages pass
                // 0.
                if (page == 1) {
                    commentWidget.addCommentsWithLimit(list, tempCount, false, replyCount);
                } else {
                    commentWidget.addCommentsWithLimit(list, tempCount, false, 0);
                }


            } else {
                llComments.setVisibility(View.GONE);
                commentWidget.setVisibility(View.GONE);
            }

            // Each click consumer captures the adapter position from this bind; a tap on the row
            // or on the reply area opens the same reply handler.
            RxView.clicks(rlGroup)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new CommentReplyClickConsumer(this, position));
            RxView.clicks(llReply)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new CommentReplyClickConsumer(this, position));
            rlGroup.setOnLongClickListener(new CommentLongClickListener(this, position));
            // The like and share areas each get their own consumer, bound to the same captured
            // position.
            RxView.clicks(llLike)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new CommentLikeConsumer(this, position));//点赞
            RxView.clicks(llShare)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new CommentReplyLoadConsumer(this, position));


        }

        /**
         * A null or empty URL hides the badge; otherwise the image is loaded into it with
         * placeholder 0.
         */
        private void setGoodComment(String goldUrl) {
            if (TextUtils.isEmpty(goldUrl)) {
                tvGoodComment.setVisibility(View.GONE);
            } else {
                tvGoodComment.setVisibility(View.VISIBLE);
                ImageLoader.displayWithPlaceholder(activity, goldUrl, tvGoodComment, 0);
            }
        }

        /**
         * One listener object is made per holder, and bind reattaches it to the reply widget; both
         * listeners only link back to this holder.
         */
        public VerticalCommentLayout.OnCommentItemClickListener commentClickListener = new CommentItemHolder();

        public VerticalCommentLayout.OnCommentItemMoreClickListener commentMoreClickListener = new ItemMoreClickListener();

        /**
         * The reply list's click listener; it leads back to this row's holder.
         */
        public class CommentItemHolder implements VerticalCommentLayout.OnCommentItemClickListener {
            public final ViewHolder viewHolder = ViewHolder.this;
        }

        /**
         * The reply list's "more" listener; it leads back to this row's holder.
         */
        public class ItemMoreClickListener implements VerticalCommentLayout.OnCommentItemMoreClickListener {
            public final ViewHolder viewHolder = ViewHolder.this;
        }
    }

    /**
     * Requires inputDialog to be non-null, which initInputTextMsgDialog ensures before calling
     * this.
     */
    public void showInputTextMsgDialog() {
        inputDialog.show();
    }

    /**
     * Does nothing when no dialog exists. Afterwards inputDialog is always null, so the next init
     * builds a new dialog.
     */
    public void dismissInputDialog() {
        if (inputDialog != null) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    public int getCommentType(BeanComment bean) {
        return bean.getViewType();
    }

    /**
     * Builds a short preview list. Page one refills it with pinned then hot comments, tagged like
     * in addItems, and any page then keeps only the first three items. It adds no rating or empty
     * rows and sends no change notification.
     */
    public void addHotItems(JBeanCommentList.DataBean jsonObject, int page) {
        if (page == 1) {
            items.clear();
            commentCount = jsonObject.getCmtSum();
            // 置顶评论
            List<BeanComment> topList = jsonObject.getTops();
            if (topList != null && !topList.isEmpty()) {
                for (int i = 0; i < topList.size(); i++) {
                    topList.get(i).setTitleType("置顶评论");
                    topList.get(i).setHotNo("TOP " + (i + 1));
                }
                items.addAll(topList);
            }
            // 热门评论
            List<BeanComment> hotList = jsonObject.getHots();
            if (hotList != null && !hotList.isEmpty()) {
                for (int i = 0; i < hotList.size(); i++) {
                    hotList.get(i).setTitleType("热门评论");
                    hotList.get(i).setHotNo("HOT " + (i + 1));

                }
                items.addAll(hotList);
            }
        }

        // Example: 2 pinned and 4 hot comments give 6 items, so the list keeps both pinned
        // comments and the first hot one.
        if (items.size() > 3) {
            List<BeanComment> tempList = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                BeanComment temp = (BeanComment) items.get(i);
                tempList.add(i, temp);
            }
            items.clear();
            items.addAll(tempList);
        }


    }

    /**
     * On page one the list is rebuilt in a fixed order: rating row, empty row, pinned comments and
     * hot comments. Regular comments are appended on every page.
     */
    public void addItems(JBeanCommentList.DataBean jsonObject, int page) {
        if (page == 1) {
            items.clear();

            if (!TextUtils.isEmpty(packageName) && rating != null) {
                BeanComment beanFirst = new BeanComment();
                beanFirst.setViewType(1);
                items.add(beanFirst);
            }

            commentCount = jsonObject.getCmtSum();
            // The empty row depends only on the server total, so it is added even if pinned or hot
            // lists arrive as well.
            if (commentCount == 0) {
                BeanComment bean = new BeanComment();
                bean.setViewType(TYPE_EMPTY);
                items.add(bean);
            }

            // 置顶评论
            List<BeanComment> topList = jsonObject.getTops();
            if (topList != null && !topList.isEmpty()) {
                for (int i = 0; i < topList.size(); i++) {
                    topList.get(i).setTitleType("置顶评论");
                    topList.get(i).setHotNo("TOP " + (i + 1));
                }
                items.addAll(topList);
            }
            // 热门评论
            List<BeanComment> hotList = jsonObject.getHots();

            if (hotList != null && !hotList.isEmpty()) {
                for (int i = 0; i < hotList.size(); i++) {
                    hotList.get(i).setTitleType("热门评论");
                    hotList.get(i).setHotNo("HOT " + (i + 1));
                }
                items.addAll(hotList);
            }
        }

        //全部评论
        List<BeanComment> commentList = jsonObject.getComments();
        if (commentList != null && !commentList.isEmpty()) {
            for (int i = 0; i < commentList.size(); i++) {
                // Each regular comment carries the page-one total, e.g. a total of 57 gives
                // "全部评论(57)".
                commentList.get(i).setTitleType("全部评论(" + commentCount + ")");
            }
            items.addAll(commentList);
        }

        // Positions are renumbered over the whole list on every call. A child page below 1 is
        // raised to 1, while higher pages already loaded are kept.
        for (int i = 0; i < items.size(); i++) {
            BeanComment item = (BeanComment) items.get(i);
            item.setPosition(i);
            if (item.getChildPage() <= 1) {
                item.setChildPage(1);
            }
        }
        // commentCount keeps its page-one value, so a zero total skips the change notification for
        // this and every later page.
        if (commentCount != 0) {
            notifyDataSetChanged();
        }
    }

    public String getOrderType() {
        return orderType;
    }

    public void initInputTextMsgDialog(View view, boolean isReplay, int position) {
        initInputTextMsgDialog(view, isReplay, null, position);
    }

    /**
     * dismissInputDialog clears the field first, so the null check below always passes. Each call
     * builds a new dialog whose listener captures this call's isReplay, beanReplay and position.
     */
    public void initInputTextMsgDialog(View view, boolean isReplay, BeanComment beanReplay, int position) {

        //回复评论的时候弹出软键盘
        dismissInputDialog();
        if (view != null) {
            view.getTop();
        }

        if (inputDialog == null) {
            inputDialog = new InputTextMsgDialog(activity, R.style.recommendDialog);
            inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    // A non-negative position with isReplay false replies to that row's comment.
                    // With isReplay true it also needs beanReplay and sends its id as the reply
                    // target, and nothing is sent if beanReplay is null. A negative position posts
                    // a top-level comment on sourceId.
                    if (position >= 0) {
                        if (!isReplay) {
                            BeanComment bean = (BeanComment) getItem(position);
                            sendComment(msg, bean.getCommentId(), null, bean.getSourceId());
                        } else {
                            BeanComment beanReply = (BeanComment) getItem(position);
                            if (null != beanReplay) {
                                sendComment(msg, beanReply.getCommentId(), beanReplay.getCommentId(), beanReply.getSourceId());
                            }
                        }
                    } else {
                        sendComment(msg, null, null, String.valueOf(sourceId));
                    }
                }

                @Override
                public void dismiss() {
                }
            });
        }
        if (position >= 0) {
            if (!isReplay) {
                BeanComment bean = (BeanComment) getItem(position);
                // Hints show the row author's nickname with an "(作者)" suffix, or the nickname of
                // the reply being answered.
                inputDialog.setComment(bean.getUser().getNickname() + "(作者)");
            } else {
                if (beanReplay != null) {
                    inputDialog.setReply(beanReplay.getUser().getNickname());

                }
            }
        }
        showInputTextMsgDialog();
    }

    /**
     * The message is emoji-escaped before sending, and the install flag is checked only when the
     * game has a package name. game must be non-null in every mode.
     */
    public final void sendComment(String msg, String commentId, String replyId, String sourceId) {
        msg = AppUtils.escapeEmoji(msg);

        boolean isInstall = false;
        if (!TextUtils.isEmpty(game.getPackageName())) {
            isInstall = PackageUtils.isInstalled(activity, game.getPackageName());
        }

        ViewUtils.showLoading(activity, "请稍等……");
        // In reply mode the request uses classify type "104" and the sourceId argument as its
        // target; otherwise it uses "103" and the game id.
        String classifyType = replyMode ? "104" : "103";
        String gameId = replyMode ? sourceId : game.getId();
        GameBoxApi.instance.submitComment(classifyType, 0, gameId, commentId, replyId,
                msg, null, false, isInstall, activity, new ApiCallback() {
                    // Set once the points callback has run. onSuccess then skips its own
                    // dismissLoading, because showPointsDialog already dismissed the loading view.
                    public boolean isGetPoint;

                    @Override
                    public void onSuccess(Object response) {
                        ToastUtil.showToast(activity, ((JBeanBase) response).getMsg());

                        if (!isGetPoint) {
                            ViewUtils.dismissLoading();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String error) {
                        // On failure the loading view is only dismissed; no toast is shown.
                        ViewUtils.dismissLoading();
                    }

                    @Override
                    public void showPointsDialog(Activity activity, List awardList) {
                        isGetPoint = true;
                        ViewUtils.dismissLoading();
                    }
                });
    }
}
