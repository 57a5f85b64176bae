/*
 * Shows the first three entries of a game ranking side by side as a podium. init stores the
 * activity and clears the row that initView inflated. Only when at least three games are given
 * does it build three equal-width item views through createItemView. The order is second, first,
 * third, so first place sits in the middle. Each item view binds the game's icon, title, size text
 * and download button, and opens the game's detail screen when tapped.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RankTopLayout extends LinearLayout {

    /**
     * Set by init before any item is built; createItemView uses it for image loading, the download
     * button and launching the detail screen.
     */
    public Activity activity;

    public LinearLayout container;

    public RankTopLayout(Context context) {
        super(context);
        initView(context);
    }

    public RankTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RankTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * pos is both the index into list and the rank: it picks the badge image, the padding and
     * whether the two divider lines show.
     */
    public final View createItemView(List<BeanGame> list, int pos) {
        final BeanGame game = list.get(pos);
        View view = View.inflate(getContext(), R.layout.view_rank_top_item, null);
        ImageView ivIndex = (ImageView) view.findViewById(R.id.ivIndex);
        final ImageView ivGameIcon = (ImageView) view.findViewById(R.id.ivGameIcon);
        LinearLayout layoutInfo = (LinearLayout) view.findViewById(R.id.layoutInfo);
        View line1 = view.findViewById(R.id.line1);
        View line2 = view.findViewById(R.id.line2);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvOtherInfo = (TextView) view.findViewById(R.id.tvOtherInfo);

        DownloadButton downloadButton = (DownloadButton) view.findViewById(R.id.downloadButton);

        // Place 0 gets 4dp padding with both lines visible; places 1 and 2 get 1dp with the lines
        // hidden. Any other position keeps 0 padding and no badge, because indexResId stays 0 and
        // the image is left unset.
        int topMargin = 0;
        int indexResId = 0;
        switch (pos) {
            case 0:
                topMargin = ViewUtils.dp2px(4);
                indexResId = R.mipmap.ic_rank_1;
                line1.setVisibility(VISIBLE);
                line2.setVisibility(VISIBLE);
                break;
            case 1:
                topMargin = ViewUtils.dp2px(1);
                indexResId = R.mipmap.ic_rank_2;
                line1.setVisibility(GONE);
                line2.setVisibility(GONE);
                break;
            case 2:
                topMargin = ViewUtils.dp2px(1);
                indexResId = R.mipmap.ic_rank_3;
                line1.setVisibility(GONE);
                line2.setVisibility(GONE);
                break;
        }

        if (indexResId != 0) {
            ivIndex.setImageResource(indexResId);
        }
        // topMargin is used as both top and bottom padding on each view, so first place gains 8dp
        // of height in each padded view against 2dp for the others.
        tvOtherInfo.setPadding(0, topMargin, 0, topMargin);
        layoutInfo.setPadding(0, topMargin, 0, topMargin);

        ImageLoader.display(activity, game.getTitlepic(), ivGameIcon);
        tvTitle.setText(game.getTitle());
        tvOtherInfo.setText(game.getSizeA());

        downloadButton.init(activity, game);

        // 点击事件处理
        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // throttleFirst drops clicks arriving within 1000ms of an accepted one, so a
                // double tap opens the detail screen only once. The icon view is passed along with
                // the game.
                GameDetailActivity.start(activity, game, ivGameIcon);
            }
        });
        return view;
    }

    public final void initView(Context context) {
        View view = inflate(context, R.layout.view_rank_top, this);
        container = (LinearLayout) view.findViewById(R.id.layoutRankTop);
    }

    public void init(Activity activity, List<BeanGame> list) {
        this.activity = activity;
        // Views are cleared before the size check, so a null or short list leaves the row empty
        // rather than showing stale items.
        container.removeAllViews();

        if (list == null || list.size() < 3)
            return;

        // A width of zero with weight 1 splits the row's width evenly among the three items.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);

        container.addView(createItemView(list, 1), params); // 第二名置于第一名的左边
        container.addView(createItemView(list, 0), params);
        container.addView(createItemView(list, 2), params);
    }

}
