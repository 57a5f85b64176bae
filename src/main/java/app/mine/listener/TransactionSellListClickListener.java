/*
 * Click consumer that opens the transaction mine list activity with the LIST_TYPE_MY_ACCOUNT_SELL
 * list type, and performs no login check first.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.activity.TransactionMineListActivity;
import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;

import io.reactivex.functions.Consumer;

public class TransactionSellListClickListener implements Consumer<Object> {
    public final TransactionMineTabFragment fragment;

    public TransactionSellListClickListener(TransactionMineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The host activity comes from getActivity(), not from the fragment's activity field.
        TransactionMineListActivity.start(fragment.getActivity(), TransactionMineListActivity.LIST_TYPE_MY_ACCOUNT_SELL);
    }
}
