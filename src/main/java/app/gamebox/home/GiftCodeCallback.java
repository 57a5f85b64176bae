/*
 * Handles the result of a gift code request for a GiftCodeButton. It hides the loading indicator,
 * shows the server message, updates the button, notifies its listener and then opens the copy
 * dialog.
 */
package app.gamebox.home;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.widget.GiftCodeButton;

import app.net.ApiCallback;
import app.util.ToastUtil;

import common.ui.ViewUtils;

public class GiftCodeCallback extends ApiCallback {
    public final GiftCodeButton button;

    public GiftCodeCallback(GiftCodeButton button) {
        this.button = button;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGetCardNumber jBeanGetCardNumber = (JBeanGetCardNumber) result;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(button.activity, jBeanGetCardNumber.getMsg());
        BeanCard cardBean = jBeanGetCardNumber.getData();
        button.refresh(cardBean);

        // The listener is optional. When set, it receives the same card the button was refreshed
        // with, before the copy dialog opens.
        GiftCodeButton.GiftCardListener listener = button.callback;
        if (listener != null) {
            listener.onSelect(cardBean);
        }
        GiftCodeButton.showCodeClipDialog(button);
    }

    @Override
    public void onFailure(int code, String msg) {
        // On failure only the loading indicator is hidden; the message is not shown.
        ViewUtils.dismissLoading();
    }
}
