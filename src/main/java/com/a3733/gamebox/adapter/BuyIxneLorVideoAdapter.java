/*
 * Lists trade videos so the user can pick one inside a TradeVideoDialog. Each row shows a
 * placeholder thumbnail, the creation time and a check mark. Two pieces of state decide the mark:
 * checkedVideoUrl, set from outside through setCheckVideo, and checkedItems, a position-to-flag
 * map that bind and row taps write to. A row is marked if either one matches it. Tapping the
 * thumbnail plays the video. Tapping the row selects it, redraws the list and passes the video to
 * the dialog.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIxneLorVideo;
import com.a3733.gamebox.ui.etc.VideoPlayerActivity;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.DateUtil;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BuyIxneLorVideoAdapter extends HMBaseAdapter<BeanIxneLorVideo> {

    public String checkedVideoUrl;
    /**
     * Keys are adapter positions, not video ids. A missing key counts as unchecked.
     */
    public SparseArray<Boolean> checkedItems = new SparseArray<>();
    public TradeVideoDialog tradeDialog;

    public BuyIxneLorVideoAdapter(Activity activity, TradeVideoDialog tradeDialog) {
        super(activity);
        this.tradeDialog = tradeDialog;
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new VideoHolder(inflateView(parent, R.layout.item_ixnelor_video));
    }


    public class VideoHolder extends HMBaseViewHolder {

        @BindView(R.id.ivVideo)
        public ImageView ivVideo;
        @BindView(R.id.ivCheck)
        public ImageView ivCheck;
        @BindView(R.id.tvTime)
        public TextView tvTime;

        public VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanIxneLorVideo video = getItem(position);
            if (video == null) return;

            String videoUrl = video.getVideoUrl();

            // The thumbnail is always the same bundled placeholder, never a frame taken from the
            // video.
            Glide.with(activity).load(R.mipmap.ic_trade_video_place_holder).into(ivVideo);
            // videoUrl.equals needs a non-null video URL. While checkedVideoUrl is null, only
            // checkedItems can mark a row.
            ivCheck.setVisibility((checkedItems.get(position) != null && checkedItems.get(position)) || videoUrl.equals(checkedVideoUrl)
                    ? View.VISIBLE : View.GONE);
            // The state stored back comes from isShown(), which also depends on whether the view's
            // ancestors are visible, not only on the visibility just set.
            checkedItems.put(position, ivCheck.isShown());

            // The creation timestamp is shown as year-month-day hour:minute.
            tvTime.setText(DateUtil.formatTimestamp(video.getCreateTime(), "yyyy-MM-dd HH:mm"));

            // 查看交易视频
            RxView.clicks(ivVideo)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Rows with an empty URL ignore thumbnail taps.
                            if (TextUtils.isEmpty(videoUrl)) return;

                            BeanGame.VideoBean videoBean = new BeanGame.VideoBean();
                            videoBean.setTitle("");
                            videoBean.setUrl(videoUrl);
                            VideoPlayerActivity.start(activity, null, videoBean, false);
                        }
                    });

            // 选中交易视频
            RxView.clicks(itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Sets keys 0 through size−1 to false, clears the URL selection, then
                            // marks the tapped position. After the refresh only this row is
                            // checked.
                            for (int i = 0; i < checkedItems.size(); i++) {
                                checkedItems.put(i, false);
                                notifyDataSetChanged();
                            }
                            checkedVideoUrl = null;

                            checkedItems.put(position, true);
                            ivCheck.setVisibility((checkedItems.get(position) != null && checkedItems.get(position)) ? View.VISIBLE : View.GONE);
                            // The dialog receives the selected bean itself, not its position.
                            tradeDialog.checkItem(video);
                        }
                    });
        }

    }

    /**
     * Marks every row whose URL equals checkVideo. Rows already flagged true in checkedItems stay
     * marked as well. Passing null leaves only those flags.
     */
    public void setCheckVideo(String checkVideo) {
        this.checkedVideoUrl = checkVideo;
        notifyDataSetChanged();
    }
}
