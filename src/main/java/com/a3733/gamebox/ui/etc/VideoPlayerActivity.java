/*
 * Plays one video full-screen. The video comes either as a serialized VideoBean extra or, failing
 * that, as a pair of url and title extras. The static start method warns the user when they are
 * not on Wi-Fi and only launches after they confirm. The launch passes the video and a flag for
 * launches from the platform introduction. With that flag set, the screen turns off saved playback
 * progress, and on back press it asks the API for a mission reward if the user is logged in and
 * watched long enough or reached the end. Playback stops on pause and starts again on resume.
 */
package com.a3733.gamebox.ui.etc;

import common.ui.ViewUtils;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityOptionsCompat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseActivity;
import com.wxyx.gamebox.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM;

import app.net.GameBoxApi;
import app.session.AccountManager;
import app.util.NetworkUtil;

public class VideoPlayerActivity extends BaseActivity {

    @BindView(R.id.videoPlayer)
    public JCVideoPlayerHM videoPlayer;

    /**
     * completed is set only by the player's completion listener and read only in onBackPressed.
     * volume stays 0 unless the launching intent carried a "volume" extra.
     */
    public BeanGame.VideoBean video;
    public boolean isFromPlatFormIntroduce, completed;
    public int volume;

    @Override
    public boolean isSlideTranslucent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    /**
     * A VideoBean extra takes priority. The url/title fallback builds a bean only when both
     * strings are non-empty. If either one is missing, video stays null and onCreate closes the
     * screen.
     */
    @Override
    public void initWindow() {
        Intent intent = getIntent();
        video = (BeanGame.VideoBean) intent.getSerializableExtra("video");
        isFromPlatFormIntroduce = intent.getBooleanExtra("is_from_plat_form_introduce", false);
        volume = intent.getIntExtra("volume", 0);
        if (video == null) {
            String url = intent.getStringExtra("url");
            String title = intent.getStringExtra("title");
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title)) {
                video = new BeanGame.VideoBean();
                video.setUrl(url);
                video.setTitle(title);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no video there is nothing to set up, so the activity finishes before any player
        // call could hit a null bean.
        if (video == null) {
            finish();
            return;
        }

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        if (isFromPlatFormIntroduce) {
            // SAVE_PROGRESS is a static field on the player class, so this change holds for other
            // players in the process too. Nothing in this class sets it back to true.
            JCVideoPlayer.SAVE_PROGRESS = false;
        }

        videoPlayer.setUp(video.getUrl(), 2, video.getTitle());
        // 0 is both the default when the extra is absent and the sign to leave the player's own
        // volume alone. An explicit volume of 0 is therefore skipped too. launchWithTransition
        // never puts this extra, so launches through start always skip it.
        if (volume != 0) {
            videoPlayer.setVolume(volume);
        }
        videoPlayer.setOnVideoCompleteListener(new JCVideoPlayerHM.OnCompleteListener() {
            @Override
            public void onComplete() {
                completed = true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback and sound while the screen is in the
        // background.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback is started from onResume instead of onCreate, so it starts on first show and
        // again after every return from the background.
        videoPlayer.startVideo();
    }

    @Override
    public void onBackPressed() {
        // The checks run before super.onBackPressed, so the play position is read while the player
        // still exists. The reward call is made only for introduction launches and logged-in
        // users.
        if (isFromPlatFormIntroduce && AccountManager.instance.isLoggedIn()) {
            if (videoPlayer.getCurrentPositionWhenPlaying() > 10000 || completed) { //观看超过10秒或播放完成
                GameBoxApi.instance.rewardMission(activity, "3");
            }
        }
        super.onBackPressed();
    }

    /**
     * When a sharedView is given and the device is on API 16 or above, the screen opens with a
     * scale-up animation from that view's full bounds, starting at offset (0, 0) with the view's
     * width and height. Otherwise, it starts with no animation.
     */
    public static void launchWithTransition(Activity activity, View sharedView,
                                            BeanGame.VideoBean video, boolean isFromPlatFormIntroduce) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("video", video);
        intent.putExtra("is_from_plat_form_introduce", isFromPlatFormIntroduce);

        if (sharedView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ContextCompat.startActivity(activity, intent,
                    ActivityOptionsCompat.makeScaleUpAnimation(sharedView, 0, 0, sharedView.getWidth(), sharedView.getHeight()).toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * On Wi-Fi, the screen opens at once. On any other network, a confirm dialog warns about
     * mobile data charges, and the launch happens only in its positive-button callback, so
     * cancelling does nothing.
     */
    public static void start(Activity activity, View sharedView, final BeanGame.VideoBean video, final boolean isFromPlatFormIntroduce) {
        if (NetworkUtil.isWifiNetwork(activity)) {
            launchWithTransition(activity, sharedView, video, isFromPlatFormIntroduce);
        } else {
            ViewUtils.showConfirmDialog(activity, "您未使用WIFI网络连接，继续观看视频会产生流量费用",
                    (dialog, which) -> launchWithTransition(activity, sharedView, video, isFromPlatFormIntroduce));
        }
    }
}
