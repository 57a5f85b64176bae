/*
 * On each event, copies the strategy all-check box's current checked state into the adapter's
 * check-all setting.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.MyStarsStrategyFragment;

public class StarsStrategyCheckAllConsumer implements io.reactivex.functions.Consumer<Object> {
    public final MyStarsStrategyFragment fragment;
    public StarsStrategyCheckAllConsumer(MyStarsStrategyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
        public void accept(Object v) throws Exception {
            fragment.adapter.setCheckAll(fragment.cbAll.isChecked());
        }
    }
