/*
 * Builds and binds a game's comment list: addItems turns one page of server data into rows, and
 * onCreate picks a rating header, an empty placeholder or a comment row by each item's view type.
 * The first comment row sits at index 1 when hasHeaderItem is set and 0 otherwise; the header
 * title, the sort buttons and the local-comment slot all rely on that index. Sort choices and
 * posting requests leave the adapter as strings on the app EventBus, and reloading the list is
 * left to the code that sends the next page. The long-click listener and the action listener reach
 * back into the adapter through ViewHolder.outer.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameHotCommentsActivity;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.dialog.CommentRuleDialog;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.adapter.listener.CommentInputCallback;
import app.base.ui.EventBus;
import app.comment.ui.CommentViews;
import app.gamebox.home.GameListHolder;
import app.image.ImageLoader;
import app.media.PhotoInfo;
import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.EnvConfig;
import app.net.GameBoxApi;
import app.net.WebUrls;
import common.ui.ViewUtils;
import app.util.PackageUtils;
import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Adapter for a game's comment list that mixes three row kinds, chosen by each item's view type: 1
 * is the rating header, 3 is the "no comments" placeholder, and anything else is a regular comment
 * row. Every item in items is cast to BeanComment.
 */
public class CommentIndentAdapter extends HMBaseAdapter {

    /**
     * View type of the "no comments" placeholder row.
     */
    public static final int TYPE_EMPTY = 3;

    /**
     * Tag set on the rating row's item view when it is bound.
     */
    public static final String RATTING_TAG = "ratting_tag";
    public String gameId;
    public String gameKey;
    public BeanGame game;
    /**
     * When false, no comment row shows the section header.
     */
    public boolean showComments = true;
    /**
     * Decides whether the first comment row is at index 1 or index 0.
     */
    public boolean hasHeaderItem = true;
    /**
     * Set from getCmtSum on page 1 only; later pages reuse it in their "全部评论(n)" titles.
     */
    public int commentCount;
    /**
     * True when the last page-1 load that had hot comments had five or more of them; an empty hot
     * list leaves it unchanged.
     */
    public boolean allHotShown;
    /**
     * Shared by every comment row. Each bind overwrites it, and the posted line-count check reads
     * the value its own bind left.
     */
    public boolean isTopExpanded;
    /**
     * "2" means newest and "3" means hottest; any other value selects the default sort button.
     */
    public String orderType = "0";
    /**
     * Must be set before the rating row binds, because bind dereferences it.
     */
    public BeanRating rating;

    /**
     * Page 1 clears the list and rebuilds the header rows, pinned comments and hot comments before
     * the regular ones; any other page only appends regular comments.
     */
    public void addItems(JBeanCommentList.DataBean data, int page) {
        if (page == 1) {
            items.clear();
            // The rating row is added only when gameKey is non-empty, rating is set and
            // hasHeaderItem is true.
            if (!TextUtils.isEmpty(gameKey)) {
                if (rating != null && hasHeaderItem) {
                    BeanComment beanCommentRating = new BeanComment();
                    beanCommentRating.setViewType(1);
                    items.add(beanCommentRating);
                }
            }
            commentCount = data.getCmtSum();
            // The placeholder is added when the total is zero, but pinned and hot comments are
            // still appended after it.
            if (commentCount == 0) {
                BeanComment beanCommentEmpty = new BeanComment();
                beanCommentEmpty.setViewType(TYPE_EMPTY);
                items.add(beanCommentEmpty);
            }
            List<BeanComment> comments = data.getTops();
            if (comments != null && !comments.isEmpty()) {
                for (int i = 0; i < comments.size(); i++) {
                    BeanComment comment = comments.get(i);
                    // The title marks these rows as pinned for bind; with three pinned comments
                    // the badges read "TOP 1", "TOP 2" and "TOP 3".
                    comment.setTitleType("置顶评论");
                    comment.setHotNo("TOP " + (i + 1));
                }
                items.addAll(comments);
            }
            List<BeanComment> hots = data.getHots();
            if (hots != null && !hots.isEmpty()) {
                // With four hot comments this is false, and with five it is true.
                allHotShown = hots.size() >= 5;
                for (int i = 0; i < hots.size(); i++) {
                    BeanComment comment = hots.get(i);
                    comment.setTitleType("热门评论");
                    comment.setHotNo("HOT " + (i + 1));
                }
                items.addAll(hots);
            }
        }

        List<BeanComment> comments = data.getComments();
        if (comments != null && !comments.isEmpty()) {
            for (BeanComment comment : comments) {
                // With commentCount 42 each comment gets the title "全部评论(42)".
                comment.setTitleType(new StringBuilder("全部评论")
                        .append("(").append(commentCount).append(")")
                        .toString());
            }
            items.addAll(comments);
        }

        notifyDataSetChanged();
    }

