/*
 * Applies a balance response to the account and the fragment. AccountManager stores the balance
 * data and returns the updated user, which the fragment then redraws, along with its coupon count.
 */
package app.mine.click;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;

import app.net.ApiCallback;
import app.session.AccountManager;

public class BalanceCallback extends ApiCallback {

    private final MainMineSjwFragment fragment;

    public BalanceCallback(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanBalance jBeanBalance = (JBeanBalance) result;
        BeanUser beanUser = AccountManager.instance.updateBalance(jBeanBalance.getData());
        fragment.bindUserData(beanUser);
        // String.valueOf turns the coupon value into plain text, so a coupon value of 5 displays
        // as 5.
        fragment.tvCouponSum.setText(String.valueOf(jBeanBalance.getData().getCoupon()));
    }

    /**
     * On a failed request nothing is changed, so the fragment keeps showing the balance it last
     * had.
     */
    @Override
    public void onFailure(int errCode, String msg) {

    }
}
