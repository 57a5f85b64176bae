/*
 * Turns one page of the online-game response into a flat list of BeanCommon rows for the
 * activity's adapter, then advances the activity's page counter. Rows are added in a fixed order:
 * banner, one row per newest game, discount, then the type list. A failure only passes the error
 * to the recycler view, so scrollPosition stays on the same page number.
 */
package app.sjw.filter;

import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanOnline;
import com.a3733.gamebox.sjw.activity.action.OnlineGameSjwActivity;

import app.net.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class OnlineGameCallback extends ApiCallback {

    private final OnlineGameSjwActivity activity;

    public OnlineGameCallback(OnlineGameSjwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanOnline jBeanOnline = (JBeanOnline) result;
        JBeanOnline.DataBean data = jBeanOnline.getData();
        // When the response has no data, list stays null and that null is still passed to
        // addItems.
        List<BeanCommon> list = null;
        if (data != null) {
            list = new ArrayList<>();

            BeanCommon bannerList = data.getBannerList();
            if (bannerList != null) {
                List<BeanGame> gameList = bannerList.getGameList();
                if (gameList != null && !gameList.isEmpty()) {
                    // The banner row is added only if it has at least one game. Its first game
                    // becomes the row's own game, and view type 17 is set on it.
                    bannerList.setViewType(17);
                    bannerList.setGame(gameList.get(0));
                    list.add(bannerList);
                }
            }

            BeanCommon newest = data.getNewest();
            if (newest != null) {
                List<BeanGame> gameList = newest.getGameList();
                if (gameList != null && !gameList.isEmpty()) {
                    int length = gameList.size();
                    // Each newest game gets its own row copying the group's extra id and text1.
                    // For example, three games give three rows, and only the first game carries
                    // the section header title.
                    for (int i = 0; i < length; i++) {
                        BeanCommon common = new BeanCommon();
                        common.setExtraId(newest.getExtraId());
                        common.setText1(newest.getText1());
                        BeanGame game = gameList.get(i);
                        if (i == 0)
                            game.setHeaderTitle(newest.getHeaderTitle());
                        common.setGame(game);
                        list.add(common);
                    }
                }
            }

            BeanCommon discount = data.getDiscount();
            if (discount != null) {
                // The discount row is added without checking any game list and is tagged with view
                // type 18.
                discount.setViewType(18);
                list.add(discount);
            }

            List<BeanCommon> typeList = data.getTypeList();
            if (typeList != null && !typeList.isEmpty()) {
                list.addAll(typeList);
            }
        }
        // The second argument is true only for page 1.
        activity.commonAdapter.addItems(list, activity.scrollPosition == 1);
        // Page 1 always reports data. Later pages report data only if the type list is non-empty,
        // so page 3 with an empty type list passes false to onOk.
        boolean hasData = activity.scrollPosition == 1 || (data != null && data.getTypeList() != null && data.getTypeList().size() > 0);
        activity.recyclerView.onOk(hasData, "");
        // The increment comes after addItems and onOk, so the scrollPosition == 1 checks above
        // refer to the page just loaded.
        activity.scrollPosition++;
    }

    @Override
    public void onFailure(int errCode, String msg) {
        activity.recyclerView.onNg(errCode, msg);
    }
}
