/*
 * Applies a message-list response to MessageListFragment. Items go into its adapter, the recycler
 * view is told whether the load succeeded and whether anything arrived, and the unread count is
 * recomputed over all items held. Being sent to log in also empties the list.
 */
package app.ui.collect;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanInform;
import com.a3733.gamebox.ui.user.MessageListFragment;

import java.util.List;

import app.net.ApiCallback;

public class MessageListRequestCallback extends ApiCallback {
    public final MessageListFragment fragment;
    /**
     * 1 makes the new page replace the current items; any other value appends.
     */
    public final int replace;
    public MessageListRequestCallback(MessageListFragment fragment, int replace) {
        this.fragment = fragment;
        this.replace = replace;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanInform jBeanInform = (JBeanInform) o;
        List<JBeanInform.Data> list = jBeanInform.getDataList();
        if (list == null) {
            // A response without a data list is reported as a failure, using the server's code and
            // message.
            fragment.recyclerView.onNg(jBeanInform.getCode(), jBeanInform.getMsg());
        } else {
            fragment.adapter.addItems(list, replace == 1);
            // Incremented once per successful load, including loads that return an empty list.
            fragment.scrollPosition ++;
            // An empty page passes false as the first argument.
            fragment.recyclerView.onOk(list.size() > 0, jBeanInform.getMsg());
            // Runs after addItems, so the count covers the newly added messages as well as earlier
            // ones.
            MessageListFragment.countUnread(fragment, fragment.adapter.getItems());
        }
    }

    @Override
    public void goToLogin(Activity activity) {
        super.goToLogin(activity);
        // Clears the shown messages so none stay visible after the redirect to log in.
        fragment.adapter.clear();
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }
}
