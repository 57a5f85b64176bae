/*
 * Runs a vertically paged, full-screen video feed of games, where each page holds one video
 * player. initWindow reads the launch extras, and onCreate acts on the result: a list and position
 * passed from video search are shown as they are, and any other launch loads pages from the server
 * into gameList. The adapter shares that one gameList object, so loads change it in place and then
 * notify the adapter. Playback goes through refreshAndPlay, then a delayed playVideoAt, findPlayer
 * and applyShowType, and the lifecycle callbacks hand pause, resume and release to
 * VideoPlayerManager. The listener objects built in onCreate receive this activity and work
 * through its public fields and methods.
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

import com.a3733.gamebox.adapter.video.VideoRecommendAdapter;
import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendRecyclerItemHolder;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanVideoRecommend;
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

import app.video.listener.VideoRecommendBackConsumer;
import app.video.listener.VideoRecommendOuterListener;
import app.video.listener.VideoRecommendPageListener;
import app.video.listener.VideoRecommendRefreshListener;
import app.video.listener.VideoRecommendSearchConsumer;

import ui.video.VideoPlayerManager;

import common.util.AppContextProvider;
import com.a3733.gamebox.ui.account.LoginActivity;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoRecommendActivity extends BaseActivity {

    /**
     * Intent extra keys and the launch-source values stored under FROM. Only FROM_SEARCH and
     * FROM_LIST change what initWindow reads.
     */
    public static final String FROM = "from";
    public static final int FROM_SEARCH = 1;// 来自视频搜索
    public static final int FROM_LIST = 2;// 来自列表页
    public static final String GAME_LIST = "game_list";
    public static final String GAME_ITEM = "game_item";
    public static final String POS = "pos";

    /**
     * Built in onCreate over gameList, so it sees every in-place change to that list once
     * notifyDataSetChanged is called.
     */
    public VideoRecommendAdapter videoAdapter;
    /**
     * Adapter index of the video to play. While it is negative, refreshAndPlay starts nothing and
     * applyShowType returns at once.
     */
    public int playPosition = -1;
    public int fromType = 0;// 0：默认 1：来自视频搜索 2：来自列表页

    /**
     * Status-bar spacer; onCreate sets its height.
     */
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

    public BeanGame gameItem;
    /**
     * The same list object the adapter holds. loadVideos clears it and appends to it rather than
     * replacing it, so the adapter's reference stays valid.
     */
    public List<BeanGame> gameList = new ArrayList<>();
    /**
     * Set when a page comes back empty, or at launch when the list comes from search.
     */
    public boolean noMoreData;// 没有更多数据
    /**
     * Next page number to request. It starts at 1 and goes up only after a page that returned
     * items.
     */
    public int page = 1;

    /**
     * The list is cast to Serializable for the Intent, so the caller must pass a list whose
     * runtime class is Serializable, or the cast throws ClassCastException. pos becomes
     * playPosition in initWindow.
     */
    public static void start(Activity activity, int from, int pos, List<BeanGame> gameList) {
        AppContextProvider.loginActivityClass = LoginActivity.class;
        Intent intent = new Intent(activity, VideoRecommendActivity.class);
        intent.putExtra(FROM, from);
        intent.putExtra(POS, pos);
        intent.putExtra(GAME_LIST, (Serializable) gameList);
        activity.startActivity(intent);
    }

    /**
     * With no extras, fromType stays 0, so onCreate shows the loading state and requests page 1.
     */
    public static void start(Activity activity) {
        AppContextProvider.loginActivityClass = LoginActivity.class;
        activity.startActivity(new Intent(activity, VideoRecommendActivity.class));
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
        // For FROM_SEARCH, the passed list, the start position and noMoreData are all taken at
        // launch, so nothing is paged in later. For FROM_LIST, only gameItem is read, and any
        // other value keeps the field defaults.
        Intent intent = getIntent();
        if (intent != null) {
            fromType = intent.getIntExtra(FROM, 0);
            if (fromType == FROM_SEARCH) {
                gameList = (List<BeanGame>) intent.getSerializableExtra(GAME_LIST);
                playPosition = intent.getIntExtra(POS, 0);
                noMoreData = true;
            } else if (fromType == FROM_LIST) {
                gameItem = (BeanGame) intent.getSerializableExtra(GAME_ITEM);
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
            // These new params replace whatever the layout declared for the spacer, leaving its
            // width as WRAP_CONTENT.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = sbHeight; // 状态栏高度占位
            view.setLayoutParams(layoutParams);
        }

        videoAdapter = new VideoRecommendAdapter(this, gameList);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(videoAdapter);
        viewPager2.registerOnPageChangeCallback(new VideoRecommendPageListener(this));
        // Reads ViewPager2's private RecyclerView and multiplies its touch slop by four, so a drag
        // must travel farther before a page swipe starts. For example, a slop of 8 becomes 32. Any
        // reflection failure is caught, and the default slop stays in place.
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

        videoOuterLayout.setOnListener(new VideoRecommendOuterListener(this));
        // A list passed from search is fixed, so pull-to-refresh is turned off for it.
        if (fromType == FROM_SEARCH) {
            mSwipeRefreshLayout.setEnabled(false);
        }
        mSwipeRefreshLayout.setOnRefreshListener(new VideoRecommendRefreshListener(this));

        // throttleFirst passes only the first click in each 1000 ms window, so a quick double tap
        // fires the consumer once.
        RxView.clicks(ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new VideoRecommendBackConsumer(this));
        RxView.clicks(ivSearch)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new VideoRecommendSearchConsumer(this));

        // 初始化播放当前选中项
        if (fromType == FROM_SEARCH) {// 如果从视频搜索页打开，直接播放
            // Jumps straight to the chosen page, with no animation, before refreshAndPlay posts
            // the delayed start for the same position.
            viewPager2.setCurrentItem(playPosition, false);
            refreshAndPlay();
        } else {
            // The loading state stays until the callback in loadVideos calls onOk or onNg.
            mEmptyLayout.startLoading(true);
            loadVideos(page);
        }
    }

    /**
     * Requests one page of 20 videos. Inside the callback, page means this parameter, while the
     * field is written as VideoRecommendActivity.this.page.
     */
    public final void loadVideos(int page) {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback<JBeanVideoRecommend> callback = new ApiCallback<JBeanVideoRecommend>() {
            @Override
            public void onFailure(int errCode, String msg) {
                // The first argument is true only when nothing has loaded yet.
                mEmptyLayout.onNg(gameList.size() == 0, msg);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(JBeanVideoRecommend jBean) {
                mSwipeRefreshLayout.setRefreshing(false);
                // This local list shadows the field, so the field is reached through
                // VideoRecommendActivity.this.
                List<BeanGame> gameList = jBean.getData().getGameList();
                if (page == 1) { // 第一页
                    // removeAll with the list itself empties it in place, so the adapter keeps the
                    // same list.
                    VideoRecommendActivity.this.gameList.removeAll(VideoRecommendActivity.this.gameList);
                }
                if (gameList != null && gameList.size() != 0) {
                    VideoRecommendActivity.this.gameList.addAll(gameList);
                    // The first page goes through refreshAndPlay so playback starts. Later pages
                    // only notify the adapter.
                    if (page == 1) refreshAndPlay();
                    else videoAdapter.notifyDataSetChanged();
                    // Example: page 1 returns 20 items, so the field becomes 2. If page 2 then
                    // returns nothing, noMoreData becomes true and the field stays at 2.
                    VideoRecommendActivity.this.page++;
                } else {
                    noMoreData = true;
                }
                // The empty check sees the list after this page is merged.
                mEmptyLayout.onOk(VideoRecommendActivity.this.gameList.size() == 0, jBean.getMsg());
            }
        };
        // Common request parameters, plus the page number and a fixed page size of 20.
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        api.execute(activity, callback, JBeanVideoRecommend.class, api.buildRequest("api/game/getVideoList", params, api.isDebug, true));
    }

    @Override
    public void onBackPressed() {
        // When exitFullscreen returns true, the back press is used up leaving fullscreen, and the
        // activity stays open.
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
        // A player still in CURRENT_STATE_NORMAL has not started yet, so it gets this item's show
        // type and is started fresh. In every other case, including no player found, the shared
        // player is resumed.
        RecommendVideo gsyVideoPlayer = findPlayer(playPosition);
        if (gsyVideoPlayer != null && gsyVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL) {
            applyShowType(playPosition);
            gsyVideoPlayer.startPlayLogic();
        } else {
            VideoPlayerManager.resumeVideo(false);
        }
    }

    /**
     * Returns the player of the holder bound at pos. It returns null while the activity is
     * finishing, when the pager is gone, or when no holder is laid out at that position.
     */
    public final RecommendVideo findPlayer(int pos) {
        if (activity.isFinishing()) return null;
        if (viewPager2 != null) {
            RecommendVideo gsyVideoPlayer = null;
            // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child.
            RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            VideoRecommendRecyclerItemHolder playerViewHolder = (VideoRecommendRecyclerItemHolder) recyclerView.findViewHolderForAdapterPosition(pos);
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
     * Notifies the adapter first, then waits 100 ms before playing, so the rebind can lay out the
     * holder that findPlayer looks up.
     */
    public final void refreshAndPlay() {
        if (videoAdapter != null)
            videoAdapter.notifyDataSetChanged();

        if (playPosition >= 0) {
            viewPager2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // playPosition is read when this runs, not when it is posted, so a change made
                    // within those 100 ms plays the newer position.
                    playVideoAt(VideoRecommendActivity.this, playPosition);
                }
            }, 100);
        }
    }

    /**
     * Static, so the mobile-data toast appears at most once per process for this activity class,
     * whichever instance shows it.
     */
    public static boolean mobileDataWarned;

    /**
     * Does nothing when no player is bound at idx. The show type is set just before starting,
     * because GSYVideoType holds it as one global setting.
     */
    public static void playVideoAt(VideoRecommendActivity activity, int idx) {
        RecommendVideo currentPlayer = activity.findPlayer(idx);
        if (currentPlayer != null) {
            activity.applyShowType(idx);
            currentPlayer.startPlayLogic();
            // The warning is shown only off Wi-Fi, and only the first time.
            if (!NetworkUtil.isWifiNetwork(activity.activity)) {
                if (!mobileDataWarned) {
                    mobileDataWarned = true;
                    ToastUtil.showToast(activity.activity, "当前使用流量播放");
                }
            }
        }
    }

    /**
     * idx must be below gameList.size(). A negative idx returns early. Example: an item with
     * viewType 2 fills the screen, and viewType 1 plays as 16:9.
     */
    public final void applyShowType(int idx) {
        if (idx < 0) {
            return;
        }
        BeanGame item = gameList.get(idx);
        int type = item.getViewType() == 2 ? GSYVideoType.SCREEN_MATCH_FULL : GSYVideoType.SCREEN_TYPE_16_9;
        GSYVideoType.setShowType(type);
    }

}
