/*
 * Builds the home page footer from a list, one section per BeanHomeFoot. Each section has a title,
 * a throttled "more" control and a TagGroup of game tiles. initView inflates the container and
 * computes a tile width for three per row. initData clears the container and rebuilds every
 * section. createGameFoot builds one tile and reads the activity and itemWidth fields, so initData
 * must run first.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.homepage.BeanHomeFoot;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;

import app.gamebox.home.LorvoTraIndexConsumer;
import app.gamebox.home.GameTagAdapter;
import app.gamebox.home.OpenGameDetailConsumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePageFootLayout extends LinearLayout {

    public Activity activity;

    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;

    public HomePageFootLayout(Context context) {
        super(context);

        initView();
    }

    public HomePageFootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public HomePageFootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public final void initView() {
        View contentView = View.inflate(getContext(), R.layout.item_home_page_foot, this);
        ButterKnife.bind(this, contentView);

        // Three tiles per row after a 31dp reserve: on a 1080px screen where 31dp came to 93px,
        // each tile is (1080 - 93) / 3 = 329px.
        itemWidth = (getResources().getDisplayMetrics().widthPixels - ViewUtils.dp2px(31.0F)) / 3;
    }

    public int itemWidth;

    public void initData(Activity activity, List<BeanHomeFoot> footList) {
        // A missing or finishing activity, a null list or an empty list hides the whole footer.
        if (activity == null || activity.isFinishing() || footList == null || footList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        this.activity = activity;
        setVisibility(VISIBLE);
        // Clears the sections from an earlier call so that repeated loads do not stack duplicates.
        rootLayout.removeAllViews();

        String classId, title;
        List<BeanGame> footGameList;
        for (BeanHomeFoot foot : footList) {
            // A null entry is skipped and adds no section.
            if (foot == null) {
                continue;
            }

            classId = foot.getClassId();
            title = foot.getTitle();
            footGameList = foot.getGames();

            View contentView = View.inflate(getContext(), R.layout.item_home_page_foot_data, null);

            LinearLayout llMore = contentView.findViewById(R.id.llMore);
            // throttleFirst lets the first click through and drops further clicks for one second.
            // This section's classId is passed to the consumer when it is built.
            RxView.clicks(llMore)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new LorvoTraIndexConsumer(this, activity, classId));

            TextView tvTitle = contentView.findViewById(R.id.tvTitle);
            tvTitle.setText(title);

            TagGroup tagGroup = contentView.findViewById(R.id.tagGroup);
            // The adapter receives this layout, which carries the activity and itemWidth that
            // tiles use.
            tagGroup.setTagAdapter(new GameTagAdapter(this, footGameList));

            llMore.setVisibility(VISIBLE);

            rootLayout.addView(contentView);
        }

    }

    public static View createGameFoot(HomePageFootLayout footLayout, BeanGame gameInfo) {
        View childView = View.inflate(footLayout.getContext(), R.layout.item_home_page_game_foot, null);
        // Tags the view with its game, so code that holds only the view can get the game back.
        childView.setTag(gameInfo);
        ImageView ivGameIcon = childView.findViewById(R.id.ivGameIcon);
        TextView tvGameTag = childView.findViewById(R.id.tvGameTag);
        TextView tvGameTitle = childView.findViewById(R.id.tvGameTitle);

        tvGameTitle.setText(gameInfo.getTitle());
        // The tag label is always hidden on footer tiles.
        tvGameTag.setVisibility(GONE);

        ImageLoader.displayRounded(footLayout.activity, gameInfo.getTitlepic(), ivGameIcon,
                10.0F, R.drawable.shape_place_holder, 100);

        childView.setLayoutParams(new ViewGroup.LayoutParams(footLayout.itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Clicks pass at most once per half second, and the consumer gets the icon view along with
        // the game.
        RxView.clicks(childView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new OpenGameDetailConsumer(footLayout, gameInfo, ivGameIcon));
        return childView;
    }

}
