/*
 * Adapter for a ranked game list in which each row shows the game's rank, its details, a download
 * button and a click that opens the game's detail screen. onCreate inflates item_game_top and
 * wraps it in ViewHolder. Binding that holder fills its annotated fields, and bind(position) then
 * fills them from the BeanGame at that position. The rank marker is a medal image for positions 0
 * to 2 and a number text for the rest.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.image.ImageLoader;
import app.net.AppUtils;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameNewGameTopAdapter extends HMBaseAdapter<BeanGame> {
    public GameNewGameTopAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Each row comes from the same layout, so viewType is not used.
        return new ViewHolder(inflateView(parent, R.layout.item_game_top));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvIndex)
        public TextView tvIndex;
        @BindView(R.id.ivIndex)
        public ImageView ivIndex;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame game = getItem(position);

            // Fills the row's shared game fields in one call through the app's common binder. The
            // two trailing arguments are passed as null for this list.
            AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle, ivIconTag, tvBriefContent,
                    layoutTag,  tvOtherInfo,  tvDiscount, null, null);

            // The title picture is loaded into ivGameIcon after the shared binder has run, so this
            // load is the last one issued for the icon.
            ImageLoader.display(activity, game.getTitlepic(), ivGameIcon);

            // The top three ranks show a medal image, the rest show the number
            if (position > 2) {
                // Both marker views have their visibility set on every bind, so a recycled row
                // never keeps a medal or a number from its previous position. INVISIBLE keeps each
                // view's layout space, so the row does not shift between the two cases.
                ivIndex.setVisibility(View.INVISIBLE);
                tvIndex.setVisibility(View.VISIBLE);
                // Position is zero-based, so the fourth row (position 3) shows "4".
                tvIndex.setText(String.valueOf(position + 1));
            } else {
                ivIndex.setVisibility(View.VISIBLE);
                tvIndex.setVisibility(View.INVISIBLE);
                if (position == 0) {
                    ivIndex.setImageResource(R.mipmap.ic_first);
                } else if (position == 1) {
                    ivIndex.setImageResource(R.mipmap.ic_sec);
                } else if (position == 2) {
                    ivIndex.setImageResource(R.mipmap.ic_third);
                }
            }

            // The download button is reinitialised for this row's game on each bind.
            downloadButton.init(activity, game);

            // throttleFirst lets the first click through and drops any others for 500 ms. Taps at
            // 0 ms and 300 ms open the detail screen once, and a tap at 600 ms opens it again.
            RxView.clicks(itemView).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // tvDiscount is passed only when isShown is true, meaning it and all its
                    // ancestors are visible. Otherwise null is passed in its place.
                    GameDetailActivity.start(activity, game, ivGameIcon, null,
                            tvDiscount.isShown()?tvDiscount:null, null);
                }
            });
        }
    }
}
