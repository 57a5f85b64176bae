/*
 * Sets the collection icon's selected state from the star-status response on the pick-up detail
 * screen: the icon is selected only when the collection status is 1. Failures are ignored and
 * leave the icon as it was.
 */
package app.ui.pickup.listener;

import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.pickup.PickUpDetailActivity;

import app.net.ApiCallback;

public class PickUpCollectionStatusCallback extends ApiCallback {
    private final PickUpDetailActivity activity;

    @Override
    public void onSuccess(Object result) {
        JBeanGameStars bean = (JBeanGameStars) result;
        activity.ivCollection.setSelected(bean.getData().getCollectionStatus() == 1);
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    public PickUpCollectionStatusCallback(PickUpDetailActivity activity) {
        this.activity = activity;
    }

}
