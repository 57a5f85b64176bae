/*
 * On each event, pushes the favourite-games all-check box's current state into the adapter's
 * check-all setting, reading the box when the event arrives.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.MyStarsGameFragment;

public class MyStarsGameCheckAllConsumer implements io.reactivex.functions.Consumer<Object> {
    public final MyStarsGameFragment fragment;
    public MyStarsGameCheckAllConsumer(MyStarsGameFragment fragment) {
        this.fragment = fragment;
    }
    @Override
        public void accept(Object o) throws Exception {
            fragment.adapter.setCheckAll(fragment.cbAll.isChecked());
        }
    }
