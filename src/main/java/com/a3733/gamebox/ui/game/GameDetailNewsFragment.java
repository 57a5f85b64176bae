/*
 * Shows a game's news as one short list. All items from the game's news groups are merged and
 * sorted with "攻略" items first, then a few of each kind are shown, with flags telling the adapter
 * whether to offer more. The full sorted list is kept in allNews so that showMoreNews and
 * showNoreGonglue can later split it by class name and open BtnMoreNewsActivity. Nothing is
 * fetched from the network; refresh and load-more only end the list's loading state.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GameDetailNewsFragment extends BaseRecyclerFragment {

    public BeanGame game;
    public NewsAdapter newsAdapter;
    public ArrayList<BeanNews> allNews;

    public static GameDetailNewsFragment newInstance(BeanGame game) {
        GameDetailNewsFragment fragment = new GameDetailNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", game);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        newsAdapter = new NewsAdapter(activity);
        newsAdapter.setFragment(this);
        newsAdapter.setBottomText("");
        recyclerView.setAdapter(newsAdapter);

        List<BeanNews> news = new ArrayList<>();
        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        // With no groups the list shows its error state and allNews stays null.
        if (newsGroups == null || newsGroups.isEmpty()) {
            recyclerView.onNg(-1, null);
            return;
        }

        for (List<BeanNews> groupNews : newsGroups) {
            news.addAll(groupNews);
        }

        // Items of the same class are ordered by newstime, oldest first. When exactly one of the
        // pair is "攻略" it sorts ahead, and two other differing classes also fall back to newstime.
        Collections.sort(news, new Comparator<BeanNews>() {
            @Override
            public int compare(BeanNews o1, BeanNews o2) {
                int result = o1.getClassName().compareTo(o2.getClassName());
                return result == 0 ?
                        Long.compare(o1.getNewstime(), o2.getNewstime())
                        : ("攻略".equals(o1.getClassName()) ? Integer.MIN_VALUE :
                        ("攻略".equals(o2.getClassName()) ? Integer.MAX_VALUE : Long.compare(o1.getNewstime(), o2.getNewstime())));
            }
        });

        allNews = new ArrayList<>();
        allNews.addAll(news);

        // Counts leading "攻略" items, then subtracts one at the first other item, so numGonglue is
        // the index of the last guide when other news follows. Example: 5 guides then 4 others
        // gives 4; 4 others alone give -1; 3 guides alone give 3.
        int numGonglue = 0;
        for (BeanNews n : news) {
            if ("攻略".equals(n.getClassName())) {
                numGonglue++;
            } else {
                numGonglue--;
                break;
            }
        }

        List<BeanNews> showNews = new ArrayList<>();
        int len = allNews.size();
        for (int i = 0; i < len; i++) {
            // With numGonglue 4 this keeps indexes 0-2 and 5-6, which are three guides and the
            // first two other items. With -1 it keeps only indexes 0 and 1.
            if ((i < 3 && i <= numGonglue) || (i > numGonglue && i < (numGonglue + 3))) {
                showNews.add(allNews.get(i));
            }
        }

        newsAdapter.setShowMoreGonglue(numGonglue >= 3);
        // For 5 guides and 4 others this is 9 - 1 - 4 = 4 > 3, so more news is offered. Both flags
        // work from the same shifted count.
        newsAdapter.setShowMoreNews(allNews.size() - 1 - numGonglue > 3);
        newsAdapter.addItems(showNews, true);
    }

    /**
     * Collects every non-"攻略" item from allNews in sorted order and opens the list screen; it
     * depends on initView having filled allNews.
     */
    public void showMoreNews() {
        ArrayList<BeanNews> news = new ArrayList<>();
        for (BeanNews n : allNews) {
            if ("攻略".equals(n.getClassName())) continue;
            news.add(n);
        }

        BtnMoreNewsActivity.start(activity, news, "资讯");

    }

    public void showNoreGonglue() {
        ArrayList<BeanNews> news = new ArrayList<>();
        for (BeanNews n : allNews) {
            if ("攻略".equals(n.getClassName())) {
                news.add(n);
            }
        }

        BtnMoreNewsActivity.start(activity, news, "攻略");
    }

    /**
     * The list is built once in initView, so refresh and load-more just report completion to the
     * recycler view without making a request.
     */
    @Override
    public void onRefresh() {
        recyclerView.onOk(false, "");
    }

    @Override
    public void onLoadMore() {
        recyclerView.onOk(false, "");
    }

}
