/*
 * Fills one list row per game: onCreate inflates the same row layout for every item, and each bind
 * fills the row from its BeanGame and wires its taps. The first holder ever bound sets the
 * adapter-wide currentPlayer, which is the only player releaseVideo touches. The bound row shows
 * either the GM button or the download button, never both.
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

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.adapter.listener.SearchResultGmButtonBinder;
import app.adapter.listener.VideoGmClickConsumer;
import app.image.ImageLoader;
import app.util.PackageUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Video results of a search (type 301): each game's video above its icon, title, size and
 * download button; an installed game with a GM url gets the GM button instead.
 */
public class SearchResultVideoAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * The first player bound; releaseVideo acts on it alone.
     */
    public JCVideoPlayerInner currentPlayer;

    public SearchResultVideoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_search_result_video));
    }

    /**
     * Does nothing until some row has been bound, because currentPlayer stays null until then.
     */
    public void releaseVideo() {
        if (currentPlayer != null)
            currentPlayer.restoreVolume();
    }

    public class ViewHolder extends HMBaseViewHolder {
        public final SearchResultVideoAdapter adapter = SearchResultVideoAdapter.this;

        @BindView(R.id.videoPlayer)
        public JCVideoPlayerInner videoPlayer;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;
        @BindView(R.id.btnGmUrl)
        public View btnGmUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding; bind relies on them being
            // set.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGame game = getItem(position);
            // A null item leaves the recycled row showing whatever it held before.
            if (game == null) return;

            if (currentPlayer == null)
                currentPlayer = videoPlayer;

            String url = game.getVideoUrl();
            // Both visibility states are set on every bind because rows are recycled, so a row
            // reused for a game without a video url must hide the player again.
            if (TextUtils.isEmpty(url)) {
                videoPlayer.setVisibility(View.GONE);
            } else {
                videoPlayer.setVisibility(View.VISIBLE);
                videoPlayer.setUp(url, 1, game.getTitle());
                videoPlayer.setThumb(game.getVideoThumb());
            }

            ImageLoader.display(activity, game.getTitlepic(), ivGameIcon);
            tvTitle.setText(game.getTitle());
            tvOtherInfo.setText(game.getSizeA());
            // The GM button needs all three: a GM url, a package name, and that package installed.
            // For example, an installed game with an empty GM url still gets the download button.
            if (!TextUtils.isEmpty(game.getGmUrl()) && !TextUtils.isEmpty(game.getPackageName())
                    && PackageUtils.isInstalled(activity, game.getPackageName())) {
                downloadButton.setVisibility(View.GONE);
                btnGmUrl.setVisibility(View.VISIBLE);
                RxView.clicks(btnGmUrl)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new VideoGmClickConsumer(this, game));
            } else {
                btnGmUrl.setVisibility(View.GONE);
                downloadButton.setVisibility(View.VISIBLE);
                downloadButton.init(activity, game);
                downloadButton.setExternalListener(new SearchResultGmButtonBinder(this, game));
            }

            // A tap anywhere on the row opens the game's detail screen with the icon view passed
            // along; throttleFirst drops further taps within 500 ms of the first one.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });
        }
    }
}
