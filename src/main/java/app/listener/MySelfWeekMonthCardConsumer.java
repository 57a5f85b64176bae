package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

/**
 * Click handler that opens the week/month card page from the fragment's activity.
 */
public class MySelfWeekMonthCardConsumer implements Consumer<Object> {
    public final MainMySelfFragment fragment;

    public MySelfWeekMonthCardConsumer(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        AppUtils.openWeekMonthCard(this.fragment.activity);
    }
}
