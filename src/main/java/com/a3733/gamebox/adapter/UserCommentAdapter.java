/*
 * Lists a user's comments in one of three modes and turns a row tap into navigation or a reply.
 * The mode set in the constructor picks the labels in ViewHolder.bind and decides whether
 * ItemClickConsumer offers a reply dialog. handleCommentClick and openCommentSource map a
 * comment's class id and source id to a screen. initInputTextMsgDialog builds a fresh input dialog
 * for each reply, and submitComment posts its text through GameBoxApi. checkedItems keeps
 * per-position selection that the fragment's cbAll checkbox follows after items are added.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.NewsDetailActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.a3733.gamebox.ui.user.MyCommentsListFragment;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.comment.ui.CommentViews;
import app.adapter.listener.UserCommentCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.gamebox.home.GameListHolder;

import common.ui.ViewUtils;

import app.image.ImageLoader;
import app.media.PhotoInfo;
import app.util.DateUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserCommentAdapter extends HMBaseAdapter<BeanComment> {

    /**
     * Mode values for viewType; TYPE_SELF and TYPE_REPLY_ME also enable the reply dialog on a row
     * tap.
     */
    public static final int TYPE_SELF = 1;
    public static final int TYPE_REPLY_ME = 2;
    public static final int TYPE_OTHER_USER = 3;

    public SparseBooleanArray checkedItems = new SparseBooleanArray();
    public int viewType;
    public CheckChangeListener checkChangeListener;
    /**
     * Taken from the logged-in user once, in the constructor. Both stay null if nobody is logged
     * in at that point, and they are not refreshed later.
     */
    public String selfAvatar;
    public String selfUserId;

    public UserCommentAdapter(Activity activity, int type) {
        super(activity);
        viewType = type;
        BeanUser user = AccountManager.instance.getCurrentUser();
        if (user != null) {
            selfAvatar = user.getAvatar();
            selfUserId = user.getUserId();
        }
    }

    /**
     * Counts only real items by leaving out the footer row when it is enabled, then requires every
     * position below that count to be checked. Example: 3 items plus a footer gives size 3, and
     * positions 0 to 2 must all be true. An empty list returns true.
     */
    public boolean isCheckedAll() {
        int size = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < size; i++) {
            if (!checkedItems.get(i)) { // 有任意一个未选中，则返回未全选
                return false;
            }
        }
        return true;
    }

    public void setOnCheckChangeListener(CheckChangeListener onCheckChangeListener) {
        this.checkChangeListener = onCheckChangeListener;
    }

    public interface CheckChangeListener {

    }

    /**
     * After the item is added, cbAll is recomputed, since an unchecked new item ends the
     * all-checked state. A listener that is not a MyCommentsListFragment.CheckListener makes the
     * cast throw.
     */
    @Override
    public void addItem(BeanComment item) {
        super.addItem(item);

        if (checkChangeListener != null) {
            ((MyCommentsListFragment.CheckListener) checkChangeListener).fragment.cbAll.setChecked(isCheckedAll());
        }
    }

    /**
     * Same resync as addItem, for both appended and replaced lists.
     */
    @Override
    public void addItems(List<BeanComment> items, boolean isClearOld) {
        super.addItems(items, isClearOld);

        if (checkChangeListener != null) {
            ((MyCommentsListFragment.CheckListener) checkChangeListener).fragment.cbAll.setChecked(isCheckedAll());
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_user_comment));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivUserAvatar)
        public ImageView ivUserAvatar;
        @BindView(R.id.tvUsername)
        public TextView tvUsername;
        @BindView(R.id.tvAction)
        public TextView tvAction;
        @BindView(R.id.tvCreatedAt)
        public TextView tvCreatedAt;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.tvContentMain)
        public TextView tvContentMain;
        @BindView(R.id.imageView)
        public ImageView imageView;

        @BindView(R.id.layoutRes) public View layoutRes;
        @BindView(R.id.layoutPlayRec) public View layoutPlayRec;
        @BindView(R.id.layoutGamePlayRec) public View layoutGamePlayRec;


        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvTittle)
        public TextView tvTittle;
        @BindView(R.id.tvSubTittle)
        public TextView tvSubTittle;

        @BindView(R.id.ivIconPlayRec)
        public ImageView ivIconPlayRec;
        @BindView(R.id.tvTittlePlayRec)
        public TextView tvTittlePlayRec;
        @BindView(R.id.tvSubTittlePlayRec)
        public TextView tvSubTittlePlayRec;
        @BindView(R.id.tvCreatedAtPlayRec)
        public TextView tvCreatedAtPlayRec;

        @BindView(R.id.nineView)
        public NineView nineView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewUtils.setSizeRatio(activity, imageView, 1 / 3f);
        }

        @Override
        public void bind(int position) {
            // Each branch below sets text and visibility on both its shown and hidden paths, since
            // a recycled row keeps the previous comment's state.
            final BeanComment comment = getItem(position);
            BeanUser user = comment.getUser();
            String userId = user.getUserId();
            CommentViews.setNameColor(activity.getResources(), user, tvUsername);
            // TYPE_SELF ignores the comment's user for avatar and name, showing the stored
            // selfAvatar and the label "你" (you) instead.
            if (viewType == TYPE_SELF) {
                // 发布
                ImageLoader.displaySmall(activity, selfAvatar, ivUserAvatar);
                tvUsername.setText("你");
                tvAction.setText("发表评论：");
            } else if (viewType == TYPE_REPLY_ME) {
                // 回复
                ImageLoader.displaySmall(activity, user.getAvatar(), ivUserAvatar);
                if (userId != null && userId.equals(selfUserId)) { // 自己回复自己的，显示“你”
                    tvUsername.setText("你");
                    tvAction.setText("回复你自己：");
                } else {
                    tvUsername.setText(user.getNickname());
                    tvAction.setText("回复你：");
                }
            } else {
                // Any viewType other than the two above, including TYPE_OTHER_USER, lands here.
                ImageLoader.displaySmall(activity, user.getAvatar(), ivUserAvatar);
                if (userId != null && userId.equals(selfUserId)) { // 自己发表的，显示“你”
                    tvUsername.setText("你");
                } else {
                    tvUsername.setText(user.getNickname());
                }
                tvAction.setText("发表评论：");
            }

            // Formatted once and written to whichever of the two date fields the branch below
            // shows.
            String date = DateUtil.formatFuzzyTime(activity, comment.getCreateTime());
            tvContent.setText(CommentViews.buildEmojiText(activity, comment.getContent()));
            ArrayList<PhotoInfo> photoInfos = comment.getImages();
            // A non-null image list, even an empty one, shows the grid; only null hides it.
            if (photoInfos != null) {
                nineView.setVisibility(View.VISIBLE);
                nineView.setAdapter(new GameListHolder(activity, photoInfos));
            } else {
                nineView.setVisibility(View.GONE);
            }
            // Class id 4 uses the layout marked 试玩推荐 below, with its own date field. Every other
            // class id uses the resource card and tvCreatedAt.
            if (comment.getClassId() != 4) {
                layoutPlayRec.setVisibility(View.GONE);
                tvCreatedAtPlayRec.setVisibility(View.GONE);
                tvCreatedAt.setVisibility(View.VISIBLE);
                tvCreatedAt.setText(date);
                // The resource card appears only when title, subtitle and image are all non-empty;
                // one missing value hides the whole card.
                if (TextUtils.isEmpty(comment.getTitle()) || TextUtils.isEmpty(comment.getSubtitle()) || TextUtils.isEmpty(comment.getImage())) {
                    layoutRes.setVisibility(View.GONE);
                } else {
                    layoutRes.setVisibility(View.VISIBLE);
                    ImageLoader.displayRaw(activity, comment.getImage(), ivIcon);
                    tvTittle.setText(comment.getTitle());
                    tvSubTittle.setText(comment.getSubtitle());
                }
            } else { // 试玩推荐
                layoutRes.setVisibility(View.GONE);
                tvCreatedAt.setVisibility(View.GONE);
                tvCreatedAtPlayRec.setVisibility(View.VISIBLE);
                tvCreatedAtPlayRec.setText(date);
                // The quoted main post is shown only when the comment carries a main user, and its
                // content is parsed as HTML.
                if (comment.getMainUser() != null) {
                    layoutPlayRec.setVisibility(View.VISIBLE);
                    tvContentMain.setText(Html.fromHtml(comment.getMainContent()));
                } else {
                    layoutPlayRec.setVisibility(View.GONE);
                }
                if (comment.getGame() == null) {
                    layoutGamePlayRec.setVisibility(View.GONE);
                } else {
                    layoutGamePlayRec.setVisibility(View.VISIBLE);
                    ImageLoader.displayRaw(activity, comment.getGame().getTitlepic(), ivIconPlayRec);
                    tvTittlePlayRec.setText(comment.getGame().getTitle());
                    tvSubTittlePlayRec.setText(comment.getGame().getYxftitle());
                }
            }


            // A tap on either card goes through handleCommentClick. throttleFirst drops further
            // taps within 500 ms of the first, so a double tap opens one screen.
            RxView.clicks(layoutRes)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            handleCommentClick(UserCommentAdapter.this, comment);
                        }
                    });


            RxView.clicks(layoutGamePlayRec)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            handleCommentClick(UserCommentAdapter.this, comment);
                        }
                    });

            //在阅读我的回复和他人的回复页面，可以对回复进行回复
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new ItemClickConsumer(UserCommentAdapter.this,this,comment));
        }
    }

    /**
     * Resolves a card tap by class id, after an early return on a too-fast repeat. Ids 3 and 103
     * go to openCommentSource. Ids 1 and 101 open the URL in a web view when it is non-empty. Id 4
     * opens the attached game when there is one. Any other id does nothing.
     */
    public static void handleCommentClick(UserCommentAdapter adapter, BeanComment comment) {
        if (adapter.isClickTooFast()) {
            return;
        }
        int classId = comment.getClassId();
        switch (classId) {
            case 103:
            case 3: {
                adapter.openCommentSource(comment);
                break;
            }
            case 1:
            case 101:
                if (!TextUtils.isEmpty(comment.getUrl())) {
                    WebViewActivity.start(adapter.activity, comment.getUrl());
                }
                break;
            case 4: {
                if (comment.getGame() != null) {
                    GameDetailActivity.start(adapter.activity, comment.getGame(), 1);
                }
                break;
            }
        }
    }

    /**
     * Returns without navigating when the source id is empty. For class 2 the id is parsed as an
     * integer, so a non-numeric id throws NumberFormatException. Class 4 passes the main user when
     * present, otherwise the comment's own user.
     */
    public final void openCommentSource(BeanComment comment) {
        int classId = comment.getClassId();

        String id = comment.getSourceId();
        if (TextUtils.isEmpty(id)) {
            return;
        }

        switch (classId) {
            case 2:
                Dynamic2SquareDetailActivity.start(activity, Integer.parseInt(id));
                break;
            case 4:
                if (comment.getMainUser() != null) {
                    RecommendDetailActivity.start(activity, Integer.valueOf(comment.getSourceId()), comment.getMainUser(), comment.getGame());
                } else {
                    RecommendDetailActivity.start(activity, Integer.valueOf(comment.getSourceId()), comment.getUser(), comment.getGame());
                }
                break;
            default:
                // Other class ids read the id as either a bare game id or prefix_id. Examples:
                // "57" and "game_57" both open game 57, "news_12" opens news 12, and "other_3"
                // matches no prefix and does nothing. Parts after the second are ignored.
                String[] idSplit = id.split("_");
                if (idSplit.length == 1) {
                    BeanGame game = new BeanGame();
                    game.setId(id);
                    GameDetailActivity.start(activity, game, 1);
                } else if (idSplit.length > 1) {
                    String prefix = idSplit[0];
                    String gameId = idSplit[1];
                    switch (prefix) {
                        case "game":
                            BeanGame game = new BeanGame();
                            game.setId(gameId);
                            GameDetailActivity.start(activity, game, 1);

                            break;
                        case "news":
                            NewsDetailActivity.start(activity, gameId);
                            break;
                    }
                }
        }
    }


    /**
     * Marks positions 0 to getItemCount()-1 with the given state and redraws all rows.
     */
    public void setCheckAll(boolean isCheck) {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            checkedItems.put(i, isCheck);
        }
        notifyDataSetChanged();
    }

    /**
     * Hiding the checkboxes also drops every selection, so showing them again starts with nothing
     * checked; showing keeps the current selections.
     */
    public void setShowCheckBox(boolean show) {
        if (!show) {
            checkedItems.clear();
        }
        notifyDataSetChanged();
    }

