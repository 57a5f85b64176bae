/*
 * Builds video cards, each with an uploader avatar and name, a report label, a title and an
 * embedded player. The adapter reads the screen size once at construction. Every holder uses that
 * size with the fixed ratio to size the player before any row is bound. Bind then fills the texts,
 * the avatar and the player source from one bean.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanVideo;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;
import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoTabAdapter extends HMBaseAdapter<JBeanVideo.DataBean> {

    /**
     * Field initializers run after super(activity) returns, so the base constructor must already
     * have set activity when this reads the screen size.
     */
    public final int[] screenSize = ViewUtils.getScreenSize(activity);

    /**
     * Height over width of the player; it is read in each holder's constructor, so changing it
     * affects only holders created afterwards.
     */
    public float aspectRatio = 0.5635F;

    public VideoTabAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new VideoHolder(inflateView(parent, R.layout.item_tab_video));
    }

    public class VideoHolder extends HMBaseViewHolder {

        @BindView(R.id.ivUserAvatar)
        public ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickName)
        public TextView tvUserNickName;
        @BindView(R.id.tvReport)
        public TextView tvReport;
        @BindView(R.id.videoPlayer)
        public JCVideoPlayerInner videoPlayer;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Player spans the screen width minus margins and keeps a fixed aspect ratio
            ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();
            layoutParams.width = screenSize[0] - ViewUtils.dp2px(20.0F);
            // Example: a 1080 px wide screen with 20 dp equal to 60 px gives width 1020 and height
            // (int)(1020 × 0.5635) = 574, with the fraction truncated.
            layoutParams.height = (int) (layoutParams.width * aspectRatio);
            videoPlayer.requestLayout();
            videoPlayer.setPlayFullscreenInActivity(true);
        }

        @Override
        public void bind(int position) {
            JBeanVideo.DataBean item = getItem(position);
            if (item == null) {
                return;
            }

            String title = item.getTitle();
            tvTitle.setText(title);
            // The label text is fixed and is set on every bind regardless of the bean.
            tvReport.setText("举报");
            JBeanVideo.DataBean.MAccountBean mAccount = item.getMAccount();
            // Without an account bean, the nickname and avatar are left untouched, and an empty
            // image URL skips only the avatar load.
            if (mAccount != null) {
                String name = mAccount.getName();
                String img = mAccount.getImg();
                tvUserNickName.setText(name);
                if (!TextUtils.isEmpty(img)) {
                    ImageLoader.displayRoundedDefault(activity, img, ivUserAvatar, 5.0F, R.drawable.shape_place_holder);
                }
            }

            RxView.clicks(tvReport)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The report tap shows a confirmation toast only; nothing else is sent
                            // from here.
                            ToastUtil.showToast(activity, "举报成功");
                        }
                    });

            JBeanVideo.DataBean.VideoInfoBean videoInfo = item.getVideoInfo();
            if (videoInfo != null) {
                String screenshot = videoInfo.getScreenshot();
                List<String> urls = videoInfo.getUrls();
                // Only the first URL is given to the player, together with the bean's title; the
                // screenshot becomes the thumbnail only when there is a URL.
                if (!urls.isEmpty()) {
                    videoPlayer.setUp(urls.get(0), 2, title);
                    videoPlayer.setThumb(screenshot);
                }
            }
        }
    }
}
