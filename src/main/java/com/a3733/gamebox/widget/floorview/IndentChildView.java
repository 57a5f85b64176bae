/*
 * Renders the reply preview under a comment as a vertical list of text rows, one per reply and at
 * most five. Each row is built from spans: an optional official or thread-author badge made with
 * BackgroundDrawableSpan, a clickable user name, an optional "reply to" link, the emoji-rendered
 * content, and a link to the first attached image. When the comment reports more than five
 * replies, a throttled "all N replies" button is appended. setData rebuilds everything from the
 * comment each time it is called.
 */
package com.a3733.gamebox.widget.floorview;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobile.auth.R;

import app.comment.ui.CommentViews;
import app.media.PhotoInfo;
import ui.span.ReplyLinkSpan;
import ui.span.CommentLinkSpan;
import ui.span.ImageLinkSpan;
import ui.span.ReplyConsumer;

import common.ui.ViewUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class IndentChildView extends LinearLayout {

    public static final String TAG = IndentChildView.class.getSimpleName();

    public Activity activity;
    public BeanComment comment;
    public String classId;

    @BindColor(R.color.colorPrimary)
    public int colorPrimary;
    @BindColor(com.wxyx.gamebox.R.color.gray50)
    public int gray50;
    @BindColor(com.wxyx.gamebox.R.color.gray245)
    public int gray245;

    public int moreButtonPadding;
    public int replyPadding;

    /**
     * Only this constructor gives itself match-parent width and wrap-content height, for views
     * created in code rather than inflated.
     */
    public IndentChildView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(-1, -2));
        initView();
    }

    public IndentChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IndentChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setData(Activity activity, BeanComment comment) {
        this.activity = activity;
        this.comment = comment;
        // Old rows are removed first, so calling this again with another comment does not pile up
        // views.
        removeAllViews();
        List<BeanComment> children = comment.getReplies();
        if (children == null || children.isEmpty()) {
            this.setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int replySize = children.size();
        // At most the first five replies are shown, whatever the list size.
        if (replySize > 5) {
            replySize = 5;
        }
        // The comment must have a user, since its id is read here without a null check. A null id
        // means no reply is marked as the author's.
        String authorUserId = comment.getUser().getUserId();
        for (int i = 0; i < replySize; i++) {
            BeanComment reply = children.get(i);
            boolean isOP = authorUserId == null ? false : authorUserId.equals(reply.getUser().getUserId());
            EmojiTextView tv = new EmojiTextView(getContext());
            tv.setTextColor(gray50);
            tv.setTextSize(12);
            tv.setMaxLines(3);
            SpannableStringBuilder sb = new SpannableStringBuilder();
            SpannableString nameSpan;
            // An official reply gets red text, with the badge placed before the name. The thread
            // author instead gets the badge after the name. These two cases are checked in that
            // order, so an official author shows only the official badge.
            if (reply.getUser().getIsOfficial()) {
                tv.setTextColor(getResources().getColor(com.wxyx.gamebox.R.color.red_normal));
                SpannableString ss = new SpannableString("官");
                BackgroundDrawableSpan backgroundSpan = new BackgroundDrawableSpan(activity, com.wxyx.gamebox.R.drawable.shape_orange_radius2, "官");
                backgroundSpan.setTextColor(getResources().getColor(com.wxyx.gamebox.R.color.white));
                ss.setSpan(backgroundSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(ss);
                nameSpan = buildUserNameSpan(reply);
            } else if (isOP) {
                sb.append(buildUserNameSpan(reply));
                nameSpan = new SpannableString("楼主");
                BackgroundDrawableSpan backgroundSpan = new BackgroundDrawableSpan(activity, com.wxyx.gamebox.R.drawable.shape_green_stroke_radiu3, "楼主");
                backgroundSpan.setTextColor(getResources().getColor(R.color.colorPrimary));
                nameSpan.setSpan(backgroundSpan, 0, nameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                nameSpan = buildUserNameSpan(reply);
            }
            sb.append(nameSpan);

            BeanUser user = reply.getReplyUser();
            if (user != null) {
                // The reply target's name must not be empty, so the clickable span has at least
                // one character to cover. The same rule holds in buildUserNameSpan.
                sb.append("回复");
                String replyUserName = user.getNickname();
                if (TextUtils.isEmpty(replyUserName)) {
                    replyUserName = " ";
                }
                SpannableString replyUserSpan = new SpannableString(replyUserName);
                replyUserSpan.setSpan(new ReplyLinkSpan(this, user), 0, replyUserSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(replyUserSpan);
            }
            sb.append(": ");
            SpannableString ss = CommentViews.buildEmojiText(activity, reply.getContent());
            ss.setSpan(new CommentLinkSpan(this), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(ss);
            // getImages must not return null. Only the first image's url is linked, however many
            // are attached.
            List list = reply.getImages();
            if (!list.isEmpty()) {
                PhotoInfo imageInfo = (PhotoInfo) list.get(0);
                String url = imageInfo.url;
                SpannableString imageSpan = new SpannableString(" 查看图片 ");
                imageSpan.setSpan(new ImageLinkSpan(this, url), 0, imageSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(imageSpan);
            }
            tv.setText(sb);
            tv.setMaxLines(3);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            int padding = replyPadding;
            // Only the first row gets top padding, so the gap between rows is one bottom padding.
            if (i == 0) {
                tv.setPadding(0, padding, 0, padding);
            } else {
                tv.setPadding(0, 0, 0, padding);
            }
            addView(tv);
        }

        // The button uses the comment's reported reply count, not the size of the loaded list.
        // Taps are throttled to one every 500 ms.
        if (comment.getReplyCount() > 5) {
            TextView tv = new TextView(getContext());
            tv.setBackgroundResource(com.wxyx.gamebox.R.drawable.selector_shape_white_radius_stroke);
            tv.setTextColor(gray50);
            tv.setTextSize(14);
            tv.setPadding(0, moreButtonPadding, 0, moreButtonPadding);
            tv.setGravity(Gravity.CENTER);
            tv.setText("全部" + comment.getReplyCount() + "条回复");
            RxView.clicks(tv)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new ReplyConsumer(this, comment));
            addView(tv);

            int padding = replyPadding;
            // The container gets bottom padding only when the button is present, so the button
            // does not touch the edge.
            setPadding(padding, 0, padding, padding);
        } else {
            int padding = replyPadding;
            setPadding(padding, 0, padding, 0);
        }
    }

    /**
     * A missing user gives a one-space placeholder. Tapping the name opens the replies screen for
     * the parent comment held in this view, not for the reply itself.
     */
    public final SpannableString buildUserNameSpan(BeanComment data) {
        BeanUser user = data.getUser();
        if (user == null) {
            return new SpannableString(" ");
        }

        String userName = user.getNickname();
        if (TextUtils.isEmpty(userName)) {
            userName = " ";
        }
        SpannableString spannableString = new SpannableString(userName);
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                CommentRepliesActivity.start(activity, comment);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The name colour comes from CommentViews based on the user, taking the place of
                // the default link colour.
                ds.setColor(CommentViews.getOfficialColor(getResources(), user));
            }

        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public final void initView() {
        // Colours must be bound before setBackgroundColor reads gray245, otherwise the background
        // would get the field's default of zero.
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        setBackgroundColor(gray245);
        moreButtonPadding = ViewUtils.dp2px(6);
        replyPadding = ViewUtils.dp2px(8);
    }


    public void setClassId(String classId) {
        this.classId = classId;
    }
}
