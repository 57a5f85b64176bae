/*
 * Flips the fragment between layoutType 1 and 2 on each event, updates the toggle icon and
 * installs the matching adapter. Each mode triggers a refresh until its own loaded flag is set,
 * and an open type chooser is hidden afterwards.
 */
package ixnelor.trade.callbacks;

import com.a3733.gamebox.ui.ixnelor.trade.AccountTransactionFragment;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

public class ToggleViewModeConsumer implements Consumer<Object> {
    public final AccountTransactionFragment fragment;

    @Override
    public void accept(Object o) throws Exception {
        // 1: staggered layout, 2: list layout
        if (fragment.layoutType != 1) {
            fragment.layoutType = 1;
        } else {
            fragment.layoutType = 2;
        }

        // The icon follows the new mode: the grid icon for 1 and the list icon for 2.
        fragment.ivTradeChangeView.setImageResource(fragment.layoutType == 1 ?
                R.mipmap.ic_transaction_grid : R.mipmap.ic_transaction_list);

        switch (fragment.layoutType) {
            case 1: {
                fragment.initStaggeredAdapter();
                // staggeredLoaded and listLoaded are tracked separately; for example, switching to
                // 2 for the first time refreshes even if mode 1 has already loaded.
                if (!fragment.staggeredLoaded)
                    fragment.onRefresh();
            }
            break;

            case 2: {
                fragment.setupListAdapter();
                if (!fragment.listLoaded)
                    fragment.onRefresh();
            }
            break;
        }

        if (fragment.flPutOnType.isShown()) {
            fragment.hideTypeChooser();
        }
    }

    public ToggleViewModeConsumer(AccountTransactionFragment fragment) {
        this.fragment = fragment;
    }
}
