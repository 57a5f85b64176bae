/*
 * Sets the detail collection icon from the response's status field, selected only for 1, and shows
 * the server's message as a toast.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.ixnelor.IxneLorDetailActivity;

import app.net.ApiCallback;
import app.util.ToastUtil;
import common.ui.ViewUtils;

public class DetailStatusCallback extends ApiCallback {
    private final IxneLorDetailActivity detailActivity;

    public DetailStatusCallback(IxneLorDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onSuccess(Object response) {
        JBeanGameStars collectionStars = (JBeanGameStars) response;
        JBeanGameStars.DataBean data = collectionStars.getData();
        detailActivity.ivCollection.setSelected(data.getStatus() == 1);
        ToastUtil.showToast(detailActivity.activity, collectionStars.getMsg());
    }

    @Override
    public void onFailure(int errCode, String msg) {
        // On failure only the loading indicator is closed; no message is shown, and the icon keeps
        // its state.
        ViewUtils.dismissLoading();
    }
}
