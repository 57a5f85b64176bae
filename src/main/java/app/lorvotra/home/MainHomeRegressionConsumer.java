package app.lorvotra.home;

import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

/**
 * Handles a tap on the user-regression float image. A logged-in user sees a loading dialog while a
 * regression check runs. If the response says the user qualifies, a comeback dialog is filled with
 * the response data and shown. Logged-out taps do nothing.
 */
public class MainHomeRegressionConsumer implements Consumer<Object> {
    public final MainHomeRecommendFragment fragment;

    public MainHomeRegressionConsumer(MainHomeRecommendFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(Object o) throws Exception {
        if (AccountManager.instance.isLoggedIn()) {
            ViewUtils.showLoading(fragment.activity, "请稍等……");
            GameBoxApi.instance.checkRegression(fragment.activity, new ApiCallback() {
                @Override
                public void onSuccess(Object bean) {
                    JBeanUserRegression userRegression = (JBeanUserRegression)bean;
                    ViewUtils.dismissLoading();
                    JBeanUserRegression.DataBean data = userRegression.getData();
                    // A missing data object and a false flag end the same way: the loading dialog
                    // closes and nothing else happens.
                    if (data != null && data.isRegression()) {
                        OldUserComeBackDialog dialog = new OldUserComeBackDialog(fragment.activity);
                        dialog.initData(data);
                        dialog.show();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Failures are silent apart from closing the loading dialog.
                    ViewUtils.dismissLoading();
                }
            });
        }
    }
}
