/*
 * Click consumer that opens the user's profile screen, gated by the mine fragment's static login
 * check.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.MineTabFragment;
import com.a3733.gamebox.ui.account.MyProfileActivity;

import app.util.ActivityUtils;
import io.reactivex.functions.Consumer;

public class MineProfileClickListener implements Consumer<Object> {
    public final MineTabFragment fragment;

    public MineProfileClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A false result from the check stops the click before any screen starts.
        if (!MineTabFragment.checkLoginOrRedirect(fragment, true)) {
            return;
        }

        // The profile screen opens from the fragment's activity field.
        ActivityUtils.startActivity(fragment.activity, MyProfileActivity.class);
    }
}