    /**
     * Inserts a comment posted on this device at the first comment slot and refreshes the whole
     * list; a null comment is ignored.
     */
    public void addLocalComment(BeanComment localComment) {
        if (localComment != null) {
            // A local comment already in the slot is replaced only when the list has more than two
            // items; otherwise the new one goes in front of it.
            if (items.size() > 2) {
                int index = hasHeaderItem ? 1 : 0;
                BeanComment commentInSlot = (BeanComment) items.get(index);
                if (commentInSlot.isLocal()) {
                    items.remove(commentInSlot);
                }
            }
            items.add(hasHeaderItem ? 1 : 0, localComment);
            notifyDataSetChanged();
        }
    }

    /**
     * Placeholder row for a game with no comments; its text is fixed in the constructor, so bind
     * has nothing to do.
     */
    public class EmptyViewHolder extends HMBaseViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
            TextView tvEmpty = itemView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无评论");
        }

        @Override
        public void bind(int position) {
        }
    }

    @Override
    public int resolveViewType(int position, Object object) {
        BeanComment bean = (BeanComment) object;
        return getCommentViewType(bean);
    }

    public int getCommentViewType(BeanComment bean) {
        return bean.getViewType();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public CommentIndentAdapter(Activity activity, String gameId, String gameKey, BeanGame game) {
        super(activity);
        this.gameId = gameId;
        this.gameKey = gameKey;
        this.game = game;
    }

    public String getOrderType() {
        return orderType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder viewHolder;
        switch (viewType) {
            case 1:
                viewHolder = new RatingViewHolder(inflateView(parent, R.layout.item_game_rating));
                break;
            case TYPE_EMPTY:
                viewHolder = new EmptyViewHolder(inflateView(parent, R.layout.layout_xiao_hao_empty));
                break;
            default:
                viewHolder = new ViewHolder(inflateView(parent, R.layout.item_comment_indent_padding_left));
                break;
        }
        return viewHolder;
    }

    public class RatingViewHolder extends HMBaseViewHolder {
        @BindView(R.id.LayoutRatting)
        public View LayoutRatting;
        @BindView(R.id.itemRatting)
        public View itemRatting;
        @BindView(R.id.tvNoRatting)
        public TextView tvNoRatting;
        @BindView(R.id.tvScoreTotalNum)
        public TextView tvScoreTotalNum;
        @BindView(R.id.ratingBar)
        public SimpleRatingBar ratingBar;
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
        @BindView(R.id.ivComment)
        public ImageView ivComment;
        @BindView(R.id.tvComment)
        public TextView tvComment;
        @BindView(R.id.tvEmpty)
        public TextView tvEmpty;
        @BindView(R.id.itemPostComment)
        public View itemPostComment;

        public RatingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // For an uninstalled game whose classid is "40", posting is disabled and the post
            // button shrinks to 30 dp. This is checked only once, when the holder is created.
            if (game != null && !PackageUtils.isInstalled(activity, game.getPackageName()) && "40".equals(game.getClassid())) {
                ivComment.setVisibility(View.GONE);
                tvComment.setText("安装后可评论~");
                itemPostComment.setEnabled(false);
                itemPostComment.setBackgroundColor(Color.TRANSPARENT);
                itemPostComment.getLayoutParams().height = ViewUtils.dp2px(30.0f);
                itemPostComment.requestLayout();
                tvNoRatting.setEnabled(false);
            }
        }

        @Override
        public void bind(int position) {
            itemView.setTag(RATTING_TAG);
            tvScoreTotalNum.setText(rating.getRating() + "");
            // The bar shows half the score, so a score of 9 gives 4.5 stars.
            ratingBar.setRating(rating.getRating() / 2f);
            String percent = "0";
            // A user_num of "0" hides the distribution and shows the empty text instead.
            if (percent.equals(rating.getUser_num())) {
                itemRatting.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                itemRatting.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            }
            progressBar5.setProgress(rating.getPercent5());
            progressBar4.setProgress(rating.getPercent4());
            progressBar3.setProgress(rating.getPercent3());
            progressBar2.setProgress(rating.getPercent2());
            progressBar1.setProgress(rating.getPercent1());
            RxView.clicks(itemRatting)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(unit -> {

                    });
            // The link and the post button both post "post_comment" on the event bus;
            // throttleFirst drops clicks within 500 ms of the last one it let through.
            RxView.clicks(tvNoRatting)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(unit -> {
                        EventBus.SingletonHolder.INSTANCE.bus.accept("post_comment");
                    });
            RxView.clicks(itemPostComment)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(unit -> {
                        EventBus.SingletonHolder.INSTANCE.bus.accept("post_comment");
                    });
        }
    }

    public void setRating(BeanRating rating) {
        this.rating = rating;
    }

    /**
     * Regular comment row; bind fills it from the BeanComment at its position and wires clicks
     * that open pages or dialogs for that comment.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitleType)
        public TextView tvTitleType;
        @BindView(R.id.tvCount)
        public TextView tvCount;
        @BindView(R.id.rgType)
        public RadioGroup rgType;
        @BindView(R.id.tvAllComments)
        public TextView tvAllComments;
        @BindView(R.id.layoutTitleType)
        public LinearLayout layoutTitleType;
        @BindView(R.id.ivUserAvatar)
        public ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        public TextView tvUserNickname;
        @BindView(R.id.tvFloor)
        public TextView tvFloor;
        @BindView(R.id.tvTopNo)
        public TextView tvTopNo;
        @BindView(R.id.tvHotNo)
        public TextView tvHotNo;
        @BindView(R.id.tvElite)
        public TextView tvElite;
        @BindView(R.id.ivSvip)
        public View ivSvip;
        @BindView(R.id.expIcon)
        public ExpIcon expIcon;
        @BindView(R.id.richIcon)
        public RichIcon richIcon;
        @BindView(R.id.tvCreatedAt)
        public TextView tvCreatedAt;
        @BindView(R.id.tvContent)
        public EmojiTextView tvContent;
        @BindView(R.id.imageView)
        public ImageView imageView;
        @BindView(R.id.tvEquipment)
        public TextView tvEquipment;
        @BindView(R.id.btnPraise)
        public TextView btnPraise;
        @BindView(R.id.btnReply)
        public TextView btnReply;
        @BindView(R.id.tvGoodComment)
        public ImageView tvGoodComment;
        @BindView(R.id.tvReport)
        public TextView tvReport;
        @BindView(R.id.indentChildView)
        public IndentChildView indentChildView;
        @BindView(R.id.tvMineComment)
        public TextView tvMineComment;
        @BindView(R.id.tvShowDetail)
        public TextView tvShowDetail;
        @BindView(R.id.tvReviewRules)
        public TextView tvReviewRules;
        @BindView(R.id.nineView)
        public NineView nineView;
        /**
         * Dialog for replying to this row's comment; replyComment builds a new one each time.
         */
        public InputTextMsgDialog replyDialog;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewUtils.setSizeRatio(activity, imageView, 0.33333334f);
        }

        @Override
        public void bind(int position) {
            final BeanComment bean = (BeanComment) getItem(position);
            bean.setComments(true);

            RxView.clicks(tvReviewRules)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object unit) throws Exception {
                            WebViewActivity.start(activity, EnvConfig.AppConfig.baseUrl + "h5/comment/standard");
                        }
                    });

            String type = bean.getTitleType();
            // The "玩家评论" header shows only on the first comment row; the total is written into
            // tvCount but the view stays hidden.
            if (showComments) {
                tvTitleType.setText("玩家评论");
                if (position == (hasHeaderItem ? 1 : 0)) {
                    layoutTitleType.setVisibility(View.VISIBLE);
                    tvAllComments.setVisibility(View.INVISIBLE);
                    tvCount.setText(new StringBuilder("(共").append(commentCount).append("条)").toString());
                    tvCount.setVisibility(View.GONE);
                } else {
                    layoutTitleType.setVisibility(View.GONE);
                }
            } else {
                layoutTitleType.setVisibility(View.GONE);
            }

            // Both badges are reset first because the holder may have shown a pinned comment
            // before.
            tvTopNo.setVisibility(View.GONE);
            tvHotNo.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(type)) {
                // Pinned comments show their TOP badge and up to 100 lines and set the shared
                // flag; any other title caps the text at 5 lines.
                if (type.equals("置顶评论")) {
                    tvTopNo.setVisibility(View.VISIBLE);
                    tvTopNo.setText(bean.getHotNo());
                    tvHotNo.setVisibility(View.GONE);
                    tvContent.setMaxLines(100);
                    isTopExpanded = true;
                } else {
                    tvContent.setMaxLines(5);
                    isTopExpanded = false;
                }
            }

            if (TextUtils.isEmpty(bean.getGoldUrl())) {
                tvGoodComment.setVisibility(View.GONE);
            } else {
                tvGoodComment.setVisibility(View.VISIBLE);
                ImageLoader.displayWithPlaceholder(activity, bean.getGoldUrl(), tvGoodComment, 0);
            }
            RxView.clicks(tvGoodComment)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            new CommentRuleDialog(activity).show();
                        }
                    });
            // "Mine" is shown only for comments added through addLocalComment.
            tvMineComment.setVisibility(bean.isLocal() ? View.VISIBLE : View.GONE);
            tvReport.setVisibility(View.VISIBLE);
            RxView.clicks(tvReport)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // A local comment has no server record, so report, reply and detail
                            // clicks do nothing for it.
                            if (bean.isLocal()) {
                                return;
                            }
                            HashMap<String, String> params = new HashMap<>();
                            params.put("classId", String.valueOf(103));
                            params.put("commentId", bean.getCommentId());
                            // The report page gets the comment's id and a fixed classId as
                            // parameters.
                            WebViewActivity.start(activity, WebUrls.reportUrl(), params);
                        }
                    });

            indentChildView.setData(activity, bean);
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object unit) throws Exception {
                            if (bean.isLocal()) {
                                return;
                            }
                            replyComment(itemView, bean, position);
                        }
                    });

            RxView.clicks(tvShowDetail)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object unit) throws Exception {
                            if (bean.isLocal()) {
                                return;
                            }
                            CommentRepliesActivity.start(activity, bean);
                        }
                    });
            //长按>>>>>>>>>
            itemView.setOnLongClickListener(new CommentLongClickListener(ViewHolder.this, bean));

            RxView.clicks(tvAllComments)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object unit) throws Exception {
                            GameHotCommentsActivity.start(activity, gameId);
                        }
                    });

            ArrayList<PhotoInfo> photoInfos = bean.getImages();
            nineView.setAdapter(new GameListHolder(activity, photoInfos));

            CommentViews.bindCommentUser(activity, bean, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
            CommentViews.bindCommentView(activity, bean, tvContent, tvFloor, tvElite, tvCreatedAt, tvEquipment, btnPraise, btnReply);

            if (game != null) {
                // For classid "40" games the device text is hidden but keeps its space.
                if ("40".equals(game.getClassid())) {
                    tvEquipment.setVisibility(View.INVISIBLE);
                }
            }

            // The sort buttons are wired only on the first comment row, where the header is shown.
            if (position == (hasHeaderItem ? 1 : 0)) {
                // The listener is detached before check so that restoring the current choice does
                // not post "order_comment"; orderType "3", for example, checks rbHottest silently.
                rgType.setOnCheckedChangeListener(null);
                int checkId;
                switch (orderType) {
                    case "2":  // 最近发表
                        checkId = R.id.rbNewest;
                        break;
                    case "3":  // 最火评论
                        checkId = R.id.rbHottest;
                        break;
                    default:  // 默认排序
                        checkId = R.id.rbDefault;
                        break;
                }
                rgType.check(checkId);
                rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // A user choice updates orderType and posts "order_comment"; the adapter
                        // does not reload the list itself.
                        switch (checkedId) {
                            case R.id.rbNewest:  // 最近发表
                                orderType = "2";
                                break;
                            case R.id.rbHottest:  // 最火评论
                                orderType = "3";
                                break;
                            case R.id.rbDefault:  // 默认排序
                                orderType = "0";
                                break;
                        }
                        EventBus.SingletonHolder.INSTANCE.bus.accept("order_comment");
                    }
                });

            }

            // A local copy is taken because later rows rebind and overwrite the shared flag before
            // the posted check runs.
            final boolean rowTopExpanded = isTopExpanded;
            // Posted so the line count is read after the text has been laid out.
            tvContent.post(new Runnable() {
                @Override
                public void run() {
                    if (!rowTopExpanded) {
                        int realMaxLines = tvContent.getLineCount();
                        // Four lines hide the "show detail" link; five or more show it.
                        tvShowDetail.setVisibility(realMaxLines >= 5 ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }

        /**
         * Any earlier dialog is dismissed and dropped first, so each reply opens a new dialog with
         * a callback bound to this bean and position.
         */
        private void replyComment(View itemView, BeanComment bean, int position) {
            if (replyDialog != null) {
                if (replyDialog.isShowing()) replyDialog.dismiss();
                replyDialog.cancel();
                replyDialog = null;
            }
            if (replyDialog == null) {
                {
                    replyDialog = new InputTextMsgDialog(activity, R.style.recommendDialog);
                    replyDialog.setmOnTextSendListener(new CommentInputCallback(ViewHolder.this, false, bean, position));
                }
            }
            // Looks up the item at position again and passes its author's nickname to the dialog,
            // which requires the item to have a user.
            if (position >= 0) {
                BeanComment newBean = (BeanComment) getItem(position);
                replyDialog.setComment(newBean.getUser().getNickname());
            }
            replyDialog.show();
        }

        /**
         * Needs game to be non-null; the installed check runs only when the package name is
         * non-empty.
         */
        public final void sendComment(String content, String type, String gameId, String gameKey) {
            String commentContent = AppUtils.escapeEmoji(content);
            boolean isInstalled = false;
            if (!TextUtils.isEmpty(game.getPackageName())) {
                isInstalled = PackageUtils.isInstalled(activity, game.getPackageName());
            }
            ViewUtils.showLoading(activity, "请稍等……");
            GameBoxApi.instance.submitCommentDefault(0, gameKey,
                    type, gameId, commentContent,
                    null, false, isInstalled, activity,
                    new ApiCallback() {
                        // showPointsDialog sets this to false, so a later onSuccess skips the
                        // dismiss because the loading view was already closed there.
                        boolean finishLoading = true;

                        @Override
                        public void onSuccess(Object o) {
                            ToastUtil.showToast(activity, ((JBeanBase) o).getMsg());
                            if (finishLoading) {
                                ViewUtils.dismissLoading();
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ViewUtils.dismissLoading();
                        }

                        @Override
                        public void showPointsDialog(Activity act, List rewards) {
                            finishLoading = false;
                            ViewUtils.dismissLoading();
                        }

                    });
        }

        /**
         * Lets CommentLongClickListener and CommentActionListener reach the adapter, its activity
         * and its list operations from the holder.
         */
        final CommentIndentAdapter outer() {
            return CommentIndentAdapter.this;
        }

    }

    public void setShowCommentsType(boolean showComments) {
        this.showComments = showComments;
    }

    public boolean showAllHot() {
        // The value kept from page-1 loads in addItems.
        return allHotShown;
    }
}
