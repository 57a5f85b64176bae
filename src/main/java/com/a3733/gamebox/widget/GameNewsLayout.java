/*
 * Renders a game's news as a vertical list of tappable rows inside a padded inner container, and
 * each row opens its article in a web view. setData(BeanGame) merges the game's news groups into
 * newsList, orders them by class with two preferred classes first, can keep only the "活动" items,
 * and rebuilds the rows. setData(List, boolean) instead rebuilds from the list it is given,
 * keeping either the "活动" items or all the others. Both paths build rows through createNewsView,
 * whose separator line depends on isFirstLoad, which the first path sets to false.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.DateUtil;

import app.image.ImageLoader;

import app.session.IndexConfigStore;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameNewsLayout extends LinearLayout {

    /**
     * Stays true until setData(BeanGame) runs. Once it is false, every row created afterwards
     * hides its separator line.
     */
    public boolean isFirstLoad = true;
    public LinearLayout newsContainer;
    /**
     * Holds the merged, sorted and filtered items that setData(BeanGame) renders. setData(List,
     * boolean) uses its own parameter instead.
     */
    public List<BeanNews> newsList = new ArrayList<>();

    public GameNewsLayout(Context context) {
        this(context, null);
    }

    public GameNewsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameNewsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Children stack vertically and are centred horizontally. The only child is newsContainer,
        // which has 10dp padding on the left and right.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        newsContainer = new LinearLayout(context);
        newsContainer.setOrientation(VERTICAL);
        int padding = ViewUtils.dp2px(10);
        newsContainer.setPadding(padding, 0, padding, 0);
        addView(newsContainer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setData(BeanGame game) {
        isFirstLoad = false;

        // A null or empty group list hides the whole view and leaves the existing rows as they
        // are.
        List<List<BeanNews>> groups = game.getNewsGroups();
        if (groups != null && !groups.isEmpty()) {
            for (List<BeanNews> news : groups) {
                newsList.addAll(news);
            }

            // Across classes, an item with classid "22" goes first, then the "攻略" class, and the
            // rest follow by newstime rather than by class name. Equal results give 0.
            Collections.sort(newsList, new Comparator<BeanNews>() {
                @Override
                public int compare(BeanNews news1, BeanNews news2) {
                    // 按分类名分组, 同组内按时间排序
                    int compare = news1.getClassName().compareTo(news2.getClassName());
                    // Class names are compared first. Equal names fall through to newstime, so
                    // within one class the oldest item sorts first.
                    if (compare == 0) {
                        if (news1.getNewstime() > news2.getNewstime()) {
                            return 1;
                        }
                        if (news1.getNewstime() < news2.getNewstime()) {
                            return -1;
                        }
                    } else {
                        // classid 为 22 的分类排在最前
                        if ("22".equals(news1.getClassid())) {
                            // The extreme values only carry a sign. Collections.sort reads only
                            // whether the result is negative, zero or positive.
                            return Integer.MIN_VALUE;
                        }
                        if ("22".equals(news2.getClassid())) {
                            return Integer.MAX_VALUE;
                        }
                        // 攻略 排在其次
                        if ("攻略".equals(news1.getClassName())) {
                            return -Integer.MAX_VALUE;
                        }
                        if ("攻略".equals(news2.getClassName())) {
                            return Integer.MAX_VALUE - 1;
                        }
                        // For two different classes where neither is preferred, the older item
                        // comes first whatever the class names are.
                        if (news1.getNewstime() > news2.getNewstime()) {
                            return 1;
                        }
                        if (news1.getNewstime() < news2.getNewstime()) {
                            return -1;
                        }
                    }
                    return 0;
                }
            });

            // When showAllNews is off, items whose class name is set and is not "活动" are removed.
            // Null items and items with an empty class name stay in the list.
            if (!IndexConfigStore.INSTANCE.showAllNews) {
                Iterator<BeanNews> iterator = newsList.iterator();
                while (iterator.hasNext()) {
                    BeanNews beanNews = iterator.next();
                    if (beanNews != null) {
                        String className = beanNews.getClassName();
                        if (!TextUtils.isEmpty(className) && !className.equals("活动")) {
                            iterator.remove();
                        }
                    }
                }
            }

            // Rows are rebuilt from scratch, and each row after the first gets a 10dp top gap.
            newsContainer.removeAllViews();
            int childCount = newsList.size();
            for (int i = 0; i < childCount; i++) {
                LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                lp.topMargin = i == 0 ? 0 : ViewUtils.dp2px(10);
                newsContainer.addView(createNewsView(newsList.get(i)), lp);
            }

        } else {
            setVisibility(GONE);
        }

    }

    /**
     * Builds one row. When a title picture exists it is loaded with rounded corners, and the time
     * label's right margin grows by 10dp plus the image's layout-param width so the text stays
     * clear of the picture. That width is used as it stands, so the image view needs a fixed width
     * there.
     */
    public final View createNewsView(BeanNews news) {
        View view = View.inflate(getContext(), R.layout.item_simple_news, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvLook = view.findViewById(R.id.tvLook);
        TextView tvTime = view.findViewById(R.id.tvTime);
        ImageView image = view.findViewById(com.mobile.auth.R.id.image);
        View line = view.findViewById(R.id.line);

        tvTitle.setText(news.getTitle());
        tvLook.setText(news.getOnclick());
        tvTime.setText(DateUtil.formatTimestamp(news.getNewstime(), "yyyy-MM-dd"));

        if (!TextUtils.isEmpty(news.getTitlepic())) {
            image.setVisibility(View.VISIBLE);
            // getContext() is cast to Activity here, so the view needs an Activity context.
            ImageLoader.displayRoundedDefault((Activity) getContext(),  news.getTitlepic(), image, 3, R.drawable.shape_place_holder);
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
            int imageW = image.getLayoutParams().width;
            rlp.rightMargin = ViewUtils.dp2px(10) + imageW;
            tvTime.setLayoutParams(rlp);
        } else {
            image.setVisibility(View.GONE);
        }

        // After setData(BeanGame) has run, rows keep the space of the separator but do not draw
        // it, since INVISIBLE still takes part in layout.
        if (!isFirstLoad) {
            line.setVisibility(View.INVISIBLE);
        }

        // Taps within 500 ms of the last handled one are ignored. A handled tap opens the item's
        // titleurl together with its id through WebViewActivity.
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        WebViewActivity.startByGameActive(getContext(), news.getTitleurl(),true,news.getId());
                    }
                });

        return view;
    }

    /**
     * A null list hides the view, while an empty list only clears the rows. With isHuoDong true
     * only "活动" items are added, otherwise only the others, so each item is added at most once.
     */
    public void setData(List<BeanNews> newsList, boolean isHuoDong) {
        if (newsList == null) {
            setVisibility(GONE);
            return;
        }

        newsContainer.removeAllViews();

        int childCount = newsList.size();
        for (int i = 0; i < childCount; i++) {
            // The gap follows the index in the input list, not the number of rows added so far.
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = i == 0 ? 0 : ViewUtils.dp2px(10);
            if (isHuoDong && newsList.get(i).getClassName().equals("活动")) {
                newsContainer.addView(createNewsView(newsList.get(i)), lp);
            }
            if (!isHuoDong && !newsList.get(i).getClassName().equals("活动")) {
                newsContainer.addView(createNewsView(newsList.get(i)), lp);
            }
        }

    }

}
