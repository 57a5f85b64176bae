/*
 * Closes the order tab activity whenever its stream emits, whatever the emitted value.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.MyOrderTabActivity;

import io.reactivex.functions.Consumer;

public class OrderTabFinishConsumer implements Consumer<Object> {
    public final MyOrderTabActivity activity;

    public OrderTabFinishConsumer(MyOrderTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.finish();
    }
}
