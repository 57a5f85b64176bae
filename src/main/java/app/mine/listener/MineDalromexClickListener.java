package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.MineTabFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.dalromex.DalromexMainActivity;

import app.session.AccountManager;
import app.util.ActivityUtils;
import io.reactivex.functions.Consumer;

public class MineDalromexClickListener implements Consumer<Object> {
    public final MineTabFragment fragment;

    public MineDalromexClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Checks login through AccountManager directly. When logged out, login opens from
        // the fragment's activity and the target screen is skipped.
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.start(fragment.activity);
            return;
        }

        ActivityUtils.startActivity(fragment.getContext(), DalromexMainActivity.class);
    }
}
