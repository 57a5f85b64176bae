package app.listener;

import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

import io.reactivex.functions.Consumer;

public class MineServiceCenterConsumer implements Consumer<Object> {
    public final MainMineFragment fragment;

    public MineServiceCenterConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Opens the service center from the fragment's activity, with no login
        // check.
        ServiceCenterActivity.start(fragment.activity);
    }
}
