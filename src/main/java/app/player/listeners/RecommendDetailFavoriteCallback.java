/*
 * Applies the result of a favorite toggle on the detail screen: the favorite icon is selected when
 * the returned status is 1, and the server message is shown.
 */
package app.player.listeners;

import app.net.ApiCallback;
import app.util.ToastUtil;
import common.ui.ViewUtils;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;

public class RecommendDetailFavoriteCallback extends ApiCallback {
    public final RecommendDetailActivity activity;

    public RecommendDetailFavoriteCallback(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameStars jBean = (JBeanGameStars) result;
        activity.ivFavorite.setSelected(jBean.getData().getStatus() == 1);
        ToastUtil.showToast(activity.activity, jBean.getMsg());
    }

    @Override
    public void onFailure(int errCode, String msg) {
        // A failure only dismisses the loading indicator; the icon keeps its earlier state.
        ViewUtils.dismissLoading();
    }
}
