/*
 * Shows a list of games as plain rows without video. Each row has an icon, title, tags, brief
 * text, other info, discount, an ivTuijian image and a download button. Binding hands all these
 * labelled views to AppUtils.bindGameItemFull in one call, sets up the download button for the
 * game, and makes the whole row open the game's detail screen.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameCollectZeroAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * The base adapter keeps this as activity, which is used here to bind rows and start screens.
     */
    public GameCollectZeroAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameCollectHolder(inflateView(parent, R.layout.item_game_collect_zero));
    }

    public class GameCollectHolder extends HMBaseViewHolder {

        @BindView(R.id.rlGameLayout)
        public RelativeLayout rlGameLayout;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        public ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivTag)
        public ImageView ivTag;
        @BindView(R.id.ivIconTag)
        public ImageView ivIconTag;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        public GameCollectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Rows whose item is null are left untouched, keeping whatever a recycled row showed
            // before.
            BeanGame game = getItem(position);
            if (game == null)
                return;

            // Fills every bound view except the download button and the row layout in one call;
            // the two trailing flags are passed as true.
            AppUtils.bindGameItemFull(GameCollectZeroAdapter.this.activity, game,
                    ivGameIcon, tvTitle, ivIconTag,
                    tvBriefContent, layoutTag, tvOtherInfo,
                    tvDiscount, ivTuijian, ivTag,
                    true, true);
            downloadButton.init(GameCollectZeroAdapter.this.activity, game);
            // throttleFirst lets the first click through and drops any others within 500 ms, so a
            // quick double tap starts the detail screen only once; ivGameIcon is passed along with
            // the game.
            RxView.clicks(rlGameLayout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon,
                                    null, null);
                        }
                    });
        }
    }

}
