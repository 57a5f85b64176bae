/*
 * Handles one page of recommended videos: on success it appends the list to the activity's
 * adapter, records the page, advances the counter and reports to the recycler view; failures go to
 * recyclerView.onNg.
 */
package app.game.detail;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.ui.game.GameDetailVideoActivity;

import java.util.List;

public class GameVideoListCallback extends ApiCallback {
    public final GameDetailVideoActivity activity;

    public GameVideoListCallback(GameDetailVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanVideoRecommendById bean = (JBeanVideoRecommendById) data;
        List<JBeanVideoRecommendById.DataBean.ListBean> list = bean.getData().getList();
        // scrollPosition serves as the page number; the flag is true only for page 1.
        activity.adapter.addItems(list, activity.scrollPosition == 1);
        activity.adapter.setPage(activity.scrollPosition);
        // Incremented after use, so after page 1 loads the next request is for page 2.
        activity.scrollPosition++;
        // A page with 0 items passes false, telling the recycler view there is nothing more.
        activity.recyclerView.onOk(list.size() > 0, bean.getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }
}
