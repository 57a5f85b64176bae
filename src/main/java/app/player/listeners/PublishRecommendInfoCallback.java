/*
 * Fills the publish screen from a saved recommendation: when the response holds one, its id is
 * kept as the draft id and its text goes into the editor; failures show the server message.
 */
package app.player.listeners;

import app.net.ApiCallback;
import app.util.ToastUtil;
import com.a3733.gamebox.bean.JBeanPlayerRecommendInfo;
import com.a3733.gamebox.ui.player.PublishRecommendActivity;

public class PublishRecommendInfoCallback extends ApiCallback {
    public final PublishRecommendActivity activity;

    public PublishRecommendInfoCallback(PublishRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanPlayerRecommendInfo jBean = (JBeanPlayerRecommendInfo) result;
        if (jBean.getData().getInfo() != null) {
            // Stored as a string, so an id of 42 becomes "42".
            activity.draftId = jBean.getData().getInfo().getId() + "";
            activity.etContent.setText(jBean.getData().getInfo().getContent());
        }
    }

    @Override
    public void onFailure(int errCode, String msg) {
        ToastUtil.showToast(activity.activity, msg);
    }
}
