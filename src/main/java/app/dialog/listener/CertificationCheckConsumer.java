/*
 * Runs when the user confirms CertificationCheckDialog. It fetches the extended user info, then
 * either opens CertificationActivity or shows a toast depending on the auth status. It then posts
 * "float_image_certification_show" on the app bus and closes the dialog. If the request fails the
 * dialog stays open, since onFailure does nothing.
 */
package app.dialog.listener;

import app.util.ActivityUtils;

import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.widget.dialog.CertificationCheckDialog;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.util.ToastUtil;
import app.base.ui.EventBus;
import io.reactivex.functions.Consumer;

public class CertificationCheckConsumer implements Consumer<Object> {

    public final CertificationCheckDialog dialog;

    public CertificationCheckConsumer(CertificationCheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        GameBoxApi.instance.getUserInfoEx(false, dialog.activity, new ApiCallback() {
            @Override
            public void onSuccess(Object jo) {
                BeanUserEx data = ((JBeanUserEx) jo).getData();
                // A null payload is replaced with an empty BeanUserEx, so the status check below
                // runs on its default value instead of throwing.
                if (null == data) {
                    data = new BeanUserEx();
                }
                // Any auth status other than 2 leads to the certification screen; status 2 only
                // gets a toast saying verified users cannot join the activity.
                if(data.getAuthStatus() != 2){
                    ActivityUtils.startActivity(dialog.activity, CertificationActivity.class);
                }else{
                    ToastUtil.showToast(dialog.activity, "已认证的用户无法参与活动哦~");
                }
                // This is posted after both branches, so the event fires whichever branch ran.
                EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_certification_show");
                dialog.dismiss();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
