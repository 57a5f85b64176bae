/*
 * Applies a successful like or unlike on the detail screen: the response carries only a message,
 * so the local liked flag is inverted and copied to both star icons.
 */
package app.player.listeners;

import app.net.ApiCallback;
import app.util.ToastUtil;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;

public class RecommendDetailLikeCallback extends ApiCallback {
    public final RecommendDetailActivity activity;

    public RecommendDetailLikeCallback(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanBase jBean = (JBeanBase) result;
        ToastUtil.showToast(activity.activity, jBean.getMsg());
        // True becomes false and false becomes true; a failure leaves the flag unchanged.
        activity.liked = !activity.liked;
        activity.starIcon.setSelected(activity.liked);
        activity.ivStarMin.setSelected(activity.liked);
    }

    @Override
    public void onFailure(int errCode, String msg) {
        ToastUtil.showToast(activity.activity, msg);
    }
}
