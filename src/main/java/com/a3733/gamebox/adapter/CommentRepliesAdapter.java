/*
 * Feeds a screen showing one comment and its replies: position 0 is drawn as the origin comment
 * and every later position as a reply, and both row kinds send taps to a shared reply-input dialog
 * that posts through GameBoxApi. resolveViewType picks the row kind and, at position 0, stores the
 * origin author's id in currentUserId, which reply rows compare against to mark replies by that
 * author. The comment given to the constructor supplies the parent id for replies to replies and
 * the count shown in the reply header. isDynamic is copied onto each bound item and hides report
 * links, and long presses open CommentMenu, whose results change a row or leave the screen.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.gamebox.home.GameListHolder;
import app.comment.ui.CommentViews;
import app.admin.CommentMenu;
import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.net.WebUrls;
import app.image.ImageLoader;
import app.media.PhotoInfo;
import app.util.ToastUtil;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommentRepliesAdapter extends HMBaseAdapter {

    /**
     * Author id of the item at position 0, written by resolveViewType; until that position has
     * been resolved it is null and no reply row shows the author marker.
     */
    public String currentUserId;

    /**
     * Null until the first tap, and rebuilt on each initInputTextMsgDialog call because
     * dismissInputDialog nulls it first.
     */
    public InputTextMsgDialog inputDialog;
    public boolean isDynamic = false;
    /**
     * Comment whose replies are listed; its id becomes the parent id when a reply row is answered,
     * and its reply count fills the header.
     */
    public BeanComment comment;

    /**
     * Row for position 0, the comment being replied to; it keeps the title and indent areas hidden
     * and finishes the activity when the menu reports result 1.
     */
    public class OriginViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitleType)
        public TextView tvTitleType;
        @BindView(R.id.layoutTitleType)
        public LinearLayout layoutTitleType;
        @BindView(R.id.ivUserAvatar)
        public ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        public TextView tvUserNickname;
        @BindView(R.id.tvFloor)
        public TextView tvFloor;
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
        @BindView(R.id.tvReport)
        public TextView tvReport;
        @BindView(R.id.indentChildView)
        public IndentChildView indentChildView;
        @BindView(R.id.nineView)
        public NineView nineView;

        public OriginViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Gives the image view a size ratio of one third through ViewUtils once per holder,
            // not per bind.
            ViewUtils.setSizeRatio(activity, imageView, 0.33333334F);
        }

        @Override
        public void bind(int position) {
            BeanComment item = (BeanComment) getItem(position);

            // Copies the adapter's flag onto the item before the shared CommentViews helpers read
            // it.
            item.setDynamic(isDynamic);

            layoutTitleType.setVisibility(View.GONE);
            indentChildView.setVisibility(View.GONE);
            // Taps pass only the first in each 500 ms, and the dialog is opened for the adapter's
            // comment with position -1, which sends the reply straight to that comment with no
            // reply id.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    initInputTextMsgDialog(itemView, false, comment, -1);
                }
            });

            ArrayList<PhotoInfo> lstImages = item.getImages();
            // With no image list the grid keeps whatever adapter it had; it is not hidden here as
            // it is in reply rows.
            if (lstImages != null) {
                nineView.setAdapter(new GameListHolder(activity, lstImages));
            }

            CommentViews.bindCommentUser(activity, item, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
            CommentViews.bindCommentView(activity, item, tvContent, tvFloor, tvElite, tvCreatedAt, tvEquipment, btnPraise, btnReply);

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    CommentMenu.showCommentMenu(activity, item, new CommentMenu.ResultCallback() {
                        @Override
                        public void onResult(int type, int result) {
                            // Only menu type 1 is acted on: result 0 passes an empty string to
                            // ImageLoader for the avatar, result 1 closes the whole screen, since
                            // the origin row cannot be removed on its own.
                            if (type == 1) {
                                if (result == 0) {
                                    ImageLoader.displaySmall(activity, "", ivUserAvatar);
                                } else if (result == 1) {
                                    activity.finish();
                                }
                            }
                        }
                    });
                    return true;
                }
            });

            // Report links are hidden whenever isDynamic is set, for both row kinds.
            tvReport.setVisibility(isDynamic ? View.GONE : View.VISIBLE);
            RxView.clicks(tvReport).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    HashMap<String, String> params = new HashMap<>();
                    // Report requests always carry class id 103 together with this comment's id as
                    // query parameters for the report page.
                    params.put("classId", String.valueOf(103));
                    params.put("commentId", item.getCommentId());
                    WebViewActivity.start(activity, WebUrls.reportUrl(), params);
                }
            });
        }
    }

    /**
     * Row for every position from 1 on, one reply each; position 1 also carries the header with
     * the total reply count and the sort-order toggle.
     */
    public class ReplyViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutTop)
        public View layoutTop;
        @BindView(R.id.tvRepliesCount)
        public TextView tvRepliesCount;
        @BindView(R.id.tvOrder)
        public TextView tvOrder;
        @BindView(R.id.ivUserAvatar)
        public ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        public TextView tvUserNickname;
        @BindView(R.id.tvOrigin)
        public TextView tvOrigin;
        @BindView(R.id.tvFloor)
        public TextView tvFloor;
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
        @BindView(R.id.tvReport)
        public TextView tvReport;
        @BindView(R.id.layoutReplyUser)
        public View layoutReplyUser;
        @BindView(R.id.tvReplyUser)
        public TextView tvReplyUser;
        @BindView(R.id.nineView)
        public NineView nineView;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewUtils.setSizeRatio(activity, imageView, 0.33333334F);
        }

        @Override
        public void bind(int position) {
            BeanComment item = (BeanComment) getItem(position);

            item.setDynamic(isDynamic);

            // Only the first reply row shows the header, so the header sits once between the
            // origin and the replies; ReplyOptionListener relies on this when a reply is removed.
            if (position == 1) {
                layoutTop.setVisibility(View.VISIBLE);
                tvRepliesCount.setText(new StringBuilder().append("全部回复(")
                        .append(comment.getReplyCount()).append(")")
                        .toString());
            } else {
                layoutTop.setVisibility(View.GONE);
            }

            // Marks replies whose author id matches currentUserId, the origin author; if that id
            // is still null, equals returns false and the marker stays hidden.
            tvOrigin.setVisibility(item.getUser().getUserId().equals(currentUserId) ?
                    View.VISIBLE : View.GONE);

            // 回复人信息
            BeanUser replyUser = item.getReplyUser();
            // A reply to another reply names that user with the name colour from CommentViews;
            // plain replies hide the line.
            if (replyUser != null) {
                layoutReplyUser.setVisibility(View.VISIBLE);
                tvReplyUser.setText(replyUser.getNickname());
                CommentViews.setNameColor(activity.getResources(), replyUser, tvReplyUser);
            } else {
                layoutReplyUser.setVisibility(View.GONE);
            }

            // 点击回复
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Passes isReply true with this row's item and position, so the text is sent
                    // as a reply under the adapter's comment with this item's id as reply id.
                    initInputTextMsgDialog(itemView, true, item, position);
                }
            });

            // Long press goes to a separate listener that reaches this holder and its item to
            // remove the row on result 1.
            itemView.setOnLongClickListener(new ReplyLongClickListener(this, item));

            // The activity's order value "2" selects the first label and any other value the
            // second; this cast assumes the adapter is used inside CommentRepliesActivity.
            tvOrder.setText(((CommentRepliesActivity) activity).getOrder().equals("2") ? "倒序" : "顺序");
            RxView.clicks(tvOrder).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The activity switches its order and returns the new label, which replaces
                    // the text directly without rebinding.
                    tvOrder.setText(((CommentRepliesActivity) activity).changeOrder());
                }
            });

            ArrayList<PhotoInfo> lstImages = item.getImages();
            if (lstImages != null) {
                // A row without images hides its grid; rows with images set a new GameListHolder
                // on each bind.
                nineView.setAdapter(new GameListHolder(activity, lstImages));
            } else {
                nineView.setVisibility(View.GONE);
            }

            CommentViews.bindCommentUser(activity, item, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
            CommentViews.bindCommentView(activity, item, tvContent, tvFloor, tvElite, tvCreatedAt, tvEquipment, btnPraise, btnReply);

            tvReport.setVisibility(isDynamic ? View.GONE : View.VISIBLE);
            RxView.clicks(tvReport).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("classId", String.valueOf(103));
                    params.put("commentId", String.valueOf(item.getCommentId()));
                    WebViewActivity.start(activity, WebUrls.reportUrl(), params);
                }
            });
        }

        /**
         * Lets ReplyLongClickListener and ReplyOptionListener, which are top-level classes, reach
         * the adapter's activity and item methods.
         */
        final CommentRepliesAdapter getOwner() {
            return CommentRepliesAdapter.this;
        }
    }

    /**
     * The comment is kept only for parent ids and the reply count; the rows themselves come from
     * the base adapter's item list.
     */
    public CommentRepliesAdapter(Activity activity, BeanComment comment) {
        super(activity);
        this.comment = comment;
    }

    @Override
    public int resolveViewType(int position, Object item) {
        final BeanComment comment = (BeanComment) item;
        // Position 0 becomes view type 1 (origin) and also records its author in currentUserId;
        // every other position is type 2 (reply).
        if (position == 0) {
            currentUserId = comment.getUser().getUserId();
            return 1;
        }
        return 2;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Type 1 inflates the indented comment layout, and any other type the reply layout.
        if (viewType == 1) {
            return new OriginViewHolder(inflateView(parent, R.layout.item_comment_indent));
        } else {
            return new ReplyViewHolder(inflateView(parent, R.layout.item_comment_reply));
        }
    }

    /**
     * Read only during bind, so rows already on screen keep their report link state until they are
     * bound again.
     */
    public void setIsDynamic(boolean isDynamic) {
        this.isDynamic = isDynamic;
    }

    /**
     * Builds a new dialog whose send action and hint depend on the arguments: position -1 replies
     * to item itself; position >= 0 with isReply false replies to getItem(position); with isReply
     * true it replies under the adapter's comment with item as the reply target. For example,
     * tapping the reply row at position 3 sends the origin comment's id, getItem(3)'s comment id
     * as reply id and getItem(3)'s source id.
     */
    public void initInputTextMsgDialog(View view, final boolean isReply,
                                       final BeanComment item, final int position) {
        // Dismissing first nulls the field, so the null check below always passes and the new
        // listener captures this call's isReply, item and position rather than an earlier one's.
        dismissInputDialog();
        if (inputDialog == null) {
            inputDialog = new InputTextMsgDialog(activity, R.style.recommendDialog);
            inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    if (position >= 0) {
                        if (!isReply) {
                            BeanComment itemOrigin = (BeanComment) getItem(position);
                            sendReply(msg, itemOrigin.getCommentId(), null, itemOrigin.getSourceId());
                        } else { // 回复人
                            BeanComment itemOrigin = (BeanComment) getItem(position);
                            // With a null item, as from the three-argument overload, a reply-mode
                            // send does nothing.
                            if (item != null) {
                                sendReply(msg, comment.getCommentId(), item.getCommentId(), itemOrigin.getSourceId());
                            }
                        }
                    } else {
                        sendReply(msg, item.getCommentId(), null, item.getSourceId());
                    }
                }

                @Override
                public void dismiss() {

                }
            });
        }

        // The hint names the user being answered and is chosen by the same three cases as the send
        // action.
        if (position >= 0) {
            if (!isReply) {
                BeanComment itemOrigin = (BeanComment) getItem(position);
                inputDialog.setHint(new StringBuilder()
                        .append("回复 @").append(itemOrigin.getUser().getNickname())
                        .toString());
            } else {
                if (item != null) {
                    inputDialog.setHint(new StringBuilder()
                            .append("回复 @").append(item.getUser().getNickname())
                            .toString());
                }
            }
        } else {
            inputDialog.setHint(new StringBuilder()
                    .append("回复 @").append(item.getUser().getNickname())
                    .toString());
        }

        showInputTextMsgDialog();
    }

    /**
     * Escapes emoji in the text, shows a loading dialog and submits through GameBoxApi; the
     * callback shows the server's message on success and closes the loading dialog on every path.
     */
    public final void sendReply(String content, String commentId, String replyId, String sourceId) {
        content = AppUtils.escapeEmoji(content);
        ViewUtils.showLoading(activity, "请稍等……");
        GameBoxApi.instance.submitCommentDefault(0, sourceId, commentId, replyId,
                content, null, false, false, activity, new ApiCallback() {
                    // set once the points dialog has taken over the loading state
                    public boolean sent;

                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.showToast(activity, ((JBeanBase) data).getMsg());
                        // If showPointsDialog has already run and closed the loading dialog, it is
                        // not closed a second time here.
                        if (!sent) {
                            ViewUtils.dismissLoading();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure only closes the loading dialog; the typed text is not kept.
                        ViewUtils.dismissLoading();
                    }

                    @Override
                    public void showPointsDialog(Activity activity, List lstPoints) {
                        sent = true;
                        ViewUtils.dismissLoading();
                    }
                });
    }

    public void showInputTextMsgDialog() {
        // Assumes initInputTextMsgDialog has just built inputDialog; it is null otherwise.
        inputDialog.show();
    }

    /**
     * Passes a null item, so with isReply true neither hint nor send action is set, and with
     * position -1 the item lookups have no comment to read.
     */
    public void initInputTextMsgDialog(View view, final boolean isReply, final int position) {
        initInputTextMsgDialog(view, isReply, null, position);
    }

    /**
     * Dismisses the dialog if it is showing, cancels it and drops it, so the next
     * initInputTextMsgDialog builds a fresh one.
     */
    public void dismissInputDialog() {
        if (inputDialog != null) {
            if (inputDialog.isShowing()) inputDialog.dismiss();
            inputDialog.cancel();
            inputDialog = null;
        }
    }
}
