/*
 * Click consumer that opens the transaction mine list activity with the LIST_TYPE_MY_XIAO_HAO list
 * type, and performs no login check.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.activity.TransactionMineListActivity;
import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;

import io.reactivex.functions.Consumer;

public class TransactionIxneLorListClickListener implements Consumer<Object> {
    public final TransactionMineTabFragment fragment;

    public TransactionIxneLorListClickListener(TransactionMineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The host comes from getActivity() rather than from the fragment's activity field.
        TransactionMineListActivity.start(fragment.getActivity(), TransactionMineListActivity.LIST_TYPE_MY_XIAO_HAO);
    }
}
