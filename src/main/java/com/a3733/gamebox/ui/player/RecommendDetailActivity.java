/*
 * Shows a single game recommendation: the reviewer's name and avatar, a header that binds the
 * recommended game with a download button and a web view, and a paged comment list below it.
 * Intent extras fill recommendId, user and game in initWindow. onCreate builds the header and
 * wires throttled click handlers that call the static toggleLike and toggleFavorite helpers and
 * other consumers. onRefresh fetches the recommendation info and reloads comments from page 1.
 * onLoadMore then continues from the page counter, which loadComments advances after each
 * non-empty response.
 */
package com.a3733.gamebox.ui.player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.text.TextBuilder;

import app.image.ImageLoader;
import app.util.ActivityUtils;
import app.util.ToastUtil;
import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.player.listeners.RecommendDetailCommentConsumer;
import app.player.listeners.RecommendDetailFavoriteCallback;
import app.player.listeners.RecommendDetailFavoriteConsumer;
import app.player.listeners.RecommendDetailGameOpenConsumer;
import app.player.listeners.RecommendDetailInfoCallback;
import app.player.listeners.RecommendDetailLikeCallback;
import app.player.listeners.RecommendDetailLikeConsumer;
import app.player.listeners.RecommendDetailScrollConsumer;
import app.player.listeners.RecommendDetailViewHolder;
import app.session.AccountManager;
import app.webbridge.JsBridge;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Comment list screen whose first adapter row is the recommendation header; scrollPosition,
 * inherited from BaseRecyclerActivity, is used here as the next comment page to request.
 */
public class RecommendDetailActivity extends BaseRecyclerActivity {

    /**
     * Header views taken from the inflated header layout in onCreate; they stay null when onCreate
     * returns early because user or game is missing.
     */
    public WebView webContent;
    public FrameLayout itemLayout;
    public ImageView gameIcon;
    public ImageView starIcon;
    public TextView commentCount;

    /**
     * Created in onCreate together with the header, so it is also null when user or game is
     * missing.
     */
    public CommentDialogAdapter commentAdapter;

    @BindView(R.id.rootView)
    public View rootView;
    @BindView(R.id.ivUserAvatar)
    public ImageView ivUserAvatar;
    @BindView(R.id.tvUserNickname)
    public TextView tvUserNickname;
    @BindView(R.id.ivStarMin)
    public ImageView ivStarMin;
    @BindView(R.id.ivFavorite)
    public ImageView ivFavorite;
    @BindView(R.id.tvMessageSum)
    public TextView tvMessageSum;
    @BindView(R.id.rlMessage)
    public RelativeLayout rlMessage;
    @BindView(R.id.etContent)
    public TextView etContent;

    /**
     * Intent extra keys; start() puts only the id, user and game, so IS_FROM_GAME_DETAIL reads as
     * false for intents built there.
     */
    public static String IS_FROM_GAME_DETAIL = "is_from_game_detail";
    public static String RECOMMEND_ID = "recommend_id";
    public static String USER = "user";
    public static String GAME = "game";
    public int recommendId; //推荐好评ID
    public BeanUser user;
    public BeanGame game;
    public boolean liked; //是否已点赞

    /**
     * Packs the id and both beans as extras, so BeanUser and BeanGame must be Serializable for
     * initWindow to read them back with getSerializableExtra.
     */
    public static void start(Context context, int recommendId, BeanUser user,  BeanGame game) {
        Intent starter = new Intent(context, RecommendDetailActivity.class);
        starter.putExtra(RECOMMEND_ID, recommendId);
        starter.putExtra(USER, user);
        starter.putExtra(GAME, game);
        ActivityUtils.startIntent(context, starter);
    }

