/*
 * Shows BeanGame items as horizontal cards whose width is a fixed share of the screen, and tapping
 * a card opens the game's detail screen. The screen size is read once in the constructor and
 * reused by every ViewHolder to size its layoutItem. Binding hands all the icon, text, tag and
 * discount filling to AppUtils.bindGameItemFull. linearMode is fixed at construction and decides
 * whether each card also gets an initialised download button.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameHorizontalAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Captured once at construction, and index 0 sets the card width. Cards therefore keep that
     * width after a screen change unless the adapter is recreated.
     */
    public int[] screenSize;
    public boolean linearMode;

    public GameHorizontalAdapter(Activity activity) {
        this(activity, false);
    }

    public GameHorizontalAdapter(Activity activity, boolean linearMode) {
        super(activity);
        this.linearMode = linearMode;
        this.screenSize = ViewUtils.getScreenSize(this.activity);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_horizontal));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutItem)
        public FrameLayout layoutItem;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivIconTag)
        public ImageView ivIconTag;
        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // item width is 73% of the screen width
            ViewGroup.LayoutParams params = layoutItem.getLayoutParams();
            // For a screen whose index-0 size is 1080 px, 1080 × 0.73 = 788.4, and the int cast
            // truncates this to 788 px.
            params.width = (int) (screenSize[0] * 0.73f);
            layoutItem.setLayoutParams(params);
        }

        @Override
        public void bind(int position) {
            final BeanGame game = getItem(position);

            AppUtils.bindGameItemFull(activity, game, ivGameIcon, tvTitle,
                    ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, null, null, true, true);
            // In linear mode the button is initialised for this game. Otherwise it is set to GONE,
            // so it takes no space in the card.
            if (linearMode) {
                downloadButton.init(activity, game);
            } else {
                downloadButton.setVisibility(View.GONE);
            }

            // Each bind replaces the card's click listener with one for the current game,
            // throttled to one tap per 500 ms.
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });
        }
    }

    public void setLinearMode() {
    }
}
