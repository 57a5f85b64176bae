/*
 * Lists BeanGame items in the item_game layout with icon, title, tags, brief text, a download/size
 * line and a DownloadButton. Tapping a row opens GameDetailActivity, but only for games that have
 * a classid. onCreate builds a ViewHolder whose constructor binds the views and applies dark-mode
 * colours once. bind(position) fills most fields through AppUtils.bindGameItem, writes tvOtherInfo
 * itself, initialises the download button and attaches a throttled click listener.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

public class GameUcAdapter extends HMBaseAdapter<BeanGame> {

    public GameUcAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every viewType gets the same item_game layout.
        return new ViewHolder(inflateView(parent, R.layout.item_game));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        public View layoutItem;

        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        public ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // darkMode is read once per holder in the constructor, not in bind. A holder keeps the
            // transparent background and white title, info and brief text for its whole life.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void bind(final int position) {
            // The item must be non-null, because getTotaldown and the click handler use it
            // directly.
            final BeanGame game = getItem(position);
            // tvOtherInfo is passed null because it is filled below from the download count and
            // size.
            AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle,
                    null, tvBriefContent, layoutTag,
                    null, null, ivTuijian, null);

            String totaldown = game.getTotaldown();
            // TextUtils.isEmpty is true for null or "". In that case only getSizeA() is shown;
            // otherwise the line is formatCount(totaldown) plus 次下载, three spaces, then the size.
            if (TextUtils.isEmpty(totaldown)) {
                tvOtherInfo.setText(game.getSizeA());
            } else {
                String infos = ViewUtils.formatCount(totaldown) + "次下载";
                tvOtherInfo.setText(new StringBuilder(infos).append("   ")
                        .append(game.getSizeA())
                        .toString());
            }

            // Ties the button to this row's game each time the holder is rebound.
            downloadButton.init(activity, game);
            // Only the first click in each 500 ms window gets through.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // An empty or null classid makes the tap do nothing. Otherwise the
                            // icon view goes along to GameDetailActivity.start with the game.
                            if (!TextUtils.isEmpty(game.getClassid()))
                                GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });
        }
    }
}
