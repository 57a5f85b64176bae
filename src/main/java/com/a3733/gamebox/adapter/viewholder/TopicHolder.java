/*
 * Shows a topic row with an optional title, an optional banner image and an optional strip of
 * games, each hidden when its data is empty. The constructor fixes the banner height once from the
 * screen width and aspectRatio. bind fills the views and makes a banner tap open the item's game
 * detail screen, or its web page when there is no game.
 */
package com.a3733.gamebox.adapter.viewholder;

import common.ui.ViewUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TopicHolder extends HMBaseViewHolder {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.ivThumb)
    public ImageView ivThumb;
    @BindView(R.id.gameLayout)
    public GameSubscribeLayout gameLayout;

    public Activity activity;
    public HMBaseAdapter<BeanCommon> adapter;
    /**
     * Used only in the constructor, so changing it later does not resize the banner.
     */
    public double aspectRatio = 2.66;

    public TopicHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(R.layout.holder_topic, parent, false));
        this.activity = activity;
        this.adapter = adapter;
        // Views are bound here, before the constructor reads ivThumb below.
        ButterKnife.bind(this, itemView);

        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Height is the width left after subtracting 30 dp, divided by aspectRatio; a
        // width of 1020 gives (int)(1020 / 2.66) = 383, truncated.
        ViewUtils.setHeight(ivThumb, (int) ((screenWidth - ViewUtils.dp2px(30.0F)) / aspectRatio));
    }

    @Override
    public void bind(int position) {
        final BeanCommon item = adapter.getItem(position);

        String title = item.getHeaderTitle();
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        final String thumb = item.getThumb();
        // A hidden banner cannot receive taps, so the click handler set below has no effect
        // without a thumb.
        if (TextUtils.isEmpty(thumb)) {
            ivThumb.setVisibility(View.GONE);
        } else {
            ivThumb.setVisibility(View.VISIBLE);
            ImageLoader.display(activity, thumb, ivThumb);
        }

        List<BeanGame> list = item.getGameList();
        // Null and empty lists both hide the strip.
        if (list != null && !list.isEmpty()) {
            gameLayout.setVisibility(View.VISIBLE);
            gameLayout.init(list);
        } else {
            gameLayout.setVisibility(View.GONE);
        }

        // Only the first tap in each 500 ms window is handled; the handler reads the item's game
        // and URL at tap time.
        RxView.clicks(ivThumb)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BeanGame game = item.getGame();
                        if (game != null) {
                            // The banner view and its image URL are handed to the detail screen
                            // along with the game.
                            GameDetailActivity.start(activity, game, null, ivThumb, thumb);
                        } else {
                            String url = item.getUrl();
                            // With neither a game nor a URL, the tap does nothing.
                            if (!TextUtils.isEmpty(url)) {
                                WebViewActivity.start(activity, url);
                            }
                        }
                    }
                });
    }
}