// 弹框，可以对回复进行回复，查看回复原文
    public InputTextMsgDialog inputDialog;

    /**
     * The previous dialog is dismissed and dropped first, so the null check below always creates a
     * new dialog whose send listener captures this call's comment; reusing the old one would reply
     * to the earlier comment. The hint reads the author's nickname, so comment.getUser() must be
     * non-null.
     */
    public void initInputTextMsgDialog(View view,BeanComment comment) {
        dismissInputDialog();

        if (inputDialog == null) {
            inputDialog = new InputTextMsgDialog(activity, R.style.recommendDialog);
            inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    submitComment(msg,comment);
                }

                @Override
                public void dismiss() {
                }
            });
        }
        inputDialog.setHint("回复 @" + comment.getUser().getNickname());
        showInputTextMsgDialog();
    }

    /**
     * Dismisses only a showing dialog, then cancels it and clears the field so
     * initInputTextMsgDialog starts from scratch.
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

    /**
     * Requires inputDialog to be set, as initInputTextMsgDialog does just before calling it; on
     * null it throws NullPointerException.
     */
    public void showInputTextMsgDialog() {
        inputDialog.show();
    }

    /**
     * The loading indicator is shown before the request, and the result goes to a
     * UserCommentCallback holding this adapter.
     */
    private void submitComment(String msg, BeanComment comment) {
        msg = AppUtils.escapeEmoji(msg);

        String sourceId = comment.getSourceId();
        String referUserId = null;
        String referId = null;
        ViewUtils.showLoading(activity, "请稍等……");


        // A reply to a class 4 comment is posted with class id 104; replies to any other class use
        // 103.
        int classId;
        if(comment.getClassId() == 4){
            classId = 104;
        }else {
            classId = 103;
        }

        // When replyOuterId is non-zero, it becomes the referred user and replyCommentId the
        // referred id. Otherwise the comment id is the referred user and the referred id stays
        // null. Example: 55 and 900 send "55" and "900"; replyOuterId 0 with comment id "7" sends
        // "7" and null.
        if (comment.getReplyOuterId() != 0) {
            referUserId = String.valueOf(comment.getReplyOuterId());
        }else{
            referUserId = comment.getCommentId();
        }

        if (comment.getReplyOuterId() != 0) {
            referId = String.valueOf(comment.getReplyCommentId());
        }

        GameBoxApi.instance.submitComment("" + classId, 0, sourceId, referUserId, referId, msg, null, false, false, activity, new UserCommentCallback(UserCommentAdapter.this));
    }


}
