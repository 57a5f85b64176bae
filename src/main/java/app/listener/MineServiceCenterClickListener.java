/*
 * Opens the service center screen from the old mine fragment's activity on each click. No login
 * check is made first, so it works for logged-out users too.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineOldFragment;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

import io.reactivex.functions.Consumer;

public class MineServiceCenterClickListener implements Consumer<Object> {
    public final MainMineOldFragment fragment;

    public MineServiceCenterClickListener(MainMineOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ServiceCenterActivity.start(fragment.activity);
    }
}
