package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.MineTabFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleActivity;

import app.session.AccountManager;
import app.util.ActivityUtils;
import io.reactivex.functions.Consumer;

public class MineIxneLorRecycleClickListener implements Consumer<Object> {
    public final MineTabFragment fragment;

    public MineIxneLorRecycleClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // When logged out, login opens from the fragment's activity and returns before the
        // recycle screen starts. The check goes through AccountManager.
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.start(fragment.activity);
            return;
        }

        ActivityUtils.startActivity(fragment.getContext(), IxneLorRecycleActivity.class);
    }
}
