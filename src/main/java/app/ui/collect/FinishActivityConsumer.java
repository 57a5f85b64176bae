/*
 * RxJava Consumer that ignores the emitted value and finishes the order detail screen on each
 * call.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.MyOrderDetailActivity;

import io.reactivex.functions.Consumer;

public class FinishActivityConsumer implements Consumer<Object> {
    public final MyOrderDetailActivity activity;

    public FinishActivityConsumer(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.finish();
    }
}
