/*
 * Sets the detail screen's collection icon from the server's collection status: it is selected
 * when the status is 1 and unselected for any other value.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.ixnelor.IxneLorDetailActivity;

import app.net.ApiCallback;

public class DetailCollectionStarsCallback extends ApiCallback {
    private final IxneLorDetailActivity detailActivity;

    public DetailCollectionStarsCallback(IxneLorDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onSuccess(Object response) {
        JBeanGameStars collectionStars = (JBeanGameStars) response;
        JBeanGameStars.DataBean data = collectionStars.getData();
        detailActivity.ivCollection.setSelected(data.getCollectionStatus() == 1);
    }

    /**
     * On failure the icon keeps its current state.
     */
    @Override
    public void onFailure(int errCode, String msg) {

    }
}
