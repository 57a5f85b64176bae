/*
 * Handles one page of the Jingxuan tab. On a first load (loadType 1) it clears the adapter, starts
 * the banner carousel and adds section rows to the top of the game list. It also stores the
 * user-centre actions, requests the extra config and checks the server time. On every page it may
 * show a pop-up ad once, then appends the games and advances scrollPosition.
 */
package app.tab.callbacks;

import android.view.View;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRecentDl;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabJingxuanSjwFragment;
import com.a3733.gamebox.widget.InterstitialActionView;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.SettingsStore;
import app.admin.AppHelper;

import java.util.List;

public class JingxuanIndexCallback extends ApiCallback {

    public final TabJingxuanSjwFragment fragment;
    public final int loadType;

    public JingxuanIndexCallback(TabJingxuanSjwFragment fragment, int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanIndexIndex baseBean = (JBeanIndexIndex) result;
        // The header becomes visible on any successful response, even one without games.
        if (null != fragment.header) {
            fragment.header.setVisibility(View.VISIBLE);
        }

        JBeanIndexIndex.DataBean data = baseBean.getData();
        // This ends the load through onOk with false, the same flag an empty page gives below.
        if (null == data || null == data.getGameList()) {
            fragment.recyclerView.onOk(false, baseBean.getMsg());
            return;
        }

        List<BeanGame> games = data.getGameList();
        if (loadType == 1) {

            fragment.adapter.clear();

            fragment.bannerList = data.getBanner();
            // The first banner's scale sets the carousel height, and the pages turn every 5000 ms.
            if (null != fragment.bannerList && !fragment.bannerList.isEmpty()) {
                (fragment.convenientBanner.setHeight(fragment.activity,
                        fragment.bannerList.get(0).getScale()))
                        .setPages(new BannerHolderFactory(this), fragment.bannerList)
                        .startTurning(5000);
            }

            List<BeanAction> tabActions = data.getTabAction();
            // index is the next insert position, so the section rows keep this order at the top:
            // tab actions, recent downloads, grid actions, recommended game, hot activities. For
            // example, with no recent downloads the grid row lands at position 1.
            int index = 0;
            if (null != tabActions && !tabActions.isEmpty()) {
                BeanGame bg = new BeanGame();
                bg.setTabActionAndViewType(tabActions);
                games.add(index, bg);
                index++;
            }

            List<BeanRecentDl> recentDls = data.getRecentDl();
            if (null != recentDls && !recentDls.isEmpty()) {
                BeanGame bg = new BeanGame();
                bg.setRecentDlAndViewType(recentDls);
                games.add(index, bg);
                index++;
            }

            List<BeanAction> gridActions = data.getGridAction();
            if (null != gridActions && !gridActions.isEmpty()) {
                BeanGame bg = new BeanGame();
                bg.setGridActionAndViewType(gridActions);
                games.add(index, bg);
                index++;
            }

            // The recommended game is the response's own item; it is flagged and inserted as it
            // is, not wrapped in a new BeanGame.
            BeanGame bg = data.getRecommendGame();
            if (null != bg) {
                bg.setRecommendGameAndViewType(true);
                games.add(index, bg);
                index++;
            }

            List<BeanAction> hotActivities = data.getHotActivity();
            if (null != hotActivities && !hotActivities.isEmpty()) {
                BeanGame bg2 = new BeanGame();
                bg2.setHotActivityAndViewType(hotActivities);
                games.add(index, bg2);
            }

            List<BeanAction> userCenterActions = data.getUserCenterAction();
            // This replaces the account manager's earlier list, even with null.
            AccountManager.instance.actions = userCenterActions;

            String indexExtraParam = SettingsStore.INSTANCE.getVirtualPhoneFlag();
            GameBoxApi.instance.getIndexExtra(fragment.activity, indexExtraParam, new JingxuanExtraCallback(fragment));

            AppHelper.showTimeErrorDialog(fragment.activity, baseBean.getTime());
        }

        JBeanIndexIndex.PopAd popAd = data.getPopAd();
        if (null != popAd) {
            BeanAction popAction = popAd.getAction();
            // bannerReady makes the pop-up show at most once per fragment, even when later pages
            // also carry a pop-up ad.
            if (null != popAction && !fragment.bannerReady) {
                new InterstitialActionView(fragment.activity).setAction(popAction)
                        .show();
                fragment.bannerReady = true;
            }
        }

        // Section rows are appended together with the games. On a first load the adapter was
        // already cleared above.
        fragment.adapter.addItems(games, false);
        fragment.scrollPosition++;
        // Section rows count here, so a first page that has only section rows still reports true.
        fragment.recyclerView.onOk(games.size() > 0, baseBean.getMsg());
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        fragment.recyclerView.onNg(errorCode, errorMsg);
    }
}
