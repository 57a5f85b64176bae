/*
 * Pushes the select-all checkbox's state to the role adapter each time its stream emits.
 * StarsCheckAllListener carries changes the other way.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.MyStarsRoleFragment;

import io.reactivex.functions.Consumer;

public class StarsCheckAllConsumer implements Consumer<Object> {
    public final MyStarsRoleFragment fragment;

    public StarsCheckAllConsumer(MyStarsRoleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        fragment.adapterRole.setCheckAll(fragment.cbAll.isChecked());
    }
}
