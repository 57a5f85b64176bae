/*
 * Renders a list row with a header tag and a "more" button above a TagGroup of game tiles sized
 * four to the screen width. The constructor wires one GridGameTagAdapter into the TagGroup once.
 * Each bind styles the header and hooks the button to the inherited onInitBtnMore and
 * onBtnMoreClicked. It then swaps the row's game list into that adapter and asks the TagGroup to
 * redraw. Each tile shows an icon, a name, an optional discount and a download button, and a tap
 * opens the game detail screen.
 */
package com.a3733.gamebox.adapter.viewholder;

import common.ui.ViewUtils;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GridViewHolder extends CommonBaseHolder {

    @BindView(R.id.tvHeaderTag)
    public IndexTagView tvHeaderTag;
    @BindView(R.id.btnMore)
    public TextView btnMore;

    @BindView(R.id.tagGroup)
    public TagGroup tagGroup;

    public GridGameTagAdapter gameAdapter;

    public GridViewHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        // tagGroup is used right after this call, so the views must already be bound when the
        // super constructor returns.
        super(activity, adapter, LayoutInflater.from(activity).inflate(R.layout.holder_grid_view, parent, false));
        gameAdapter = new GridGameTagAdapter();
        tagGroup.setTagAdapter(gameAdapter);
    }

    @Override
    public void bind(int position) {
        final BeanCommon item = adapter.getItem(position);

        onInitBtnMore(item, btnMore);

        tvHeaderTag.setText(item.getHeaderTitle());
        // With no header color the tag falls back to black text in its normal style; a color
        // string that Color.parseColor cannot read throws IllegalArgumentException.
        if (TextUtils.isEmpty(item.getHeaderColor())) {
            tvHeaderTag.setTextColor(Color.BLACK);
            tvHeaderTag.setNormalStyle();
        } else {
            tvHeaderTag.setColor(Color.parseColor(item.getHeaderColor()));
        }

        // Only the first click in any 500 ms window reaches onBtnMoreClicked, and it acts on the
        // item captured by this bind.
        RxView.clicks(btnMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBtnMoreClicked(item, btnMore);
                    }
                });

        // The adapter reads gameList in getCount and bindView, so the list must be set before the
        // TagGroup is told to refresh.
        gameAdapter.gameList = item.getGameList();
        tagGroup.notifyDataSetChange();
    }

    /**
     * 网格标签适配器
     */
    public class GridGameTagAdapter extends TagGroup.TagAdapter {
        public List<BeanGame> gameList;
        public int itemWidth;

        public GridGameTagAdapter() {
            int screenWidth = ViewUtils.getScreenSize(activity)[0];
            // Integer division, then one pixel less: a 1080-pixel screen gives 1080 / 4 - 1 = 269,
            // so four tiles take 1076 pixels and stay under the screen width.
            itemWidth = screenWidth / 4 - 1;
        }

        @Override
        public int getCount() {
            // A null list, as before the first bind, shows no tiles.
            return gameList == null ? 0 : gameList.size();
        }

        @Override
        public View createView(String title, int position) {
            // Every tile gets the same fixed width and a content height; title and position are
            // not used here.
            View view = View.inflate(activity, R.layout.item_game_subscribe, null);
            view.setLayoutParams(new TagGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }

        @Override
        public void bindView(View convertView, int position) {
            final BeanGame game = gameList.get(position);
            ImageView ivIcon = convertView.findViewById(R.id.ivIcon);
            TextView tvDiscount = convertView.findViewById(R.id.tvDiscount);
            String discount = game.getDiscount();
            if (TextUtils.isEmpty(discount)) {
                // INVISIBLE rather than GONE keeps the discount's space, so tiles with and without
                // a discount keep the same layout.
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            ivIcon.setTag(game);

            TextView tvGameName = convertView.findViewById(R.id.tvGameName);
            DownloadButton btSubscribe = convertView.findViewById(R.id.btSubscribe);
            TextView tvTime = convertView.findViewById(R.id.tvTime);
            tvTime.setVisibility(View.GONE);
            btSubscribe.init(activity, game);
            tvGameName.setText(game.getTitle());
            ImageLoader.display(activity, game.getTitlepic(), ivIcon);
            // Taps are throttled to one per second; the discount view is passed to the detail
            // screen only while it is shown.
            RxView.clicks(convertView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivIcon,
                                    null,
                                    tvDiscount.isShown() ? tvDiscount : null,
                                    null);
                        }
                    });
        }

    }

}
