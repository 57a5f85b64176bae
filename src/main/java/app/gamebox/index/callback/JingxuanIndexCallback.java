/*
 * Builds the featured tab feed from the index response. For page 1 it clears the adapter and
 * starts the auto-turning banner. It then inserts synthetic BeanGame rows ahead of the game list
 * in a fixed order (tab actions, recent downloads, grid actions, recommended game, hot activities)
 * and places the headline row. Page 1 also stores the user-center actions, requests the extra
 * index data and checks the server time. Every page appends its rows to the adapter, advances
 * scrollPosition and reports whether any rows came back.
 */
package app.gamebox.index.callback;

import android.view.View;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.admin.AppHelper;
import app.session.AccountManager;
import app.session.SettingsStore;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRecentDl;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;
import com.a3733.gamebox.widget.guideview.IndexTabGuideView;

import java.util.List;

public class JingxuanIndexCallback extends ApiCallback {
    public final TabJingxuanFragment fragment;
    public final int pageIndex;

    public JingxuanIndexCallback(TabJingxuanFragment fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanIndexIndex bean = (JBeanIndexIndex) o;
        if (fragment.header != null) {
            fragment.header.setVisibility(View.VISIBLE);
        }

        JBeanIndexIndex.DataBean dataBean = bean.getData();
        List<BeanGame> games = dataBean.getGameList();

        // Only the first page rebuilds the banner and header rows. Later pages just append their
        // games.
        if (pageIndex == 1) {
            fragment.adapter.clear();

            fragment.banners = dataBean.getBanner();
            if (fragment.banners != null && !fragment.banners.isEmpty()) {
                // Banner height follows the first banner's scale, and pages turn every 5000 ms.
                fragment.convenientBanner
                        .setHeight(fragment.activity, fragment.banners.get(0).getScale())
                        .setPages(new BannerHolderFactory(this), fragment.banners)
                        .startTurning(5000L);
            }

            List<BeanAction> tabActions = dataBean.getTabAction();
            boolean hasTabs = tabActions != null && !tabActions.isEmpty();
            int index = 0;
            if (hasTabs) {
                // The main tab is locked only when there are more than five tab actions, the
                // fragment is shown and showTabGuide returns true.
                if (tabActions.size() > 5 && fragment.isShown() && IndexTabGuideView.showTabGuide()) {
                    ((MainActivity) fragment.activity).setLockTab(true);
                }
                BeanGame tabActionGame = new BeanGame();
                tabActionGame.setTabActionAndViewType(tabActions);
                // index tracks the next insert slot, so each present section lands right after the
                // previous ones and an absent section takes no slot. For example, with only tab
                // actions and a recommended game, they go to positions 0 and 1 and index ends at
                // 2.
                games.add(0, tabActionGame);
                index++;
            }

            List<BeanRecentDl> recentDls = dataBean.getRecentDl();
            boolean hasRecentDl = recentDls != null && !recentDls.isEmpty();
            if (hasRecentDl) {
                BeanGame beanGame = new BeanGame();
                beanGame.setRecentDlAndViewType(recentDls);
                games.add(index, beanGame);
                index++;
            }

            List<BeanAction> gridActions = dataBean.getGridAction();
            boolean hasGridAction = gridActions != null && !gridActions.isEmpty();
            if (hasGridAction) {
                BeanGame beanGame = new BeanGame();
                beanGame.setGridActionAndViewType(gridActions);
                games.add(index, beanGame);
                index++;
            }

            BeanGame recommendGame = dataBean.getRecommendGame();
            if (recommendGame != null) {
                recommendGame.setRecommendGameAndViewType(true);
                games.add(index, recommendGame);
                index++;
            }

            List<BeanAction> hotActions = dataBean.getHotActivity();
            boolean hasHotActivity = hotActions != null && !hotActions.isEmpty();
            if (hasHotActivity) {
                BeanGame beanGame = new BeanGame();
                beanGame.setHotActivityAndViewType(hotActions);
                games.add(index, beanGame);
                index++;
            }

            // 头条插在第一个 viewType 为 10 的条目之后，没有则插在上面各项之后
            boolean hasToutiao = false;
            // The scan covers the header rows just inserted as well as the server games. size is
            // read once before the loop, and break stops it right after the insert.
            for (int i = 0, size = games.size(); i < size; i++) {
                BeanGame beanGame = games.get(i);
                if (beanGame.getViewType() == 10) {
                    index = i + 1;
                    addToutiaoGame(dataBean, games, index);
                    hasToutiao = true;
                    break;
                }
            }
            // With no such row, the headline row goes at index, directly after the inserted
            // sections.
            if (!hasToutiao) {
                addToutiaoGame(dataBean, games, index);
            }

            // Replaces the shared account actions on every first-page load.
            AccountManager.instance.actions = dataBean.getUserCenterAction();

            // Extra index content is fetched separately and handled by JingxuanDataCallback.
            GameBoxApi.instance.getIndexExtra(fragment.activity, SettingsStore.INSTANCE.getVirtualPhoneFlag(),
                    new JingxuanDataCallback(fragment));

            AppHelper.showTimeErrorDialog(fragment.activity, bean.getTime());
        }
        fragment.adapter.addItems(games, false);
        fragment.scrollPosition++;
        // More is reported whenever this page produced any rows, and the count includes the
        // inserted header rows.
        fragment.recyclerView.onOk(games.size() > 0, bean.getMsg());
    }

    /**
     * Inserts one headline row at index when the response has headlines and returns the next free
     * slot. For example, index 3 returns 4 with headlines and 3 without.
     */
    public final int addToutiaoGame(JBeanIndexIndex.DataBean dataBean, List<BeanGame> games, int index) {
        List<BeanToutiao> toutiaos = dataBean.getToutiao();
        if (toutiaos != null && toutiaos.size() > 0) {
            BeanGame toutiaoGame = new BeanGame();
            toutiaoGame.setToutiao(toutiaos);
            games.add(index, toutiaoGame);
            index++;
        }
        return index;
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }
}
