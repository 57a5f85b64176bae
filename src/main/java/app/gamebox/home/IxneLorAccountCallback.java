/*
 * Handles the account list returned for a GiftCodeButton. It stores the list on the button and
 * opens the account dialog, or shows a toast that the game has no alt accounts.
 */
package app.gamebox.home;

import com.a3733.gamebox.bean.JBeanIxneLorChooseAccount;
import com.a3733.gamebox.widget.GiftCodeButton;

import app.net.ApiCallback;
import app.util.ToastUtil;

import common.ui.ViewUtils;

public class IxneLorAccountCallback extends ApiCallback {
    public final GiftCodeButton button;

    public IxneLorAccountCallback(GiftCodeButton button) {
        this.button = button;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanIxneLorChooseAccount data = (JBeanIxneLorChooseAccount) result;
        ViewUtils.dismissLoading();

        JBeanIxneLorChooseAccount.DataBean dataBean = data.getData();
        // A null data object leaves accountList untouched and shows nothing beyond hiding the
        // loading indicator.
        if (dataBean != null) {
            button.accountList = dataBean.getList();
            if (button.accountList == null || button.accountList.isEmpty()) {
                ToastUtil.showToast(button.activity, "该游戏没有小号");
            } else {
                GiftCodeButton.showAccountDialog(button);
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failure only hides the loading indicator.
        ViewUtils.dismissLoading();
    }
}
