/*
 * Reads the trade's collection status and mirrors it on the detail screen's collection icon:
 * status 1 selects the icon, any other value clears it. A failure or a reply without data leaves
 * the icon as it was.
 */
package app.tab.activity;

import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.tab.activity.TransactionIxneLorDetailActivity;

import app.net.ApiCallback;

public class CollectionStatusCallback extends ApiCallback {
    public final TransactionIxneLorDetailActivity activity;

    public CollectionStatusCallback(TransactionIxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        // doNothing
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameStars jBeanGameStars = (JBeanGameStars) result;
        JBeanGameStars.DataBean data = jBeanGameStars.getData();
        if (data == null) {
            return;
        }
        // For example, a status of 0 or 2 both show the icon as not selected.
        activity.ivCollection.setSelected(data.getCollectionStatus() == 1);
    }
}
