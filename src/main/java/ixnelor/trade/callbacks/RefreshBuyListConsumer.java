/*
 * Sets the fragment's needRefresh3 flag when the string "refresh_buy_list" arrives. It only sets
 * the flag and starts no load itself.
 */
package ixnelor.trade.callbacks;

import com.a3733.gamebox.ui.ixnelor.trade.AccountTransactionFragment;

import io.reactivex.functions.Consumer;

public class RefreshBuyListConsumer implements Consumer {
    public final AccountTransactionFragment fragment;

    @Override
    public void accept(Object o) throws Exception {
        // Items must be Strings, since any other type throws ClassCastException; a null passes the
        // cast and simply fails the equals check.
        String message = (String) o;
        if ("refresh_buy_list".equals(message)) {
            fragment.needRefresh3 = true;
        }
    }

    public RefreshBuyListConsumer(AccountTransactionFragment fragment) {
        this.fragment = fragment;
    }
}
