/*
 * Lists a game's rebate activities grouped into titled sections. initView sets up the adapter and
 * a custom empty view and turns pull-to-refresh off, so loads arrive only through onRefresh and
 * onLoadMore. Both call loadRebates with scrollPosition as the page, and each response page is
 * regrouped by buildSections before it reaches the adapter. The history link opens
 * PreviousRebateActivity for the same game.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.a3733.gamebox.adapter.GameDetailNewsFanliAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.game.detail.FanliEmptyListener;
import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;

import java.util.ArrayList;
import java.util.List;

public class GameDetailFanliItemFragment extends BaseRecyclerFragment {

    public static GameDetailFanliItemFragment newInstance(BeanGame game) {
        GameDetailFanliItemFragment fragment = new GameDetailFanliItemFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", game);
        fragment.setArguments(args);
        return fragment;
    }

    public GameDetailNewsFanliAdapter adapter;
    public BeanGame game;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_fanli_item;
    }

    @Override
    public void initData() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        // Without a game, nothing is set up, so the adapter and the empty view stay unset.
        if (game == null) return;
        adapter = new GameDetailNewsFanliAdapter(activity);
        adapter.setNoMoreTip("");
        recyclerView.setAdapter(adapter);
        View emptyViewLayout = View.inflate(getContext(), R.layout.layout_empty, null);
        LinearLayout llRoot = (LinearLayout) emptyViewLayout.findViewById(R.id.llRoot);
        TextView tvEmpty = (TextView) emptyViewLayout.findViewById(R.id.tvEmpty);
        // Installs the inflated empty layout as the list's empty view, with a FanliEmptyListener
        // that gets this fragment and the layout's text view.
        emptyLayout.setEmptyView(emptyViewLayout, new FanliEmptyListener(this, tvEmpty));
        swipeRefreshLayout.setBackgroundColor(Color.WHITE);
        // Stretches the empty layout to the full height and width so the empty state fills the
        // area.
        llRoot.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        emptyViewLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        emptyViewLayout.requestLayout();
        // Turns off pull-to-refresh, so the user cannot trigger onRefresh by swiping.
        setRefreshEnable(false);
    }

    @OnClick(R.id.tvHistory)
    public void onClick(View v) {
        // Repeated quick taps are dropped, so only one history screen opens.
        if (AppUtils.isFastClick()) return;
        if (v.getId() == R.id.tvHistory) {
            Context context = getActivity();
            Intent intent = new Intent(context, PreviousRebateActivity.class);
            intent.putExtra("extra_game", game);
            context.startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging, so the request asks for page 1 and the adapter is told that this is the
        // first page.
        scrollPosition = 1;
        loadRebates(scrollPosition);
    }

    @Override
    public void onLoadMore() {
        loadRebates(scrollPosition);
    }

    public final void loadRebates(int page) {
        GameBoxApi.instance.getGameNews(activity, game.getId(), 1, page, "40",
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        JBeanNewsList result = (JBeanNewsList) object;
                        List<BeanNews> list = result.getData().getList();
                        List<BeanNews> sections = buildSections(list);
                        // The second argument is true only for page 1.
                        adapter.addItems(sections, page == 1);
                        // scrollPosition moves to the next page only after a success, so a failed
                        // page is requested again on the next load.
                        scrollPosition++;
                        // Paging continues only while a page yields at least one section. A page
                        // whose items all have unknown time types yields none and ends paging.
                        recyclerView.onOk(sections.size() > 0, "暂无返利活动");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    /**
     * Splits one page into groups by time type: 1 is long-term, 2 is limited-time and 3 is
     * currency rebate, and any other value is dropped. Groups are output in the order 3, 2, 1 as
     * header beans holding their items, and empty groups are left out. For example, types [1, 3,
     * 1] give two sections: "货币返利" with one item, then "长期活动" with two. Each page is grouped on
     * its own, so a later page can add another section with the same title.
     */
    private List<BeanNews> buildSections(List<BeanNews> list) {
        List<BeanNews> beanList = new ArrayList<>();
        List<BeanNews> longTerm = new ArrayList<>();
        List<BeanNews> shortTerm = new ArrayList<>();
        List<BeanNews> returnGold = new ArrayList<>();
        for (BeanNews news : list) {
            if (news.getTimeType() == 1) {
                longTerm.add(news);
            } else if (news.getTimeType() == 2) {
                shortTerm.add(news);
            } else if (news.getTimeType() == 3) {
                returnGold.add(news);
            }
        }
        if (returnGold.size() > 0) {
            BeanNews beanNews = new BeanNews();
            beanNews.setTitle("货币返利");
            beanNews.setBeanNewsList(returnGold);
            beanList.add(beanNews);
        }
        if (shortTerm.size() > 0) {
            BeanNews beanNews = new BeanNews();
            beanNews.setTitle("限时活动");
            beanNews.setBeanNewsList(shortTerm);
            beanList.add(beanNews);
        }
        if (longTerm.size() > 0) {
            BeanNews beanNews = new BeanNews();
            beanNews.setTitle("长期活动");
            beanNews.setBeanNewsList(longTerm);
            beanList.add(beanNews);
        }
        return beanList;
    }
}