    /**
     * Logged-out users get a toast and the login screen and no request is sent; otherwise the
     * request type comes from the current liked flag, and the response goes to
     * RecommendDetailLikeCallback.
     */
    public static void toggleLike(RecommendDetailActivity target) {
        if (!AccountManager.instance.isLoggedIn()) {
            ToastUtil.showToast(target.activity, "请登录");
            LoginActivity.startForResult(target.activity);
        } else {
            // 未点赞时 type 为 1，已点赞时为 0
            int type = !target.liked ? 1 : 0;
            GameBoxApi api = GameBoxApi.instance;
            BasicActivity context = target.activity;
            String reId = String.valueOf(target.recommendId);
            RecommendDetailLikeCallback callback = new RecommendDetailLikeCallback(target);
            // Common parameters come first, and then reId and the 1/0 type are added to the same
            // ordered map before the request is built.
            LinkedHashMap<String, String> params = api.buildCommonParams();
            TextBuilder.putStringAndInt(params, "reId", reId, type, "type");
            api.execute(context, callback, JBeanBase.class,
                    api.buildRequest("api/game/recommendThumb", params, api.isDebug, true));
        }
    }

    /**
     * Needs a non-null game when logged in, because its id is the collected resource.
     */
    public static void toggleFavorite(RecommendDetailActivity target) {
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(target.activity);
        } else {
            // The requested state is the opposite of the icon's current selection, so an
            // unselected icon asks to collect and a selected one asks to remove.
            GameBoxApi.instance.collectResource("3", target.game.getId(), !target.ivFavorite.isSelected(),
                    target.activity, new RecommendDetailFavoriteCallback(target));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_recommend_detail;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            boolean isFromGameDetail = intent.getBooleanExtra(IS_FROM_GAME_DETAIL, false);
            // A missing id falls back to 0; a missing user or game stays null, and onCreate and
            // onRefresh check for that.
            recommendId = intent.getIntExtra(RECOMMEND_ID, 0);
            game = (BeanGame) intent.getSerializableExtra(GAME);
            user = (BeanUser) intent.getSerializableExtra(USER);
        }
    }



    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the root's top padding with the status bar height so content starts below the
        // bar, and keeps the other three paddings.
        if (statusBarApplied) {
            // 把状态栏高度给 rootView 加上
            rootView.setPadding(rootView.getPaddingLeft(),
                    ViewUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(),
                    rootView.getPaddingBottom());
        }

        // With either bean missing, no header, adapter or click handlers are set up.
        if (user == null || game == null) {
            return;
        }

        tvUserNickname.setText(user.getNickname());
        ImageLoader.displaySmall(activity, user.getAvatar(), ivUserAvatar);

        recyclerView.setBackgroundColor(Color.WHITE);
        commentAdapter = new CommentDialogAdapter(activity, game, true, recommendId);
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setRecyclerView(recyclerView);

        // Inflated with no parent, so it has no layout params of its own; the next line gives it
        // full width and content height as a list row.
        View itemView = View.inflate(activity, R.layout.layout_player_recommend_detail_header, null);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));

        LinearLayout llHead = itemView.findViewById(R.id.llHead);
        webContent = itemView.findViewById(R.id.tvContent);
        itemLayout = itemView.findViewById(R.id.layoutItem);
        gameIcon = itemView.findViewById(R.id.ivGameIcon);
        ImageView ivTuijian = itemView.findViewById(R.id.ivTuijian);
        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        TextView tvDiscount = itemView.findViewById(R.id.tvDiscount);
        LinearLayout layoutTag = itemView.findViewById(R.id.layoutTag);
        TextView tvOtherInfo = itemView.findViewById(R.id.tvOtherInfo);
        TextView tvBriefContent = itemView.findViewById(R.id.tvBriefContent);
        LinearLayout layoutBtn = itemView.findViewById(R.id.layoutBtn);
        DownloadButton downloadButton = itemView.findViewById(R.id.downloadButton);

        // Fills the shared game-item views from the game bean; the two null arguments leave those
        // slots unbound.
        AppUtils.bindGameItem(activity, game, gameIcon, tvTitle, null,
                tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);

        itemLayout.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);

        downloadButton.init(activity, game);

        starIcon = itemView.findViewById(R.id.ivStar);
        commentCount = itemView.findViewById(R.id.tvCommentCount);

        // The header holder is passed to the adapter and setHasHeader marks position 0 as the
        // header row, so comments follow it.
        RecommendDetailViewHolder headerViewHolder = new RecommendDetailViewHolder(this, itemView);
        commentAdapter.setHeaderViewHolder(headerViewHolder);
        commentAdapter.setHasHeader(true);

        // Script running in the header web view can reach the JsBridge methods through the name
        // BOX.
        webContent.addJavascriptInterface(new JsBridge(activity), "BOX");

        // throttleFirst passes the first tap and drops further taps within 500 ms, so one quick
        // double tap sends only one like, favorite or open action.
        RxView.clicks(itemLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new RecommendDetailGameOpenConsumer(this));
        RxView.clicks(starIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new RecommendDetailLikeConsumer(this));
        // The large star in the header and the small star in the top bar share the same like
        // handler.
        RxView.clicks(ivStarMin)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new RecommendDetailLikeConsumer(this));
        RxView.clicks(ivFavorite)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new RecommendDetailFavoriteConsumer(this));
        RxView.clicks(rlMessage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new RecommendDetailScrollConsumer(this));
        RxView.clicks(etContent)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new RecommendDetailCommentConsumer(this));
    }

    /**
     * Both requests run in parallel: the info callback fills the header, and the comment list
     * restarts at page 1.
     */
    @Override
    public void onRefresh() {
        if (user == null || game == null) {
            ToastUtil.showToast(activity, "缺少参数");
            return;
        }
        String gameId = "";
        if (game != null) {
            gameId = game.getId();
        }
        GameBoxApi.instance.getRecommendInfo(activity, gameId, String.valueOf(recommendId)
                , new RecommendDetailInfoCallback(this));

        // The counter is reset before loading, so a pull to refresh replaces the list from the
        // first page instead of continuing.
        scrollPosition = 1;
        loadComments(scrollPosition);
    }

    /**
     * Asks for whatever page the last successful non-empty load left in scrollPosition; after a
     * failure the counter is unchanged, so the same page is requested again.
     */
    @Override
    public void onLoadMore() {
        loadComments(scrollPosition);
    }

    /**
     * Requests page size 20 for this recommendation, sets the total labels from cmtSum and tells
     * the list whether more can be loaded.
     */
    public final void loadComments(final int page) {
        GameBoxApi.instance.getCommentsWithOrder("104", String.valueOf(recommendId)
                , "2", page, 20, activity, new ApiCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        JBeanCommentList.DataBean result = ((JBeanCommentList) o).getData();
                        // cmtSum is the total number of comments, not the size of this page, and
                        // it drives both count labels.
                        int cmtSum = result.getCmtSum();
                        if (cmtSum > 0) {
                            if (cmtSum <= 0) {
                                commentCount.setText("全部评论");
                            }else if (cmtSum > 0 && cmtSum < 10000) {
                                tvMessageSum.setVisibility(View.VISIBLE);
                                commentCount.setText("全部评论 " + cmtSum);
                                // The small badge shows the exact number only up to 998; for
                                // example 998 shows "998", while 999 or 1500 show "999+" as the
                                // header reads "全部评论 1500".
                                if (cmtSum < 999) {
                                    tvMessageSum.setText(TextBuilder.concat("", cmtSum));
                                } else {
                                    tvMessageSum.setText("999+");
                                }
                            }else {
                                // From 10000 up, the header shows cmtSum passed with 10000.0 and 1
                                // to AppUtils.formatDivide, followed by 万, while the badge stays
                                // "999+".
                                tvMessageSum.setVisibility(View.VISIBLE);
                                commentCount.setText(TextBuilder.create("全部评论 ").append(
                                        AppUtils.formatDivide(cmtSum, 10000.0, 1)).append("万").toString());
                                tvMessageSum.setText("999+");
                            }
                            commentAdapter.addItems(result, page);
                            // The page is advanced only here, after items were added, so page 1
                            // with data makes the next onLoadMore ask for page 2.
                            scrollPosition++;
                            // More loading is allowed while the page returned comments; an empty
                            // page stops paging and shows the prompt text.
                            recyclerView.onOk(!(result.getComments().size() <= 0), "(⊙ω⊙) 就等你的精彩点评了！");
                        } else {
                            // With no comments at all, the badge is hidden, the header shows the
                            // plain label, and paging ends without a message.
                            tvMessageSum.setVisibility(View.GONE);
                            commentCount.setText("全部评论");
                            commentAdapter.addItems(result, page);
                            recyclerView.onOk(false, "");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Hands the error code and message to the list, which ends its refresh or
                        // load-more state.
                        recyclerView.onNg(code, msg);
                    }
                });
    }

}
