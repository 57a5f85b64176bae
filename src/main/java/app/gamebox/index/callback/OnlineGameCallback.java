/*
 * Turns the online game response into a flat list of BeanCommon rows for OnlineGameActivity. The
 * rows are an optional banner row, one row per newest game, an optional discount row, then the
 * server's type list. Page 1 replaces the adapter contents and later pages append. scrollPosition
 * advances on each success, and failures go to onNg.
 */
package app.gamebox.index.callback;

import app.net.ApiCallback;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanOnline;
import com.a3733.gamebox.ui.index.OnlineGameActivity;

import java.util.ArrayList;
import java.util.List;

public class OnlineGameCallback extends ApiCallback {
    public final OnlineGameActivity activity;

    public OnlineGameCallback(OnlineGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanOnline.DataBean dataBean = ((JBeanOnline) o).getData();
        HMBaseAdapter adapter = activity.adapter;
        List<BeanCommon> items = null;
        // With no data, items stays null and is passed to addItems as it is.
        if (dataBean != null) {
            items = new ArrayList<>();
            BeanCommon banner = dataBean.getBannerList();
            if (banner != null) {
                List<BeanGame> bannerGames = banner.getGameList();
                // The banner row is added only when it has games. It shows the first of them and
                // gets view type 17.
                if (bannerGames != null && !bannerGames.isEmpty()) {
                    banner.setViewType(17);
                    banner.setGame(bannerGames.get(0));
                    items.add(banner);
                }
            }
            BeanCommon newest = dataBean.getNewest();
            if (newest != null) {
                List<BeanGame> newestGames = newest.getGameList();
                if (newestGames != null && !newestGames.isEmpty()) {
                    int size = newestGames.size();
                    // Each newest game becomes its own row, copying extraId and text1 from the
                    // section. Only the first game carries the section header title. For example,
                    // three newest games give three rows, with the header on the first.
                    for (int i = 0; i < size; i++) {
                        BeanCommon common = new BeanCommon();
                        common.setExtraId(newest.getExtraId());
                        common.setText1(newest.getText1());
                        BeanGame game = newestGames.get(i);
                        if (i == 0) {
                            game.setHeaderTitle(newest.getHeaderTitle());
                        }
                        common.setGame(game);
                        items.add(common);
                    }
                }
            }
            BeanCommon discount = dataBean.getDiscount();
            if (discount != null) {
                // The discount row is added whenever present, with view type 18, and its contents
                // are not checked.
                discount.setViewType(18);
                items.add(discount);
            }
            List<BeanCommon> commons = dataBean.getTypeList();
            if (commons != null && !commons.isEmpty()) {
                items.addAll(commons);
            }
        }
        adapter.addItems(items, activity.scrollPosition == 1);

        boolean hasMore = false;
        // Page 1 always reports more. Later pages report more only while the type list is
        // non-empty, so an empty type list ends paging.
        if (activity.scrollPosition == 1 || (dataBean != null && dataBean.getTypeList() != null && dataBean.getTypeList().size() > 0)) {
            hasMore = true;
        }
        activity.recyclerView.onOk(hasMore, "");
        activity.scrollPosition++;
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }
}
