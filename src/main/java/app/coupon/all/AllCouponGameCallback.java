/*
 * Takes the server reply for one page of games on the all-coupons fragment, adds the page's list
 * to the fragment's adapter, moves the fragment's page counter forward and reports the result to
 * its list view.
 */
package app.coupon.all;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.coupon.all.AllCouponGameFragment;

import app.net.ApiCallback;

import java.util.List;

public class AllCouponGameCallback extends ApiCallback {

    public final AllCouponGameFragment fragment;
    @Override
    public void onSuccess(Object o) {
        JBeanGameList result = (JBeanGameList) o;
        List<BeanGame> list = result.getData().getList();
        // The second argument is true only while scrollPosition is 1. Take scrollPosition at 1:
        // the first successful load passes true and the counter becomes 2, so every later load
        // passes false.
        fragment.adapter.addItems(list, fragment.scrollPosition == 1);
        fragment.scrollPosition++;
        fragment.recyclerView.onOk(list.size() > 0, result.getMsg());
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        fragment.recyclerView.onNg(errCode, errMsg);
    }
    public AllCouponGameCallback(AllCouponGameFragment fragment) {
        this.fragment = fragment;
    }
}
