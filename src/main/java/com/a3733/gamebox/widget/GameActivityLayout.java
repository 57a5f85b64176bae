/*
 * Shows one news headline from a game's news groups as a clickable banner, or hides itself when
 * the game has no groups. initView inflates the layout and binds the two text views. initData
 * flattens the groups, sorts them so the preferred entry comes first, shows that entry's title and
 * wires throttled clicks. A tap on the layout opens the entry's link in WebViewActivity, and a tap
 * on tvMore opens GameDetailMoreActivity for the game.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailMoreActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameActivityLayout extends RelativeLayout {

    @BindView(R.id.tvActivityName)
    public TextView tvActivityName;
    @BindView(R.id.tvMore)
    public TextView tvMore;

    public GameActivityLayout(Context context) {
        super(context);
        initView();
    }

    public GameActivityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameActivityLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        ButterKnife.bind(this, inflate(getContext(), R.layout.game_layout_detail_activity, this));
    }

    public void initData(Activity activity, BeanGame game) {
        List<BeanNews> newsList = new ArrayList<>();
        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        if (newsGroups != null && !newsGroups.isEmpty()) {
            setVisibility(View.VISIBLE);
            for (List<BeanNews> ns : newsGroups) {
                newsList.addAll(ns);
            }

            // Entries with class id "22" come first, then those whose class name equals the
            // literal below, then the rest by ascending newstime. For example, two unmarked
            // entries with times 100 and 200 keep that order.
            Collections.sort(newsList, new Comparator<BeanNews>() {
                @Override
                public int compare(BeanNews o1, BeanNews o2) {
                    boolean top1 = "22".equals(o1.getClassid());
                    boolean top2 = "22".equals(o2.getClassid());
                    if (top1 != top2) {
                        return top1 ? -1 : 1;
                    }
                    boolean guide1 = "攻略".equals(o1.getClassName());
                    boolean guide2 = "攻略".equals(o2.getClassName());
                    if (guide1 != guide2) {
                        return guide1 ? -1 : 1;
                    }
                    if (o1.getNewstime() > o2.getNewstime()) {
                        return 1;
                    } else if (o1.getNewstime() < o2.getNewstime()) {
                        return -1;
                    }
                    return 0;
                }
            });

            // After sorting, the first entry supplies both the shown title and the link the
            // layout's click opens.
            BeanNews topNews = newsList.get(0);
            if (topNews != null) {
                tvActivityName.setText(topNews.getTitle());
            }

            // throttleFirst keeps only the first click in each 500 ms window, so a quick double
            // tap opens a single page.
            RxView.clicks(this)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> WebViewActivity.start(activity, topNews.getTitleurl()));

            RxView.clicks(tvMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        // Opens the more page only when both the activity and the game passed to
                        // initData are non-null.
                        if (activity != null && game != null) {
                            GameDetailMoreActivity.start(activity, game);
                        }
                    });

        } else {
            setVisibility(View.GONE);
        }
    }
}
