/*
 * Handles the response to toggling a collection on the pick-up detail screen. On success the
 * icon's selected state follows the returned status, with 1 meaning selected, and the server
 * message is shown as a toast.
 */
package app.ui.pickup.listener;

import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.pickup.PickUpDetailActivity;

import app.net.ApiCallback;
import app.util.ToastUtil;

import common.ui.ViewUtils;

public class PickUpCollectionToggleCallback extends ApiCallback {

    private final PickUpDetailActivity activity;

    public PickUpCollectionToggleCallback(PickUpDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameStars bean = (JBeanGameStars) result;
        activity.ivCollection.setSelected(bean.getData().getStatus() == 1);
        ToastUtil.showToast(activity.activity, bean.getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
        // On failure only the loading indicator is dismissed, and the icon keeps its previous
        // state.
        ViewUtils.dismissLoading();
    }
}
