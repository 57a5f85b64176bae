/*
 * Handles the reply to a pay-sum request for one managed account. On success it hides the loading
 * view and opens AccountSaleIndexActivity with the account's fields plus the returned pay-sum
 * data. On failure it hides the loading view and toasts the server message.
 */
package app.dialog.listener;

import android.content.Context;

import com.a3733.gamebox.bean.JBeanIxneLorManage;
import com.a3733.gamebox.bean.JBeanIxneLorPaySum;
import com.a3733.gamebox.ui.ixnelor.AccountSaleIndexActivity;
import com.a3733.gamebox.widget.dialog.IxneLorManageDialog;

import common.ui.ViewUtils;

import app.net.ApiCallback;
import app.util.ToastUtil;

public class AccountSaleStartCallback extends ApiCallback {

    private final Context context;
    /**
     * Account whose app id, title, picture, id, nickname and H5 flag are passed to the sale screen
     * together with the reply data.
     */
    private final JBeanIxneLorManage.DataBean.IxneLorManageBean bean;

    public AccountSaleStartCallback(IxneLorManageDialog dialog, Context context, JBeanIxneLorManage.DataBean.IxneLorManageBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanIxneLorPaySum jBeanIxneLorPaySum = (JBeanIxneLorPaySum) result;
        ViewUtils.dismissLoading();

        JBeanIxneLorPaySum.PaySumBean paySumBean = jBeanIxneLorPaySum.getData();
        // A successful reply with no data opens nothing and shows no message, since the loading
        // view is already gone by this point.
        if (paySumBean != null) {
            AccountSaleIndexActivity.start(context,
                    bean.getAppId(),
                    bean.getTitle(),
                    bean.getTitlepic(),
                    bean.getId(),
                    bean.getNickname(),
                    bean.isH5(),
                    paySumBean);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        ToastUtil.showToast(context, msg);
    }
}
