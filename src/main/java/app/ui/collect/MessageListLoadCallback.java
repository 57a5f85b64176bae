/*
 * Adds one page of messages to the activity's adapter and reports the result to its recycler view.
 * position is the page the request was made for, and only position 1 passes true as addItems'
 * second argument.
 */
package app.ui.collect;

import android.app.Activity;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.JBeanInform;
import com.a3733.gamebox.ui.user.MessageListActivity;

import java.util.List;

public class MessageListLoadCallback extends ApiCallback<JBeanInform> {
    public final MessageListActivity activity;
    public final int position;

    public MessageListLoadCallback(MessageListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(JBeanInform jBeanInform) {
        List<JBeanInform.Data> list = jBeanInform.getDataList();
        // A reply without a list counts as an error and reuses the server's own code and message.
        if (list == null) {
            activity.recyclerView.onNg(jBeanInform.getCode(), jBeanInform.getMsg());
        } else {
            activity.adapter.addItems(list, position == 1);
            // scrollPosition advances only when a page arrives, so a failed page is not counted.
            activity.scrollPosition++;
            activity.recyclerView.onOk(list.size() > 0, jBeanInform.getMsg());
        }
    }

    @Override
    public void onFailure(int errCode, String msg) {
        activity.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void goToLogin(Activity activity) {
        super.goToLogin(activity);
        // The base login handling runs first, and then the adapter is emptied so no rows remain
        // from before login was required.
        this.activity.adapter.clear();
    }
}
