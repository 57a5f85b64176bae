/*
 * Handles a tap on the home page's certification float image. A logged-in user sees a loading
 * dialog while extended user info is fetched. The result either shows a toast that verified users
 * can't take part or opens the certification check dialog. A logged-out user triggers no request.
 */
package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;
import com.a3733.gamebox.widget.dialog.CertificationCheckDialog;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.util.ToastUtil;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

public class MainHomeCertificationConsumer implements Consumer<Object> {
    public final MainHomePageFragment fragment;

    public MainHomeCertificationConsumer(MainHomePageFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(Object o) throws Exception {
        if (AccountManager.instance.isLoggedIn()) {
            ViewUtils.showLoading(fragment.activity, "请稍等……");
            GameBoxApi.instance.getUserInfoEx(false, fragment.activity, new ApiCallback() {
                @Override
                public void onSuccess(Object bean) {
                    JBeanUserEx userEx = (JBeanUserEx)bean;
                    ViewUtils.dismissLoading();
                    BeanUserEx data = userEx.getData();
                    // A missing data object is replaced with an empty bean, so the status check
                    // below runs instead of failing on null.
                    data = data == null ? new BeanUserEx() : data;
                    // Only status 2 leads to the toast; every other status opens the check dialog.
                    if (data.getAuthStatus() == 2) {
                        ToastUtil.showToast(fragment.activity, "已认证的用户无法参与活动哦~");
                    } else {

                        new CertificationCheckDialog(fragment.activity).show();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // A failure only closes the loading dialog; no message is shown.
                    ViewUtils.dismissLoading();
                }
            });
        }
        // This runs at once, before the request returns, and for logged-out users too.
        fragment.ivLimitWelfareCertification.setVisibility( View.GONE);
    }
}
