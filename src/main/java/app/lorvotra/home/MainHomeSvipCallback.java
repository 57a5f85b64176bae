package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;

import app.net.ApiCallback;
import app.session.AccountManager;

/**
 * API callback for the balance request. The returned data is stored through the account manager,
 * and the user it returns sets the SVIP button. The button is shown for a null or non-SVIP user
 * and hidden for an SVIP user.
 */
public class MainHomeSvipCallback extends ApiCallback {
    public final MainHomeRecommendFragment fragment;

    public MainHomeSvipCallback(MainHomeRecommendFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSuccess(Object bean) {
        JBeanBalance result = (JBeanBalance)bean;
        // The balance is stored even when the button view is null, since that check comes
        // afterwards.
        BeanUser beanUser = AccountManager.instance.updateBalance(result.getData());
        if (fragment.ivSvipBtn == null) return;
        if (beanUser == null || !beanUser.getIsSvip()) {
            fragment.ivSvipBtn.setVisibility(View.VISIBLE);
        } else {
            fragment.ivSvipBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Failures leave the button as it is.
     */
    @Override
    public void onFailure(int code, String msg) {
    }
}
