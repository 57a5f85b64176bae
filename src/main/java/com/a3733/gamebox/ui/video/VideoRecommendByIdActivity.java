/*
 * Runs the same vertical video feed as the search and list feed, but its items are ListBean
 * entries fetched by the id of one game. initWindow picks the source from the FROM extra. A
 * game-detail launch stores the game and a start position. A list launch stores the clicked item,
 * which is put first in the first page. A "more videos" launch brings a ready list and page number
 * and plays at once without fetching. gameList is shared in place with the adapter, and
 * loadVideos, refreshAndPlay, playVideoAt, findPlayer and applyShowType drive loading and
 * playback. The listener objects built in onCreate receive this activity and use its public
 * members.
 */
package com.a3733.gamebox.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.adapter.video.VideoRecommendByIdAdapter;
import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendByIdRecyclerItemHolder;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.video.RecommendVideo;
import com.a3733.gamebox.widget.video.VideoOuterLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.util.NetworkUtil;
import app.util.ToastUtil;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import app.video.listener.VideoRecommendByIdBackConsumer;
import app.video.listener.VideoRecommendByIdOuterListener;
import app.video.listener.VideoRecommendByIdPageListener;
import app.video.listener.VideoRecommendByIdRefreshListener;
import app.video.listener.VideoRecommendByIdSearchConsumer;

import ui.video.VideoPlayerManager;

