/*
 * Renders a comment's replies as vertical rows followed by one "more" row. addCommentsWithLimit
 * binds up to limit comments, rebinding existing rows by index and inflating new ones past them,
 * then appends a more row whose click either loads the next page or collapses, decided by
 * totalCount. bindComment builds the coloured "name reply name: content" text and the tap and
 * long-press actions. Rows are inserted with addViewInLayout and one requestLayout at the end, and
 * the hierarchy listener stores each removed child as a weak reference in viewPool. getContext()
 * must be an Activity, because binding casts it.
 */
package com.a3733.gamebox.widget.video;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a3733.gamebox.adapter.video.CommentDialogAdapter.ViewHolder.CommentItemHolder;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.admin.CommentMenu;
import app.comment.ui.CommentViews;
import app.session.AccountManager;

import ui.video.CommentPageClickListener;
import ui.video.CommentResetClickListener;
import ui.video.WeakRefRing;

import java.lang.ref.WeakReference;
import java.util.List;

public class VerticalCommentLayout extends LinearLayout implements ViewGroup.OnHierarchyChangeListener {

    /**
     * Cast to CommentItemHolder on tap, so only that type works here.
     */
    public OnCommentItemClickListener itemClickListener;
    public OnCommentItemMoreClickListener moreClickListener;
    public LinearLayout.LayoutParams itemParams;
    /**
     * Compared with the number of shown rows to pick load-more or collapse; set it before adding
     * comments.
     */
    public int totalCount = 0;
    /**
     * Index of the parent comment, passed to the reply input dialog.
     */
    public int position;
    public int childPosition;
    /**
     * Base gap in px; rows after the first get 1.2 times it as top margin.
     */
    public int itemSpacing;
    public List<BeanComment> comments;

    /**
     * Filled by onChildViewRemoved with weak references to removed rows.
     */
    public WeakRefRing<View> viewPool;

    public VerticalCommentLayout(Context context) {
        super(context);
        initView();
    }

