/*
 * Dialog button handler that sends the WeChat unbind request, reaching the account-safety screen
 * through the holder's consumer. On success the server message is always toasted. A non-zero code
 * sets the WeChat item to the bind prompt, shows the unbind tip dialog and clears the saved
 * nickname by passing null. Failures are ignored.
 */
package app.etc.settings;

import android.content.DialogInterface;

import app.etc.settings.AccountSafePasswordCheckConsumer.UnbindWxCallback;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;
import com.a3733.gamebox.widget.dialog.UnBindWeChatTipDialog;

public class WeChatUnbindClickListener implements DialogInterface.OnClickListener {
    public final UnbindWxCallback holder;

    public WeChatUnbindClickListener(UnbindWxCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        GameBoxApi.instance.unbindWeixin(holder.consumer.activity.activity, null, new ApiCallback() {
            @Override
            public void onSuccess(Object jo) {
                JBeanBase jBeanBase = (JBeanBase) jo;
                ToastUtil.showToast(holder.consumer.activity.activity, jBeanBase.getMsg());
                // A code of 0 leaves the item and the saved nickname unchanged after the toast.
                if (jBeanBase.getCode() != 0) {
                    holder.consumer.activity.itemWxUnBind.setRightText("设置绑定");
                    new UnBindWeChatTipDialog(holder.consumer.activity.activity).show();
                    AccountSafeActivity.saveWxNickname(holder.consumer.activity, null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {}
        });
    }
}
