/*
 * Opens the transaction list activity in its my-account-buy list mode, launched from the
 * transaction mine tab fragment's host activity. No login check is made here before starting it.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.activity.TransactionMineListActivity;
import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;

import io.reactivex.functions.Consumer;

public class MyAccountBuyClickListener implements Consumer<Object> {
    public final TransactionMineTabFragment fragment;

    public MyAccountBuyClickListener(TransactionMineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        TransactionMineListActivity.start(fragment.getActivity(), TransactionMineListActivity.LIST_TYPE_MY_ACCOUNT_BUY);
    }
}
