/*
 * Takes the server reply for one page of coupon games, adds the games to the activity's adapter,
 * moves the activity's page counter forward and reports the result to its list view.
 */
package app.coupon.game;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.coupon.game.CouponGameActivity;

import app.net.ApiCallback;

import java.util.List;

public class CouponGameCallback extends ApiCallback {
    public final CouponGameActivity activity;
    @Override
    public void onSuccess(Object o) {
        JBeanGameList result = (JBeanGameList) o;
        List<BeanGame> list = result.getData().getList();
        // Only a scrollPosition of 1 passes true. Because the counter goes up after each success,
        // the first load gets true and later loads get false.
        activity.adapter.addItems(list, activity.scrollPosition == 1);
        activity.scrollPosition++;
        activity.recyclerView.onOk(list.size() > 0, result.getMsg());
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        activity.recyclerView.onNg(errCode, errMsg);
    }
    public CouponGameCallback(CouponGameActivity activity) {
        this.activity = activity;
    }
}
