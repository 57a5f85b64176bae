/*
 * Handles a tap on the limited-welfare certification entry. For a logged-in user it shows loading
 * and fetches extended user info. On success a user with auth status 2 gets a toast and others get
 * the certification check dialog; a failure only dismisses loading. The entry image is hidden at
 * once in every case, without waiting for the request.
 */
package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;
import com.a3733.gamebox.widget.dialog.CertificationCheckDialog;

import app.net.ApiCallback;
import app.session.AccountManager;
import app.net.GameBoxApi;
import app.util.ActivityUtils;
import app.util.ToastUtil;
import common.ui.ViewUtils;
import io.reactivex.functions.Consumer;

public class LimitWelfareCertifyConsumer implements Consumer<Object> {
    public final MainHomeRecommendFragment fragment;

    public LimitWelfareCertifyConsumer(MainHomeRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A logged-out user gets no request and no prompt, but the image is still hidden below.
        if (AccountManager.instance.isLoggedIn()) {
            ViewUtils.showLoading(fragment.activity, "请稍等……");
            GameBoxApi.instance.getUserInfoEx(false, fragment.activity, new ApiCallback() {
                @Override
                public void onFailure(int code, String msg) {
                    ViewUtils.dismissLoading();
                }

                @Override
                public void onSuccess(Object data) {
                    JBeanUserEx result = (JBeanUserEx) data;
                    ViewUtils.dismissLoading();
                    BeanUserEx userEx = result.getData();
                    if (userEx == null) {
                        // A missing data block counts as an empty user, whose status is not 2, so
                        // the certification dialog is shown.
                        userEx = new BeanUserEx();
                    }
                    // Users who are already verified cannot take part
                    if (userEx.getAuthStatus() == 2) {
                        // The toast is skipped once the activity is destroyed.
                        if (!ActivityUtils.isActivityDestroyed(
                                LimitWelfareCertifyConsumer.this.fragment.activity)) {
                            ToastUtil.showToast(fragment.activity, "已认证的用户无法参与活动哦~");
                        }
                        return;
                    }
                    new CertificationCheckDialog(fragment.activity).show();
                }
            });
        }
        if (fragment.ivLimitWelfareCertification != null) {
            fragment.ivLimitWelfareCertification.setVisibility(View.GONE);
        }
    }
}
