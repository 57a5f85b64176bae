package app.dialog.listener;

import com.a3733.gamebox.ui.ixnelor.trade.AccountTransactionFragment;
import com.a3733.gamebox.widget.dialog.TransactionFilterDialog;

import io.reactivex.functions.Consumer;

public class TransactionFilterApplyConsumer implements Consumer<Object> {

    public final TransactionFilterDialog dialog;

    public TransactionFilterApplyConsumer(TransactionFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (dialog.listener != null) {
            int filterType = dialog.filterType;
            int gameType = dialog.gameType;
            // The listener must be the fragment's FilterListener; any other type throws
            // ClassCastException here.
            AccountTransactionFragment.FilterListener listener = (AccountTransactionFragment.FilterListener) dialog.listener;
            AccountTransactionFragment fragment = listener.fragment;
            fragment.gameType = gameType;
            fragment.filterType = filterType;
            // Both types are copied to the fragment before refreshing, so the reload uses the new
            // filter; the indicator is shown first.
            fragment.refreshLayout.setRefreshing(true);
            listener.fragment.onRefresh();
        }
        dialog.dismiss();
    }
}