import common.util.AppContextProvider;
import com.a3733.gamebox.ui.account.LoginActivity;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoRecommendByIdActivity extends BaseActivity {

    /**
     * Extra keys and launch-source values. FROM_LIST uses the same value, 2, as in the search and
     * list feed.
     */
    public static final String FROM = "from";
    public static final int FROM_GAME_DETAIL = 3;// 来自游戏详情
    public static final int FROM_GAME_DETAIL_MORE = 4;// 来自游戏详情中查看更多视频
    public static final int FROM_LIST = 2;// 来自列表页
    public static final String GAME_LIST = "game_list";
    public static final String GAME_ITEM = "game_item";
    public static final String POS = "pos";
    /**
     * Extra holding the page number to continue from when a list is passed in.
     */
    public static final String PAGE = "page";

    public VideoRecommendByIdAdapter videoAdapter;
    /**
     * Only FROM_GAME_DETAIL and FROM_GAME_DETAIL_MORE read it from the intent. Otherwise it stays
     * -1 until something else assigns it, and refreshAndPlay starts no video.
     */
    public int playPosition = -1;
    public int fromType = 0;// 0：默认 2：来自列表页 3：来自游戏详情 4：来自游戏详情中查看更多视频

    @BindView(R.id.view)
    public View view;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.ivSearch)
    public ImageView ivSearch;

    @BindView(R.id.view_pager2)
    public ViewPager2 viewPager2;
    @BindView(R.id.videoOuterLayout)
    public VideoOuterLayout videoOuterLayout;
    @BindView(R.id.emptyLayout)
    public HMEmptyLayout mEmptyLayout;
    @BindView(R.id.swipeRefreshLayout)
    public HMSwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Supplies the game id for every request. When it is null, loadVideos sends nothing.
     */
    public JBeanVideoRecommendById.DataBean.ListBean gameItem;
    /**
     * Shared in place with the adapter. FROM_GAME_DETAIL_MORE replaces it in initWindow with the
     * list passed in.
     */
    public List<JBeanVideoRecommendById.DataBean.ListBean> gameList = new ArrayList<>();
    public boolean noMoreData;// 没有更多数据
    /**
     * Next page to request. It goes up only after a page that returned items.
     */
    public int page = 1;

    /**
     * Game-detail style launch. pos is read only when from is FROM_GAME_DETAIL or
     * FROM_GAME_DETAIL_MORE.
     */
    public static void start(Activity activity, int from, int pos, JBeanVideoRecommendById.DataBean.ListBean gameInfo) {
        AppContextProvider.loginActivityClass = LoginActivity.class;
        Intent intent = new Intent(activity, VideoRecommendByIdActivity.class);
        intent.putExtra(FROM, from);
        intent.putExtra(POS, pos);
        intent.putExtra(GAME_ITEM, gameInfo);
        activity.startActivity(intent);
    }

    /**
     * Launch carrying a ready list. The list is added only when it is non-null, and its runtime
     * class must be Serializable for the cast to succeed.
     */
    public static void start(Activity activity, int from, int pos, JBeanVideoRecommendById.DataBean.ListBean gameInfo, List<JBeanVideoRecommendById.DataBean.ListBean> gameList, int page) {
        AppContextProvider.loginActivityClass = LoginActivity.class;
        Intent intent = new Intent(activity, VideoRecommendByIdActivity.class);
        intent.putExtra(FROM, from);
        intent.putExtra(POS, pos);
        intent.putExtra(PAGE, page);
        intent.putExtra(GAME_ITEM, gameInfo);
        if (gameList != null) {
            intent.putExtra(GAME_LIST, (Serializable) gameList);
        }
        activity.startActivity(intent);
    }

    /**
     * Launch without a position, so playPosition stays -1.
     */
    public static void start(Activity activity, int from, JBeanVideoRecommendById.DataBean.ListBean gameInfo) {
        AppContextProvider.loginActivityClass = LoginActivity.class;
        Intent intent = new Intent(activity, VideoRecommendByIdActivity.class);
        intent.putExtra(FROM, from);
        intent.putExtra(GAME_ITEM, gameInfo);
        activity.startActivity(intent);
    }

    /**
     * With no extras, fromType is 0 and gameItem is null, so loadVideos ends on the empty state
     * without a request.
     */
    public static void start(Activity activity) {
        AppContextProvider.loginActivityClass = LoginActivity.class;
        activity.startActivity(new Intent(activity, VideoRecommendByIdActivity.class));
    }

    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_recommend;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            fromType = intent.getIntExtra(FROM, 0);
            // Both sources keep the clicked item, but only FROM_GAME_DETAIL also takes a start
            // position.
            if (fromType == FROM_GAME_DETAIL
                    || fromType == FROM_LIST) {
                if (fromType == FROM_GAME_DETAIL) {
                    playPosition = intent.getIntExtra(POS, 0);
                }
                gameItem = (JBeanVideoRecommendById.DataBean.ListBean) intent.getSerializableExtra(GAME_ITEM);
            } else if (fromType == FROM_GAME_DETAIL_MORE) {
                playPosition = intent.getIntExtra(POS, 0);
                gameItem = (JBeanVideoRecommendById.DataBean.ListBean) intent.getSerializableExtra(GAME_ITEM);
                // Defaults to 1 when the extra is missing, and later loads continue from this
                // number.
                page = intent.getIntExtra(PAGE, 1);
                gameList = (List<JBeanVideoRecommendById.DataBean.ListBean>) intent.getSerializableExtra(GAME_LIST);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityUtils.setStatusBarDarkIcons(activity, false);
        // Gives the spacer view exactly the status bar's height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int sbHeight = ViewUtils.getStatusBarHeight(getResources());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = sbHeight; // 状态栏高度占位
            view.setLayoutParams(layoutParams);
        }

        videoAdapter = new VideoRecommendByIdAdapter(this, gameList);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(videoAdapter);
        viewPager2.registerOnPageChangeCallback(new VideoRecommendByIdPageListener(this));
        // Quadruples the inner RecyclerView's touch slop, for example from 8 to 32, so a page
        // swipe needs a longer drag. Failures are ignored.
        try {
            Field mFieldCurItem = ViewPager2.class.getDeclaredField("mRecyclerView");
            mFieldCurItem.setAccessible(true);
            RecyclerView mRecyclerView = (RecyclerView) mFieldCurItem.get(viewPager2);
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            int touchSlop = (int) touchSlopField.get(mRecyclerView);
            touchSlopField.set(mRecyclerView, touchSlop * 4);
        } catch (Exception e) {
        }

        videoOuterLayout.setOnListener(new VideoRecommendByIdOuterListener(this));
        // Pull-to-refresh stays on for every source here, including a passed-in list.
        mSwipeRefreshLayout.setOnRefreshListener(new VideoRecommendByIdRefreshListener(this));
        // Each button acts on at most one click per 1000 ms.
        RxView.clicks(ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new VideoRecommendByIdBackConsumer(this));
        RxView.clicks(ivSearch)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new VideoRecommendByIdSearchConsumer(this));

        // 初始化播放当前选中项
        if (fromType == FROM_GAME_DETAIL_MORE) {// 如果从游戏详情查看更多视频打开，直接播放
            // Shows the passed list as it is and jumps to playPosition, with no request.
            refreshAndPlay();
        } else {
            mEmptyLayout.startLoading(true);
            loadVideos(page);
        }
    }

    /**
     * Loads one page of videos for gameItem's game. In the callback, page means this parameter,
     * and the field is written with the qualified this.
     */
    public final void loadVideos(int page) {
        // Without a gameItem no request is sent, and the loading ends on the empty page.
        if (gameItem == null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mEmptyLayout.onOk(gameList.size() == 0, null);
        } else
            GameBoxApi.instance.getVideoList(gameItem.getGameInfo().getId(), page, activity
                    , new ApiCallback<JBeanVideoRecommendById>() {
                        @Override
                        public void onFailure(int errCode, String msg) {
                            // The first argument is true only when nothing has loaded yet.
                            mEmptyLayout.onNg(gameList.size() == 0, msg);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                        @Override
                        public void onSuccess(JBeanVideoRecommendById jBean) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            List<JBeanVideoRecommendById.DataBean.ListBean> listBean = jBean.getData().getList();
                            if (page == 1) { // 第一页
                                // Empties the shared list in place, so the adapter keeps its
                                // reference.
                                gameList.removeAll(gameList);
                                if (fromType == FROM_LIST) {// 将点击的视频放在第一项
                                    if (gameItem != null && listBean != null) {
                                        // The clicked item goes in front of the server's first
                                        // page. Twenty returned videos give 21 entries, with the
                                        // clicked one first, and an empty but non-null response
                                        // still gives that one entry.
                                        listBean.add(0, gameItem);
                                    }
                                }
                            }
                            if (listBean != null && listBean.size() != 0) {
                                gameList.addAll(listBean);
                                if (page == 1) refreshAndPlay();
                                else videoAdapter.notifyDataSetChanged();
                                // Goes up only after a non-empty page. An empty page sets
                                // noMoreData and leaves the number as it is.
                                VideoRecommendByIdActivity.this.page++;
                            } else {
                                noMoreData = true;
                            }
                            mEmptyLayout.onOk(gameList.size() == 0, jBean.getMsg());
                        }
                    });
    }

    @Override
    public void onBackPressed() {
        // When exitFullscreen returns true, the back press only leaves fullscreen.
        if (VideoPlayerManager.exitFullscreen(this)) return;
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.releaseVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerManager.pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A player still in CURRENT_STATE_NORMAL has not started, so it is started with this
        // item's show type. Otherwise the shared player is resumed.
        RecommendVideo gsyVideoPlayer = findPlayer(playPosition);
        if (gsyVideoPlayer != null && gsyVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL) {
            applyShowType(playPosition);
            gsyVideoPlayer.startPlayLogic();
        } else {
            VideoPlayerManager.resumeVideo(false);
        }
    }

    /**
     * Returns null while finishing, when the pager is gone, or when no holder is laid out at pos,
     * which is the case for -1.
     */
    public final RecommendVideo findPlayer(int pos) {
        if (activity.isFinishing()) return null;
        if (viewPager2 != null) {
            RecommendVideo gsyVideoPlayer = null;
            RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            VideoRecommendByIdRecyclerItemHolder playerViewHolder = (VideoRecommendByIdRecyclerItemHolder) recyclerView.findViewHolderForAdapterPosition(pos);
            if (playerViewHolder != null) {
                if (playerViewHolder.getPlayer() != null) {
                    gsyVideoPlayer = playerViewHolder.getPlayer();
                }
            }
            return gsyVideoPlayer;
        }
        return null;
    }

    /**
     * This version moves the pager to playPosition itself, so every first-page load jumps to it,
     * then plays it after 100 ms once the rebind has laid out the holder.
     */
    public final void refreshAndPlay() {
        if (videoAdapter != null)
            videoAdapter.notifyDataSetChanged();

        if (playPosition >= 0) {
            viewPager2.setCurrentItem(playPosition, false);
            viewPager2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads playPosition when it runs, so a change within the delay plays the
                    // newer position.
                    playVideoAt(VideoRecommendByIdActivity.this, playPosition);
                }
            }, 100);
        }
    }

    /**
     * A flag separate from the other feed's, so each feed can show its own toast once per process.
     */
    public static boolean mobileDataWarned;

    /**
     * Sets the global show type for this item, then starts playback. The mobile-data toast is
     * shown once, and only off Wi-Fi.
     */
    public static void playVideoAt(VideoRecommendByIdActivity activity, int idx) {
        RecommendVideo currentPlayer = activity.findPlayer(idx);
        if (currentPlayer != null) {
            activity.applyShowType(idx);
            currentPlayer.startPlayLogic();
            if (!NetworkUtil.isWifiNetwork(activity.activity)) {
                if (!mobileDataWarned) {
                    mobileDataWarned = true;
                    ToastUtil.showToast(activity.activity, "当前使用流量播放");
                }
            }
        }
    }

    /**
     * idx must be below gameList.size(). viewType 2 maps to SCREEN_MATCH_FULL, and any other value
     * maps to SCREEN_TYPE_16_9.
     */
    public final void applyShowType(int idx) {
        if (idx < 0) {
            return;
        }
        JBeanVideoRecommendById.DataBean.ListBean item = gameList.get(idx);
        int type = item.getViewType() == 2 ? GSYVideoType.SCREEN_MATCH_FULL : GSYVideoType.SCREEN_TYPE_16_9;
        GSYVideoType.setShowType(type);
    }

}
