/*
 * Shows the detail tab for one game. initData reads the serialized game bean and the mod flag from
 * the arguments and builds the adapters. initView then fills the screenshot strip and the
 * description, welfare, rebate, VIP, video, info, tag, recommendation and comment sections from
 * that bean. The horizontal scroll listener, the vertical scroll listener, the posted runnable,
 * onShownChanged and onLayoutChange each recompute one of two shared flags, videoShown and
 * screenshotsVisible, and pass a result to the adapter's setVideoTotalyShow when the other flag
 * allows it. When the fragment becomes shown it subscribes to page events that carry comments and
 * may request a trade list; onDestroyView disposes that subscription.
 */
package com.a3733.gamebox.ui.game;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.adapter.GameHorizontalAdapter;
import com.a3733.gamebox.adapter.GameScreenshotsAdapter;
import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.ExpandableLayout;
import com.a3733.gamebox.widget.ExpandableLayout2;
import com.a3733.gamebox.widget.GameDetailWelfareView;
import com.a3733.gamebox.widget.GameInformationLayoutNew;
import com.a3733.gamebox.widget.GameVideoLayout;
import com.a3733.gamebox.widget.VipPriceLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.base.ui.EventBus;
import app.media.PhotoInfo;
import app.util.ActivityUtils;

import app.net.GameBoxApi;
import app.net.EnvConfig;
import app.session.IndexConfigStore;
import app.game.detail.GameDetailEventConsumer;
import app.game.detail.GameTagAdapter;
import app.game.detail.RebateClickListener;
import app.game.detail.IxneLorTradeCallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * initView relies on the gameDetail value and the adapters that initData creates, so its arguments
 * must come from newInstance.
 */
public class GameDetailFragment extends BaseFragment {

    @BindView(R.id.ll_fuli_fanli_Layout)
    public LinearLayout ll_fuli_fanli_Layout;
    @BindView(R.id.layout1)
    public MyNestedScrollView scrollView;
    @BindView(R.id.rvImages)
    public RecyclerView rvImages;
    @BindView(R.id.elJieshao)
    public ExpandableLayout2 elJieshao;
    @BindView(R.id.elFuli)
    public GameDetailWelfareView elFuli;
    @BindView(R.id.elSubscribe)
    public ExpandableLayout elSubscribe;
    @BindView(R.id.elFanli)
    public ExpandableLayout elFanli;
    @BindView(R.id.llModGameStatementLayout)
    public LinearLayout llModGameStatementLayout;
    @BindView(R.id.tvModGameStatement)
    public TextView tvModGameStatement;
    @BindView(R.id.gameInfoView)
    public GameInformationLayoutNew gameInfoView;
    @BindView(R.id.rvRecommend)
    public RecyclerView rvRecommend;
    @BindView(R.id.vipPriceLayout)
    public VipPriceLayout vipPriceLayout;
    @BindView(R.id.gameVideoLayout)
    public GameVideoLayout gameVideoLayout;
    @BindView(R.id.rlComments)
    public RelativeLayout rlComments;
    @BindView(R.id.gameCommentsRecycler)
    public HMRecyclerView gameCommentsRecycler;
    @BindView(R.id.tvCommentsMore)
    public TextView tvCommentsMore;

    public GameScreenshotsAdapter screenshotsAdapter;
    public CommentDialogAdapter commentAdapter;
    public GameHorizontalAdapter horizontalAdapter;

    /**
     * Read from the "item" argument; initView calls getDetail on it without a null check.
     */
    public JBeanGameDetail.DataBean gameDetail;

    /**
     * When true, the welfare/rebate container is hidden and the mod statement block is shown in
     * its place.
     */
    public boolean isModGame; // 是否是 MOD 游戏

    /**
     * True while the leftmost item of the strip is the video item and less than a third of its
     * width has scrolled off to the left.
     */
    public boolean videoShown;
    /**
     * Whether the screenshot strip counts as on screen vertically; the paths that set it use
     * different thresholds (a third of its height, the full height, or height / 1.3).
     */
    public boolean screenshotsVisible;

    /**
     * The keys "item" and "is_mod" must match the ones initData reads back.
     */
    public static GameDetailFragment newInstance(JBeanGameDetail.DataBean gameDetailBean, boolean isModGame) {
        GameDetailFragment gameDetailFragment = new GameDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", gameDetailBean);
        bundle.putBoolean("is_mod", isModGame);
        gameDetailFragment.setArguments(bundle);
        return gameDetailFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail;
    }

