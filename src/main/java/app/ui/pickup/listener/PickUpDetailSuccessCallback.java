/*
 * Hands the data of a successful pick-up detail response to the activity's static populate method,
 * which fills the screen; a failed request changes nothing.
 */
package app.ui.pickup.listener;

import com.a3733.gamebox.bean.JBeanPickUpDetail;
import com.a3733.gamebox.ui.pickup.PickUpDetailActivity;

import app.net.ApiCallback;

public class PickUpDetailSuccessCallback extends ApiCallback {
    private final PickUpDetailActivity activity;

    @Override
    public void onSuccess(Object result) {
        JBeanPickUpDetail detail = (JBeanPickUpDetail) result;
        PickUpDetailActivity.populate(activity, detail.getData());
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    public PickUpDetailSuccessCallback(PickUpDetailActivity activity) {
        this.activity = activity;
    }

}
