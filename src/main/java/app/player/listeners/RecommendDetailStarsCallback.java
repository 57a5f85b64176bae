/*
 * Sets the favorite icon on the detail screen from a status query: a collection status of 1
 * selects it and any other value clears it, while a failure leaves it untouched.
 */
package app.player.listeners;

import app.net.ApiCallback;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;

public class RecommendDetailStarsCallback extends ApiCallback {
    public final RecommendDetailActivity activity;

    public RecommendDetailStarsCallback(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameStars jBean = (JBeanGameStars) result;
        activity.ivFavorite.setSelected(jBean.getData().getCollectionStatus() == 1);
    }

    @Override
    public void onFailure(int errCode, String msg) {
    }
}
