/*
 * Receives the role adapter's all-checked state and mirrors it onto the fragment's select-all
 * checkbox, the reverse of StarsCheckAllConsumer.
 */
package app.ui.collect;

import com.a3733.gamebox.adapter.MyStarsRoleAdapter;
import com.a3733.gamebox.ui.user.MyStarsRoleFragment;

public class StarsCheckAllListener implements MyStarsRoleAdapter.CheckListener {
    public final MyStarsRoleFragment fragment;

    public StarsCheckAllListener(MyStarsRoleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckChange(boolean checkAll) {
        fragment.cbAll.setChecked(checkAll);
    }
}