    public VerticalCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VerticalCommentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);

        // At density 3.0, 2 dp is 6 px, so later rows get a 7 px top margin.
        itemSpacing = (int) dp2px(2f);
        viewPool = new WeakRefRing<>();
        // Registers this layout for its own add and remove callbacks, which feed viewPool.
        setOnHierarchyChangeListener(this);
    }

    /**
     * Does nothing until rows exist; otherwise it drops the last child, the more row, and rebinds
     * the whole list in place, since limit equals the list size.
     */
    public void addComments(List<BeanComment> datas) {
        if (datas == null) {
            return;
        }
        comments = datas;

        int childCount = getChildCount();
        if (childCount <= 0) {
            return;
        }
        if (childCount > 0) {
            removeViewsInLayout(childCount - 1, 1);
        }

        addCommentsWithLimit(datas, datas.size(), true, 0);
    }

    /**
     * Always inflates a new row at index, using that index's layout params.
     */
    public final void addCommentView(BeanComment data, int index) {
        View itemView = createCommentView(data);
        LinearLayout.LayoutParams itemParams = createLayoutParams(index);
        addViewInLayout(itemView, index, itemParams, true);
    }

    /**
     * resetComments false removes every child first; true keeps the rows and rebinds them by
     * index. limit is clamped to the list size: limit 3 with 10 comments gives 3 rows, limit 5
     * with 2 gives 2.
     */
    public void addCommentsWithLimit(List<BeanComment> datas, int limit, boolean resetComments, int replyCommentCount) {
        if (datas == null) {
            return;
        }

        comments = datas;

        int childCount = getChildCount();
        if (!resetComments && childCount > 0) {
            removeViewsInLayout(0, childCount);
        }

        int limitCount = limit;
        int commentCount = datas.size();
        if (limitCount > commentCount) {
            limitCount = commentCount;
        }

        for (int i = 0; i < limitCount; i++) {
            // Indexes below the current child count reuse that row; beyond it a row is inserted.
            View itemView = i < childCount ? getChildAt(i) : null;
            BeanComment comment = datas.get(i);

            // reuse
            if (itemView == null) {
                View poolView;
                synchronized (viewPool) {
                    int index = viewPool.index;
                    if (index == -1 || index > viewPool.slots.length) {
                        poolView = null;
                    } else {
                        // A taken pool entry is cleared from its slot and the index steps down
                        // one.
                        poolView = viewPool.slots[index].get();

                        // clean
                        viewPool.slots[index] = null;
                        viewPool.index--;
                    }
                }

                if (poolView == null) {
                    LinearLayout.LayoutParams itemParams = createLayoutParams(i);
                    addViewInLayout(createCommentView(comment), i, itemParams, true);
                } else {
                    addCommentView(comment, i);
                }
            } else {
                rebindComment(itemView, comment);
            }
        }

        // An empty list gets no more row. With totalCount 12 and 3 rows, hasMore is true and the
        // row loads more.
        if (datas.size() > 0) {
            boolean hasMore = totalCount > limitCount;
            addMoreItem(hasMore, limitCount, replyCommentCount);
        }
        // addViewInLayout does not request a layout itself, so one request covers all inserted
        // rows.
        requestLayout();
    }

    /**
     * A positive replyCommentCount overrides the label with the total reply count in the primary
     * colour; otherwise it reads "see more" in primary colour or "collapse" in gray 0xff9a9a9a.
     */
    public void addMoreItem(boolean hasMore, int index, int replyCommentCount) {
        View moreView = View.inflate(getContext(), R.layout.item_comment_video_child_more, null);
        LinearLayout moreGroupLayout = moreView.findViewById(R.id.ll_group);
        View progressView = moreView.findViewById(R.id.progressBar);

        if (hasMore) {
            // 加载更多
            moreGroupLayout.setOnClickListener(new CommentPageClickListener(this, progressView));
        } else {
            // 收起
            moreGroupLayout.setOnClickListener(new CommentResetClickListener(this));
        }

        View moreIndicator = moreView.findViewById(R.id.iv_more);
        moreIndicator.setBackgroundResource(hasMore ? R.mipmap.ic_triangle : R.mipmap.ic_triangle_off);

        TextView moreTextView = moreView.findViewById(R.id.tv_more);
        int textColor;
        if (replyCommentCount > 0) {
            moreTextView.setText("共" + replyCommentCount + "条回复");
            textColor = getContext().getResources().getColor(com.mobile.auth.R.color.colorPrimary);

        } else {
            moreTextView.setText(hasMore ? "查看更多" : "收起");
            textColor = !hasMore ? 0xff9a9a9a : getContext().getResources().getColor(com.mobile.auth.R.color.colorPrimary);
        }
        moreTextView.setTextColor(textColor);

        LinearLayout.LayoutParams itemParams = createLayoutParams(index);
        addViewInLayout(moreView, index, itemParams, true);
    }

    public final View createCommentView(final BeanComment data) {
        View convertView = View.inflate(getContext(), R.layout.item_comment_video_child_new, null);
        bindComment(convertView, data);
        return convertView;
    }

    public final void rebindComment(View convertView, final BeanComment data) {
        bindComment(convertView, data);
    }

    public final void bindComment(View convertView, final BeanComment data) {
        // Content is nickname, then " 回复 " (reply) and the reply nickname when there is one, a "："
        // separator and the text, each piece coloured separately; official authors' text is red,
        // others black.
        RelativeLayout rlGroup = convertView.findViewById(R.id.rl_group);
        EmojiTextView tvContent = convertView.findViewById(R.id.tv_content);

        SpannableStringBuilder spannableStr = new SpannableStringBuilder();
        spannableStr.append(buildColoredText(data.getUser().getNickname(),
                CommentViews.getDefaultNameColor(getResources(), data.getUser())));
        if (data.getReplyUser() != null) {
            spannableStr.append(" 回复 ");
            spannableStr.append(buildColoredText(data.getReplyUser().getNickname(),
                    CommentViews.getDefaultNameColor(getResources(), data.getReplyUser())));
        }
        spannableStr.append(buildColoredText("：", getResources().getColor(R.color.color_53BBDB)));
        String text = CommentViews.buildEmojiText((Activity) getContext(), data.getContent()).toString();
        spannableStr.append(buildColoredText(text, ((Activity) getContext()).getResources()
                .getColor(data.getUser().getIsOfficial() ? R.color.red_normal : R.color.black)));
        tvContent.setText(spannableStr);

        // Not logged in opens login; otherwise it opens the reply input for this comment at
        // position.
        rlGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    CommentItemHolder listener = (CommentItemHolder) itemClickListener;
                    if (!AccountManager.instance.isLoggedIn()) {
                        LoginActivity.startForResult(listener.viewHolder.adapter.activity);
                    } else {
                        listener.viewHolder.adapter.initInputTextMsgDialog(v, true, data, position);
                    }
                }
            }
        });
        // Long press always opens the comment menu when data is set and always consumes the event.
        rlGroup.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Activity activity = (Activity) getContext();
                if (data != null) {
                    CommentMenu.showCommentMenu(activity, data, null);
                }
                return true;
            }
        });
    }

    public float dp2px(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        synchronized (viewPool) {
            int index = viewPool.index;
            // A reference is pushed into the next slot only while slots remain; once the last slot
            // is filled, further removals are not stored.
            if (index == -1 || index < viewPool.slots.length - 1) {
                viewPool.slots[++viewPool.index] = new WeakReference<>(child);
            }
        }
    }

    public void setOnCommentItemClickListener(OnCommentItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnCommentItemMoreClickListener(OnCommentItemMoreClickListener listener) {
        this.moreClickListener = listener;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Sets both indexes at once, for rows nested under a parent item.
     */
    public void setPosition(int position, int childPosition) {
        this.position = position;
        this.childPosition = childPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    /**
     * Every row added through this method gets its own copy of one shared template params object.
     */
    public final LinearLayout.LayoutParams createLayoutParams(int index) {
        if (itemParams == null) {
            itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // Each row gets a copy of the template; the top margin is added only when comments is set
        // and index is above 0, so the first row sits flush.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemParams);
        if (comments != null && index > 0) {
            params.topMargin = (int) (itemSpacing * 1.2f);
        }
        return params;
    }

    public final SpannableString buildColoredText(String text, final int color) {
        SpannableString spannableString = new SpannableString(text);
        // Sets the paint colour for the whole piece; EXCLUSIVE_EXCLUSIVE keeps the colour from
        // spreading onto text appended next to it.
        CharacterStyle span = new CharacterStyle() {
            @Override
            public void updateDrawState(TextPaint tp) {
                tp.setColor(color);
            }
        };
        spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Declares no methods; the click handler casts the listener to CommentItemHolder.
     */
    public interface OnCommentItemClickListener {
    }

    public interface OnCommentItemMoreClickListener {
    }
}
