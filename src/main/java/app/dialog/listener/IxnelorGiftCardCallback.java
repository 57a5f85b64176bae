/*
 * Handles the reply to a gift card claim. On success it hides the loading view, toasts the server
 * message, copies the returned card code to the clipboard and closes the dialog. On failure it
 * only hides the loading view.
 */
package app.dialog.listener;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.widget.dialog.IxnelorGiftCardDialog;

import common.ui.ViewUtils;

import app.net.ApiCallback;
import app.util.SystemUtil;
import app.util.ToastUtil;

public class IxnelorGiftCardCallback extends ApiCallback {

    private final IxnelorGiftCardDialog dialog;

    public IxnelorGiftCardCallback(IxnelorGiftCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGetCardNumber jBeanGetCardNumber = (JBeanGetCardNumber) result;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(dialog.activity, jBeanGetCardNumber.getMsg());
        BeanCard beanCard = jBeanGetCardNumber.getData();
        SystemUtil.copyToClipboard(dialog.activity, beanCard.getCardpass());
        // The toast and clipboard copy happen for any successful reply, but the message pointing
        // to the user's gift list appears only when the reply code is positive.
        if (jBeanGetCardNumber.getCode() > 0) {
            ViewUtils.showMessageDialog(dialog.activity, "领取成功", "请在【我的-我的礼包】查看");
        }
        dialog.dismiss();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
