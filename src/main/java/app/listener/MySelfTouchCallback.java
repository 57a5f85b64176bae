/*
 * Drag-finish listener for the self fragment's function list that keeps a reference to that
 * fragment.
 */
package app.listener;

import com.a3733.gamebox.adapter.myself.RecyItemTouchHelperCallback;
import com.a3733.gamebox.ui.MainMySelfFragment;

public class MySelfTouchCallback implements RecyItemTouchHelperCallback.DragFinishListener {
    public final MainMySelfFragment fragment;

    public MySelfTouchCallback(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

}