    @Override
    public void initData() {
        gameDetail = (JBeanGameDetail.DataBean) getArguments().getSerializable("item");
        screenshotsAdapter = new GameScreenshotsAdapter(activity);
        screenshotsAdapter.setOnItemClickedListener(new GameScreenshotsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LinearLayoutManager lm = (LinearLayoutManager) rvImages.getLayoutManager();
                ArrayList<PhotoInfo> photoInfos = (ArrayList<PhotoInfo>) screenshotsAdapter.getItems();
                // If the adapter holds a video it sits at adapter position 0, so photo k is at
                // position k + 1; with a video and 3 photos, positions 1..3 map to photos 0..2.
                int startIndex = screenshotsAdapter.hasVideo() ? 1 : 0;
                int size = photoInfos.size() + startIndex;
                for (int i = startIndex; i < size; i++) {
                    View itemView = lm.findViewByPosition(i);
                    Rect bound = new Rect();
                    // Items that are not laid out keep an empty Rect, so the viewer gets no
                    // on-screen bounds for them.
                    if (itemView != null) {
                        itemView = lm.findViewByPosition(i);
                        itemView.getGlobalVisibleRect(bound);
                    }
                    photoInfos.get(i - startIndex).setRect(bound);
                }
                ImageViewerActivity.start(activity, photoInfos, position);
            }
        });
        horizontalAdapter = new GameHorizontalAdapter(activity);
        isModGame = getArguments().getBoolean("is_mod", false);
    }

    /**
     * The null check covers calls made before initData has created the adapter.
     */
    public void clearFullScreen() {
        if (screenshotsAdapter != null) {
            screenshotsAdapter.clearFullScreen();
        }
    }

    @Override
    public void initView(View parent, ViewGroup container, Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvImages.setLayoutManager(layoutManager);
        rvImages.setAdapter(screenshotsAdapter);
        rvImages.setNestedScrollingEnabled(false);
        rvImages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Probing x = 1 at half the height returns the child at the left edge, the first
                // visible item.
                View firstView = recyclerView.findChildViewUnder(1, recyclerView.getHeight() / 2);
                if (firstView != null && "video".equals(firstView.getTag())) {
                    // With a 300 px wide video card, videoShown stays true until more than 100 px
                    // of it has scrolled past the left edge.
                    videoShown = firstView.getLeft() > -(firstView.getWidth() / 3);
                    // A horizontal scroll only affects playback while the strip is also vertically
                    // visible and the fragment is shown.
                    if (screenshotsVisible && isShown()) {
                        screenshotsAdapter.setVideoTotalyShow(videoShown);
                    }
                }
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int paddingTop = rvImages.getTop();
                // With the strip top at 40 and a height of 600, the strip counts as visible while
                // scrollY is at most 40 + 200 = 240 (integer division).
                screenshotsVisible = scrollY <= paddingTop + rvImages.getHeight() / 3;
                if (videoShown && isShown()) {
                    screenshotsAdapter.setVideoTotalyShow(screenshotsVisible);
                }
            }
        });

        // A two-row grid that scrolls horizontally.
        rvRecommend.setLayoutManager(new GridLayoutManager(activity, 2, LinearLayoutManager.HORIZONTAL, false));
        rvRecommend.setAdapter(horizontalAdapter);

        // When the detail is null, every section below keeps its layout defaults and
        // commentAdapter stays null.
        BeanGame detail = gameDetail.getDetail();
        if (detail != null) {
            screenshotsAdapter.setData(detail);

            // 游戏介绍
            elJieshao.setMarginTop(false);
            elJieshao.setShowBottomLine(false);
            elJieshao.setBackGroundColor(getResources().getColor(R.color.white));
            // For classid "40" the description title is hidden instead of set.
            if ("40".equals(gameDetail.getDetail().getClassid())) {
                elJieshao.setShowTitle(false);
            } else {
                elJieshao.setTitle("游戏介绍");
            }
            elJieshao.setText(detail.getNewstext());

            elJieshao.setHintText("展开", "收起");
            elJieshao.setHintTextColor(getResources().getColor(com.mobile.auth.R.color.colorPrimary));
            elJieshao.setArrowColor(getResources().getColor(com.mobile.auth.R.color.colorPrimary));

            // Only one of the two containers is visible at a time, chosen by the mod flag.
            if (isModGame) {
                ll_fuli_fanli_Layout.setVisibility(View.GONE);
                llModGameStatementLayout.setVisibility(View.VISIBLE);

                String modGameStatement = detail.getModGameStatement();

                tvModGameStatement.setText(modGameStatement);
            } else {
                ll_fuli_fanli_Layout.setVisibility(View.VISIBLE);
                llModGameStatementLayout.setVisibility(View.GONE);
            }

            // 福利
            if (TextUtils.isEmpty(detail.getSmalltext())
                    || "40".equals(detail.getClassid())
                    || "70".equals(detail.getClassid())) {
                // Hidden when there is no small text or when classid is "40" or "70".
                elFuli.setVisibility(View.GONE);
            } else {
                CharSequence smalltext = detail.getSmalltext();
                elFuli.setTitle("上线福利");
                elFuli.setText(smalltext);
                elFuli.setHintText("展开", "收起");
            }

            // 预约福利
            if (!TextUtils.isEmpty(detail.getSubscribeWelfare()) && "2".equals(detail.getState())) {
                CharSequence subscribeWelfare = detail.getSubscribeWelfare();
                elSubscribe.setBackGroundColor(0xF6F6F6);
                elSubscribe.setMarginTop(false);
                elSubscribe.setTitle("预约用户专享福利：");
                elSubscribe.setText(subscribeWelfare);
            } else {
                elSubscribe.setVisibility(View.GONE);
            }

            // 返利
            elFanli.setMarginTop(false);
            elFanli.setShowBottomLine(false);

            // The VIP block below uses the same condition, so rebate and VIP are always shown or
            // hidden together.
            if ("40".equals(detail.getClassid()) || IndexConfigStore.INSTANCE.hideRebate) {
                elFanli.setVisibility(View.GONE);
            } else {
                elFanli.setBackGroundColor(0xF6F6F6);
                elFanli.setTitle("日常充值返利活动：");
                elFanli.setNoteText("温馨提示：请在充值后48小时内提交返利申请，日常返利和节假日返利不叠加", 0xFFFFB310, 12);

                // This local shadows the fragment's activity field for the rest of the else block.
                Spanned activity = detail.getActivity();
                elFanli.setText(activity);

                elFanli.setHintText("查看全部返利活动", "收起全部返利活动");
                elFanli.showRightBtn(new RebateClickListener(GameDetailFragment.this));
            }

            // VIP特权
            if ("40".equals(detail.getClassid()) || IndexConfigStore.INSTANCE.hideRebate) {
                vipPriceLayout.setVisibility(View.GONE);
            } else {
                vipPriceLayout.init(detail.getVipContent(), detail.getVipPrice());
            }

            // 视频
            gameVideoLayout.init(activity, gameDetail);

            // 游戏信息
            BeanGame gameInfo = gameDetail.getDetail();
            // gameInfo is the same non-null detail, so in practice only showGameInfo decides
            // visibility.
            if (IndexConfigStore.INSTANCE.showGameInfo && gameInfo != null) {
                gameInfoView.setVisibility(View.VISIBLE);
                gameInfoView.initData(gameInfo);
            } else {
                gameInfoView.setVisibility(View.GONE);
            }


            // Copying into a new list lets the speed-up tag be added without changing the bean's
            // own type list.
            List<String> gameTypes = new ArrayList<>(detail.getType());
            if (gameDetail.getDetail().isCanSpeedup()) {
                gameTypes.add("加速版");
            }
            // The tag row is hidden only when there are no types and the game cannot be sped up.
            if (gameTypes.isEmpty()) {
                elJieshao.hideLayoutTag();
            } else {
                elJieshao.showLayoutTag();
            }
            elJieshao.getTagGroup().setTagAdapter(new GameTagAdapter(GameDetailFragment.this, gameTypes));

            // 推荐游戏
            horizontalAdapter.setItems(gameDetail.getLiked());

            // 评论
            commentAdapter = new CommentDialogAdapter(activity, detail);
            gameCommentsRecycler.setAdapter(commentAdapter);
            commentAdapter.setRecyclerView(gameCommentsRecycler);
            commentAdapter.setEnableFooter(false);

            // 查看更多
            RxView.clicks(tvCommentsMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new GameDetailEventConsumer(GameDetailFragment.this));
        }

        // Posting defers the measurement until after layout, when window locations and heights are
        // real.
        rvImages.post(new Runnable() {
            @Override
            public void run() {
                // The view may already be unbound or the activity gone by the time the runnable
                // runs.
                if (rvImages == null || ActivityUtils.isActivityDestroyed(activity)) {
                    return;
                }

                View bottomBar = activity.findViewById(R.id.bottomBar);
                if (bottomBar == null) {
                    return;
                }
                // The bar position is cached here and reused by onShownChanged and onLayoutChange;
                // until then both entries are 0.
                bottomBar.getLocationInWindow(bottomBarLocation);

                rvImages.getLocationInWindow(recyclerLocation);
                // The strip counts as visible when its whole height fits above the bar: with the
                // bar at y 1800, the strip at y 400 and a height of 600, 1400 >= 600 gives true.
                if (bottomBarLocation[1] - recyclerLocation[1] >= rvImages.getHeight()) {
                    screenshotsVisible = true;
                    screenshotsAdapter.setVideoTotalyShow(true);
                }
            }
        });
    }

    /**
     * Passes the visibility change to the adapter and, when showing, returns the page to the top.
     */
    public void noticeOnShowChange(boolean show) {
        if (screenshotsAdapter != null) {
            screenshotsAdapter.onShowChange(show);
        }

        if (show && scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the adapter and ends the page-event subscription created in onShownChanged.
        if (screenshotsAdapter != null) {
            screenshotsAdapter.release();
        }

        EventBus.disposeIfActive(shownSubscription);
    }

    @OnClick({R.id.btnFeedback})
    public void onClick(View v) {
        // Repeated taps are dropped, and nothing happens before the game data exists.
        if (ViewUtils.isFastClick()) {
            return;
        }

        if (gameDetail == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.btnFeedback:
                HashMap<String, String> params = new HashMap<>();
                params.put("gameId", gameDetail.getDetail().getId());
                params.put("classid", gameDetail.getDetail().getClassid());

                WebViewActivity.start(activity, EnvConfig.AppConfig.webHost + "h5/html/feedback", params);
                break;
        }
    }

    /**
     * Reassigned each time onShownChanged reports shownNow.
     */
    public Disposable shownSubscription;

    @Override
    public void onShownChanged(boolean shown, boolean shownNow) {
        super.onShownChanged(shown, shownNow);
        if (shownNow) {
            shownSubscription = EventBus.SingletonHolder.INSTANCE.bus
                    .ofType(GameDetailActivity.PageEvent.class)
                    .subscribe(new Consumer<GameDetailActivity.PageEvent>() {
                        @Override
                        public void accept(GameDetailActivity.PageEvent pageEvent) throws Exception {
                            // Only events whose tag equals this game's id and that carry a comment
                            // payload are handled.
                            if (pageEvent != null && pageEvent.comment != null
                                    && gameDetail.getDetail().getId().equals(pageEvent.tag)) {
                                JBeanCommentList.DataBean comment = pageEvent.comment;
                                // The comment section is shown only when the comment sum is
                                // non-zero and the adapter ends up with items; every other case
                                // falls through to hide it.
                                if (comment.getCmtSum() != 0) {
                                    commentAdapter.addHotItems(comment, 1);
                                    if (commentAdapter.getItems().size() > 0) {
                                        rlComments.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                }
                                rlComments.setVisibility(View.GONE);
                            }
                        }
                    });

            JBeanGameDetail.DataBean gameDetailBean = gameDetail;
            if (gameDetailBean != null) {
                BeanGame detail = gameDetailBean.getDetail();
                // The trade list is requested unless trading is hidden or classid is "40" or "43";
                // IxneLorTradeCallback receives the result.
                if (!IndexConfigStore.INSTANCE.isTradeHidden() && !"40".equals(detail.getClassid()) && !"43".equals(detail.getClassid())) {
                    GameBoxApi.instance.getTradeList(activity, 1, String.valueOf(0), "0", "0", "0", detail.getId(), "", new IxneLorTradeCallback(GameDetailFragment.this));
                }
            }
        }

        if (shown) {
            rvImages.getLocationInWindow(recyclerLocation);
            // With a height of 650 the threshold is 500; with the bar at y 1800 and the strip at y
            // 1200, 600 >= 500 marks it visible.
            screenshotsVisible = bottomBarLocation[1] - recyclerLocation[1] >= rvImages.getHeight() / 1.3;

            // A strip whose top is above 120 dp in the window is treated as not visible.
            if (screenshotsVisible && recyclerLocation[1] < ViewUtils.dp2px(120)) {
                screenshotsVisible = false;
            }

            // This branch can only turn full display on; turning it off happens through
            // onShowChange(false) when hidden.
            if (videoShown && screenshotsVisible) {
                screenshotsAdapter.setVideoTotalyShow(true);
            }
        } else {
            if (screenshotsAdapter != null) {
                screenshotsAdapter.onShowChange(shown);
            }
        }
    }

    /**
     * The ratio last handled by onLayoutChange; a repeated equal value returns early, and because
     * it starts at 0 a first call with 0 is skipped as well.
     */
    public float lastScrollRatio;
    /**
     * Reused buffers for getLocationInWindow, where index 1 holds the y coordinate.
     */
    public int[] bottomBarLocation = new int[2];
    public int[] recyclerLocation = new int[2];

    /**
     * Acts only while the scroll view is at its top, using the same height / 1.3 threshold as
     * onShownChanged and the bar position cached by the posted runnable.
     */
    public void onLayoutChange(float scrollRatio) {
        if (scrollView != null && scrollView.getScrollY() <= 0) {
            if (lastScrollRatio == scrollRatio) {
                return;
            }

            lastScrollRatio = scrollRatio;

            rvImages.getLocationInWindow(recyclerLocation);
            screenshotsVisible = bottomBarLocation[1] - recyclerLocation[1] >= rvImages.getHeight() / 1.3;

            if (videoShown) {
                screenshotsAdapter.setVideoTotalyShow(screenshotsVisible);
            }
        }
    }
}
