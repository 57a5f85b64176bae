/*
 * RxJava consumer that sets the buy-list fragment's needRefresh2 flag when the event is the string
 * "refresh_buy_list". Other strings are ignored, and the flag is never cleared here.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.ui.ixnelor.BuyIxneLorNewFragment;

import io.reactivex.functions.Consumer;

public class RefreshBuyListConsumer implements Consumer {
    public final BuyIxneLorNewFragment fragment;

    public RefreshBuyListConsumer(BuyIxneLorNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if ("refresh_buy_list".equals(((String) o))) {
            fragment.needRefresh2 = true;
        }
    }
}
