/*
 * Handles the reply to a collection toggle on the trade detail screen: a success sets the icon's
 * selected state from the returned status and shows the server's message, while a failure only
 * dismisses the loading indicator.
 */
package app.tab.activity;

import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.tab.activity.TransactionIxneLorDetailActivity;

import app.net.ApiCallback;
import common.ui.ViewUtils;
import app.util.ToastUtil;

public class CollectionToggleCallback extends ApiCallback {
    public final TransactionIxneLorDetailActivity activity;

    public CollectionToggleCallback(TransactionIxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameStars jBeanGameStars = (JBeanGameStars) result;
        // This reads getStatus, whereas the status query reads getCollectionStatus from the same
        // bean type.
        activity.ivCollection.setSelected(jBeanGameStars.getData().getStatus() == 1);
        ToastUtil.showToast(activity.activity, jBeanGameStars.getMsg());
    }
}
