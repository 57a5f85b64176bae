/*
 * Handles the first-coupon request for the game fragment. Both outcomes dismiss the loading
 * indicator, and a success that carries data opens the coupon dialog.
 */
package app.listener;

import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.ui.MainGameFragment;

import app.net.ApiCallback;
import common.ui.ViewUtils;

public class GameFirstCouponCallback extends ApiCallback {
    public final MainGameFragment fragment;

    public GameFirstCouponCallback(MainGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        JBeanFirstCoupon bean = (JBeanFirstCoupon) response;
        ViewUtils.dismissLoading();
        JBeanFirstCoupon.DataBean data = bean.getData();
        // A response without data only closes the loading indicator; no dialog is shown.
        if (data != null) {
            MainGameFragment.showFirstCouponDialog(fragment, data.getCoupon());
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        ViewUtils.dismissLoading();
    }
}
