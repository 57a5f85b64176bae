/*
 * Click consumer that opens the profile screen from the transaction mine tab. It is gated by that
 * fragment's own static login check, not the mine tab's.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;
import com.a3733.gamebox.ui.account.MyProfileActivity;

import app.util.ActivityUtils;
import io.reactivex.functions.Consumer;

public class TransactionProfileClickListener implements Consumer<Object> {
    public final TransactionMineTabFragment fragment;

    public TransactionProfileClickListener(TransactionMineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // On false the click ends without launching anything.
        if (!TransactionMineTabFragment.checkLoginOrRedirect(fragment, true)) {
            return;
        }

        // The launch uses the fragment's activity field.
        ActivityUtils.startActivity(fragment.activity, MyProfileActivity.class);
    }
}
