/*
 * On each event, pushes the all-check box's current state into the footprint adapter's check-all
 * setting, reading the box at the moment the event arrives.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.MyGameFootPrintFragment;

public class MyFootPrintCheckAllConsumer implements io.reactivex.functions.Consumer<Object>{
    public final MyGameFootPrintFragment fragment;
    public MyFootPrintCheckAllConsumer(MyGameFootPrintFragment fragment) {
        this.fragment = fragment;
    }
    @Override
        public void accept(Object v) throws Exception {
            fragment.gameAdapter.setCheckAll(fragment.cbAll.isChecked());
        }
    }
