/*
 * Builds one category block in code: a title row with the name, an optional game count and a "更多
 * >" text, then a row of game cells. The constructor creates the fixed views once. init fills them
 * from a category bean and can be called again, because it clears the game row before adding
 * cells. A tap on the "more" text goes, throttled, to OpenGameCateConsumer with the title and
 * category id. A tap on a game cell starts GameDetailActivity with that game and its icon view.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gamebox.home.OpenGameCateConsumer;
import app.image.ImageLoader;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One category of the category tab: its name with the number of games and a "more" link to the
 * category's list, then a row of its first four games.
 */
public class TabCategoryItem extends LinearLayout {

    /**
     * The game row always gets this many cells, even with fewer games, so each cell keeps a
     * quarter of the width.
     */
    public static final int GAME_COUNT = 4;

    public final TextView tvTitle;
    public final TextView tvMore;
    public final LinearLayout llGames;

    public TabCategoryItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setPadding(dp(15), dp(12), dp(15), dp(12));

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTextColor(0xFF333333);
        // Zero width with weight 1 lets the title take all the width that the "more" text leaves,
        // which pushes "more" to the right end.
        titleRow.addView(tvTitle, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tvMore = new TextView(context);
        tvMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvMore.setTextColor(0xFF999999);
        tvMore.setText("更多 >");
        titleRow.addView(tvMore);
        addView(titleRow);

        llGames = new LinearLayout(context);
        llGames.setOrientation(HORIZONTAL);
        LayoutParams gamesParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gamesParams.topMargin = dp(10);
        addView(llGames, gamesParams);
    }

    /**
     * Converts dp to whole pixels for this screen, truncating the result; for example, 15 dp at
     * density 2.0 gives 30 px.
     */
    public final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void init(final Activity activity, JBeanGameCateNav.GameCateBean cate) {
        // A null category hides the block without clearing it, so the earlier content is kept but
        // not shown.
        if (cate == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        String title = cate.getNavTitle();
        // The count is shown only when positive: title "RPG" with 12 gives "RPG (12)", and with 0
        // gives just "RPG".
        tvTitle.setText(cate.getTotalCount() > 0 ? title + " (" + cate.getTotalCount() + ")" : title);
        // throttleFirst passes only the first tap in each 500 ms window, so a quick double tap
        // opens the list once.
        RxView.clicks(tvMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new OpenGameCateConsumer(this, title, cate.getCateId(), activity));

        // Removes the cells from an earlier init; without this, each call would add four more
        // cells.
        llGames.removeAllViews();
        List<BeanGame> games = cate.getGameList();
        // Clamps the number of filled cells: a null list gives 0, six games give 4, two games give
        // 2.
        int count = games == null ? 0 : Math.min(GAME_COUNT, games.size());
        for (int i = 0; i < GAME_COUNT; i++) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            // Every cell is added with equal weight before the empty check, so with two games the
            // two icons fill the left half and do not stretch.
            llGames.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (i >= count) {
                continue;
            }
            // game and ivIcon are final so the click listener below can capture them.
            final BeanGame game = games.get(i);
            final ImageView ivIcon = new ImageView(getContext());
            ivIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(ivIcon, new LayoutParams(dp(56), dp(56)));
            ImageLoader.displayImage(activity, game.getTitlepic(), ivIcon);
            TextView tvName = new TextView(getContext());
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvName.setTextColor(0xFF333333);
            tvName.setSingleLine(true);
            tvName.setEllipsize(TextUtils.TruncateAt.END);
            tvName.setGravity(Gravity.CENTER);
            tvName.setText(game.getTitle());
            LayoutParams nameParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nameParams.topMargin = dp(6);
            cell.addView(tvName, nameParams);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameDetailActivity.start(activity, game, ivIcon);
                }
            });
        }
    }
}
