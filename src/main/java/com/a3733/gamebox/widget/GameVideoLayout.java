/*
 * Shows up to two video previews for a game's detail data in a panel inflated from a layout, with
 * its views bound through ButterKnife. init hides the panel when there are no videos. Otherwise it
 * shows the total count, fills one or two preview cards and wires the clicks: the "more" area
 * opens the game's video screen, and each card opens the recommended-video screen at its own
 * index. bindVideoItem loads a thumbnail and a title, then checks the title's line count after
 * layout and makes both titles taller when either one wraps.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.ui.game.GameDetailVideoActivity;
import com.a3733.gamebox.ui.video.VideoRecommendByIdActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameVideoLayout extends RelativeLayout {

    /**
     * These fields are filled by the generated binding during initView and are null before it
     * runs.
     */
    @BindView(R.id.tvVideoSum)
    public TextView tvVideoSum;
    @BindView(R.id.llVideoMore)
    public View llVideoMore;
    @BindView(R.id.cvVideo)
    public View cvVideo;
    @BindView(R.id.cvVideoTwo)
    public View cvVideoTwo;
    @BindView(R.id.imgThumb)
    public ImageView imgThumb;
    @BindView(R.id.imgThumbTwo)
    public ImageView imgThumbTwo;
    @BindView(R.id.tvVideoTitle)
    public TextView tvVideoTitle;
    @BindView(R.id.tvVideoTitleTwo)
    public TextView tvVideoTitleTwo;

    public GameVideoLayout(Context context) {
        super(context);
        initView();
    }

    public GameVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameVideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Passing this as the root attaches the inflated layout directly as children of this
        // RelativeLayout.
        View view = View.inflate(getContext(), R.layout.game_video_layout, this);
        ButterKnife.bind(this, view);
    }

    /**
     * The target views are passed in, so the same code can fill either card.
     */
    public final void bindVideoItem(Activity activity, JBeanGameDetail.VideoBean.ListBean videoBean, ImageView imgThumb, TextView textView) {
        ImageLoader.displayRoundedDefault(activity, videoBean.getSnapshot(), imgThumb,
                1.0F, R.drawable.shape_place_holder);
        // The line count is read in a posted task because it is only valid after the text has been
        // laid out; the text is set right after posting but before the task runs.
        textView.post(new Runnable() {
            @Override
            public void run() {
                int lineCount =  textView.getLineCount();
                if (lineCount > 1) {
                    // Once any title wraps, both titles get the taller height, and nothing here
                    // ever shrinks them back.
                    adjustTitleHeight(GameVideoLayout.this);
                }
            }
        });
        textView.setText(videoBean.getTitle());

    }

    // Multi-line titles get both title views enlarged to the same height
    public static void adjustTitleHeight(GameVideoLayout view) {
        // A fixed 58dp height is applied to whichever title views are bound.
        int height = ViewUtils.dp2px(58.0F);
        if (view.tvVideoTitle != null) {
            ViewUtils.setHeight(view.tvVideoTitle, height);
        }
        if (view.tvVideoTitleTwo != null) {
            ViewUtils.setHeight(view.tvVideoTitleTwo, height);
        }
    }

    public void init(final Activity activity, final JBeanGameDetail.DataBean data) {
        // getVideo() must not return null; only the list inside it is checked for null or empty.
        final List<JBeanGameDetail.VideoBean.ListBean> videos = data.getVideo().getList();
        if (videos == null || videos.size() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // The total comes from the server and can be larger than the number of list entries
            // shown.
            tvVideoSum.setText(String.valueOf(data.getVideo().getTotal()));
            if (videos.size() == 1) {
                bindVideoItem(activity, videos.get(0), imgThumb, tvVideoTitle);
                // INVISIBLE keeps the second card's space in the layout, so the first card does
                // not move or stretch.
                cvVideoTwo.setVisibility(INVISIBLE);
            } else if (videos.size() >= 2) {
                bindVideoItem(activity, videos.get(0), imgThumb, tvVideoTitle);
                bindVideoItem(activity, videos.get(1), imgThumbTwo, tvVideoTitleTwo);
            }

            // Each init call adds new click subscriptions, each throttled to one tap per second.
            RxView.clicks(llVideoMore).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailVideoActivity.start(activity, data.getDetail());
                        }
                    });

            RxView.clicks(cvVideo).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            openRecommendVideo(activity, 0, data.getDetail(), videos.get(0));
                        }
                    });

            RxView.clicks(cvVideoTwo).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The second card's handler is installed even when only one video
                            // exists, so it checks the size before reading index 1.
                            if (videos.size() >= 2) {
                                openRecommendVideo(activity, 1, data.getDetail(), videos.get(1));
                            }
                        }
                    });
        }
    }

    /**
     * Builds a list item that carries only the game and the video URL, then passes the constant 3
     * and the index to the activity.
     */
    public static void openRecommendVideo(Activity activity, int index, BeanGame game, JBeanGameDetail.VideoBean.ListBean bean) {
        JBeanVideoRecommendById.DataBean.ListBean videoBean = new JBeanVideoRecommendById.DataBean.ListBean();
        videoBean.setGameInfo(game);
        videoBean.setUrl(bean.getUrl());
        VideoRecommendByIdActivity.start(activity, 3, index, videoBean);
    }

}
