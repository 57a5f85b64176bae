/*
 * Shows one game collection: its colors, title, description and banner come from the
 * BeanHomeCollect carried in the launching Intent, and its games are fetched page by page from the
 * api/collect/gameCollect endpoint. The static start methods put the collection and banner address
 * into the Intent, and initWindow reads them back into fields that onCreate uses to style the
 * views, so collect must be non-null when onCreate runs. onRefresh resets scrollPosition to 1 and
 * onLoadMore reuses it, and each successful response replaces or appends the adapter's items and
 * then advances scrollPosition. List video playback follows the activity lifecycle: it is paused
 * and resumed with it and released in onDestroy.
 */
package com.a3733.gamebox.ui.collect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.adapter.GameCollectAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.bean.homepage.JBeanGameCollect;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.ui.collect.callbacks.CollectBackConsumer;
import app.ui.collect.callbacks.CollectHeaderLayoutRunnable;
import common.ui.ViewUtils;
import app.image.ImageLoader;
import app.util.ActivityUtils;
import app.util.ToastUtil;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameCollectMainActivity extends BaseRecyclerActivity {

    /**
     * Intent extra key for the serialized BeanHomeCollect; both start methods write it and
     * initWindow reads it.
     */
    public static final String BEAN_COLLECT = "bean_collect";

    @BindView(R.id.flRootLayout)
    public FrameLayout flRootLayout;
    @BindView(R.id.ivCollectBanner)
    public ImageView ivCollectBanner;
    @BindView(R.id.edge)
    public View edge;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDesc)
    public TextView tvDesc;
    @BindView(R.id.header)
    public RecyclerViewHeader header;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.v_empty)
    public HMEmptyLayout v_empty;

    public BeanHomeCollect collect;
    /**
     * Stays true only until the first loadGames call, which is the only call that puts v_empty
     * into its loading state.
     */
    public boolean firstLoad = true;
    public GameCollectAdapter adapter;
    /**
     * Carries the paused state from onPause to onResume: each call hands the previous value to
     * JCVideoPlayerHM.setVideoPause and stores what it returns.
     */
    public boolean videoPaused = false;

    public int currentIndex = 0;
    /**
     * Banner height as a fraction of screen width; for example, a 1080 px wide screen gives 1080 *
     * 0.56 = 604.8, which the int cast in onCreate cuts to 604 px.
     */
    public float bannerRatio = 0.56f;

    /**
     * Set only for transition launches; for plain launches it stays null and bannerUrl holds the
     * image address instead.
     */
    public SharedBanner sharedBanner;
    public String bannerUrl;

    /**
     * Uses a shared-element transition from view to the banner when view is non-null and the API
     * level is 23 or higher; the banner address then travels inside a SharedBanner extra instead
     * of "banner_url". A null collect shows a toast and starts nothing.
     */
    public static void start(Activity activity, BeanHomeCollect collect, View view, String bannerUrl) {
        if (collect == null) {
            ToastUtil.showToast(activity, "缺少参数");
            return;
        }
        Intent intent = new Intent(activity, GameCollectMainActivity.class);
        intent.putExtra(BEAN_COLLECT, collect);

        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.putExtra(SharedBanner.SHARED_TOP_BG, new SharedBanner(SharedBanner.SHARED_TOP_BG, bannerUrl));
            // The Pair gives the caller's view the same transition name that onCreate sets on
            // ivCollectBanner, so the framework can animate one into the other.
            ContextCompat.startActivity(activity, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                    new Pair<View, String>(view, SharedBanner.SHARED_TOP_BG)).toBundle());
        } else {
            intent.putExtra("banner_url", bannerUrl);
            ActivityUtils.startIntent(activity, intent);
        }
    }

    /**
     * Plain launch with no transition; the banner address goes in the "banner_url" extra, so
     * onCreate takes its else branch when loading the banner.
     */
    public static void start(Context context, BeanHomeCollect collect, String bannerUrl) {
        if (collect == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, GameCollectMainActivity.class);
        intent.putExtra(BEAN_COLLECT, collect);
        intent.putExtra("banner_url", bannerUrl);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_collect;
    }

    @Override
    public void initWindow() {
        // Any of these may come back null: sharedBanner is null for plain launches and bannerUrl
        // is null for transition launches.
        Intent intent = getIntent();
        if (intent != null) {
            collect = (BeanHomeCollect) intent.getSerializableExtra(BEAN_COLLECT);
            sharedBanner = (SharedBanner) intent.getSerializableExtra(SharedBanner.SHARED_TOP_BG);
            bannerUrl = intent.getStringExtra("banner_url");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        header.attachTo(recyclerView);

        String color = collect.getColor();
        String fontColor = collect.getFontColor();
        // Color.parseColor throws IllegalArgumentException on a string it does not recognize, so
        // the collection's color and font color must be valid values such as "#FF8800".
        flRootLayout.setBackgroundColor(Color.parseColor(color));
        recyclerView.setBackgroundColor(Color.parseColor(color));

        tvTitle.setTextColor(Color.parseColor(fontColor));
        tvDesc.setTextColor(Color.parseColor(fontColor));
        tvTitle.setText(collect.getTitle());
        tvDesc.setText(collect.getDesc());

        // The vertical gradient runs from transparent at the top of edge to the page color at its
        // bottom, so the view fades into the background.
        edge.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.TRANSPARENT, Color.parseColor(color)}));

        FrameLayout.LayoutParams lp;
        lp = (FrameLayout.LayoutParams) ivBack.getLayoutParams();
        // Moves the back button down by the status bar height so it is not drawn under the status
        // bar.
        lp.topMargin = ViewUtils.getStatusBarHeight(getResources());
        ivBack.setLayoutParams(lp);

        lp = (FrameLayout.LayoutParams) ivCollectBanner.getLayoutParams();
        // The banner takes the full screen width, and its height follows from bannerRatio.
        lp.width = activity.getResources().getDisplayMetrics().widthPixels;
        lp.height = (int) (lp.width * bannerRatio);
        ivCollectBanner.setLayoutParams(lp);

        adapter = new GameCollectAdapter(activity, color, fontColor);
        recyclerView.setAdapter(adapter);

        final HMEmptyLayout emptyLayout = recyclerView.getEmptyLayout();
        final FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) emptyLayout.getLayoutParams();
        // CollectHeaderLayoutRunnable gets the list's empty view and that view's layout params.
        // Posting it to header delays it to a later turn of the main thread, after the header's
        // current layout.
        header.post(new CollectHeaderLayoutRunnable(this, lp2, emptyLayout));

        AppUtils.addVideoAutoPlayListener(activity, recyclerView);

        // throttleFirst ignores further taps for one second after a handled one, so a quick double
        // tap reaches CollectBackConsumer only once.
        RxView.clicks(ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CollectBackConsumer(this));

        // On a transition launch the banner takes the transition name carried in SharedBanner and
        // loads that object's image; otherwise it loads bannerUrl.
        if (sharedBanner != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ViewCompat.setTransitionName(ivCollectBanner, sharedBanner.transitionName);
            }
            ImageLoader.displayPlain(activity, sharedBanner.imageUrl, ivCollectBanner);
        } else {
            ImageLoader.displayPlain(activity, bannerUrl, ivCollectBanner);
        }
    }

    @Override
    public void onBackPressed() {
        // While a video has forced sensor landscape, back first restores portrait and drops the
        // translucent navigation flag. If the full-screen player view is found, it is removed and
        // the activity stays open.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            ViewGroup vp = (ViewGroup) findViewById(android.R.id.content);
            // Full-screen video player view, if one is showing
            View oldF = findViewById(33797);
            // If that view is absent, the orientation is still reset and the normal back handling
            // below then runs.
            if (oldF != null) {
                vp.removeView(oldF);
                JCVideoPlayer.backPress();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Releases the adapter's video first, then the shared media player, before the base class
        // tears down the activity.
        adapter.releaseVideo();
        JCMediaManager.instance().releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        loadGames();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes false here and true in onResume; the returned state is kept for the next call.
        videoPaused = fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM.setVideoPause(false, videoPaused);
    }

    @Override
    public void onRefresh() {
        // Paging restarts at page 1, and the adapter replaces its items rather than appending when
        // that page arrives.
        scrollPosition = 1;
        loadGames();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPaused = fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM.setVideoPause(true, videoPaused);
    }

    /**
     * Requests page scrollPosition of this collection's games. The callback fills the adapter and
     * moves paging forward only on success.
     */
    public final void loadGames() {
        if (firstLoad) {
            firstLoad = false;
            v_empty.startLoading(true);
        }
        String id = collect.getId();

        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onFailure(int code, String msg) {
                // On failure the loading view is hidden and the error code and message go to the
                // list to display.
                v_empty.setVisibility(View.GONE);
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(Object data) {
                JBeanGameCollect jBeanGameCollect = (JBeanGameCollect) data;
                v_empty.onOk();

                JBeanGameCollect.DataBean data1 = jBeanGameCollect.getData();
                List<BeanGame> list = data1.getGames();
                // The second argument is true only for page 1, which replaces the list. For
                // example, a refresh loads page 1 and replaces the items; the next onLoadMore then
                // requests page 2 and appends.
                adapter.addItems(list, scrollPosition == 1);
                // Reports to the list whether this page contained any games; a null or empty list
                // counts as none.
                recyclerView.onOk(list != null && list.size() > 0, null);
                // Incremented only on success, so after a failure the next load asks for the same
                // page again.
                scrollPosition++;
            }
        };
        // Common request parameters plus the collection id and the 1-based page number.
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("id", id);
        params.put("page", String.valueOf(scrollPosition));
        api.execute(activity, callback, JBeanGameCollect.class,
                api.buildRequest("api/collect/gameCollect", params, api.isDebug, true));
    }

    /**
     * Serializable holder that travels in the Intent; start uses SHARED_TOP_BG as both the extra
     * key and the transition name.
     */
    public static class SharedBanner implements Serializable {
        public static final String SHARED_TOP_BG = "SHARED_TOP_BG";
        public String transitionName;
        public String imageUrl;

        public SharedBanner(String transitionName, String imageUrl) {
            this.transitionName = transitionName;
            this.imageUrl = imageUrl;
        }
    }
}
