/*
 * A game detail section that previews up to three comments under a count line. The constructor
 * inflates and binds the views and sends throttled taps on btnShowAll to CommentsClickConsumer.
 * init fills comments with the hot list followed by the regular list, writes the colored count
 * text, and rebuilds one indented row per shown item. Each row gets its user and content bound
 * through CommentViews, plus tap and long-press handlers. The section is hidden when both lists
 * are empty.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.gamebox.home.CommentsClickConsumer;
import app.gamebox.home.OpenRepliesConsumer;
import app.gamebox.home.CommentLongClickListener;
import app.comment.ui.CommentViews;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameCommentsLayout extends LinearLayout {

    public Activity activity;

    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.btnShowAll)
    public View btnShowAll;

    @BindView(R.id.layoutContainer)
    public LinearLayout layoutContainer;

    /**
     * Hot comments come first, then regular ones. The list is rebuilt on every init call.
     */
    public List<BeanComment> comments = new ArrayList<>();
    public int commentCount;
    public String likeCountText;

    public GameCommentsLayout(Context context) {
        this(context, null);
    }

    public GameCommentsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameCommentsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ButterKnife.bind(this, inflate(context, R.layout.view_game_comments, this));

        RxView.clicks(btnShowAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new CommentsClickConsumer(this));
    }

    public void init(Activity activity, JBeanCommentList.DataBean data, String likeCountText) {
        this.activity = activity;
        comments.clear();
        List<BeanComment> hots = data.getHots();
        if (hots != null) {
            comments.addAll(hots);
        }
        // This local shadows the field, which is why the lines that follow use this.comments.
        List<BeanComment> comments = data.getComments();
        if (comments != null) {
            this.comments.addAll(comments);
        }
        // The server's total rather than the list size, so the count shown can exceed the number
        // of rows.
        commentCount = data.getCmtSum();
        this.likeCountText = likeCountText;

        // Numbers are wrapped in font tags and rendered by Html.fromHtml. The like part is
        // appended only when likeCountText is non-empty, e.g. 12 and "30" give two colored numbers
        // joined by a comma.
        String countText = "<font color='#FF9D02'>" + commentCount + "</font>人评论";
        if (!TextUtils.isEmpty(this.likeCountText)) {
            countText = countText + "，<font color='#FD1D1D'>" + this.likeCountText + "</font>人喜欢玩";
        }
        tvCount.setText(Html.fromHtml(countText));

        // Rows are cleared before rebuilding so that repeated init calls do not stack rows.
        layoutContainer.removeAllViews();
        if (this.comments.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Caps the preview at three rows: with five comments only the first three show, hot
            // ones first.
            final int count = 3;
            for (int i = 0; i < this.comments.size() && i < count; i++) {
                final BeanComment item = this.comments.get(i);
                View commentView = View.inflate(getContext(), R.layout.item_comment_indent, null);
                // The title-type header of the shared row layout is hidden in this preview.
                commentView.findViewById(R.id.layoutTitleType).setVisibility(GONE);
                TextView tvFloor = commentView.findViewById(R.id.tvFloor);
                TextView tvElite = commentView.findViewById(R.id.tvElite);
                View ivSVip = commentView.findViewById(R.id.ivSvip);
                ImageView ivAvatar = commentView.findViewById(R.id.ivUserAvatar);
                TextView tvNickname = commentView.findViewById(R.id.tvUserNickname);
                EmojiTextView tvContent = commentView.findViewById(R.id.tvContent);
                ExpIcon expIcon = commentView.findViewById(R.id.expIcon);
                RichIcon richIcon = commentView.findViewById(R.id.richIcon);
                TextView tvCreatedAt = commentView.findViewById(R.id.tvCreatedAt);
                ImageView ivImage = commentView.findViewById(R.id.imageView);
                TextView tvEquipment = commentView.findViewById(R.id.tvEquipment);
                TextView btnTags = commentView.findViewById(R.id.btnPraise);
                TextView btnReply = commentView.findViewById(R.id.btnReply);
                IndentChildView indentChildView = commentView.findViewById(R.id.indentChildView);

                // Sizes the image view through ViewUtils.setSizeRatio with a ratio of one third.
                ViewUtils.setSizeRatio(activity, ivImage, 0.33333334f);
                CommentViews.bindCommentUser(activity, item, ivAvatar, tvNickname, ivSVip, expIcon, richIcon);
                CommentViews.bindCommentView(activity, item, tvContent, tvFloor, tvElite, tvCreatedAt, tvEquipment, btnTags, btnReply);
                indentChildView.setData(activity, item);
                // A tap on a row opens the replies for that comment, throttled to one per 500 ms.
                RxView.clicks(commentView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new OpenRepliesConsumer(this, item));

                commentView.setOnLongClickListener(
                        new CommentLongClickListener(this, item, ivAvatar, commentView));

                layoutContainer.addView(commentView);
            }
        }
    }
}
