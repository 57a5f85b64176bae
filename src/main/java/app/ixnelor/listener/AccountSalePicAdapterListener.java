/*
 * Item-click listener for the detail screen's picture adapter; it holds the detail screen and the
 * picture list given at construction and declares no methods of its own.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.adapter.accountsale.AccountSaleDetailPicAdapter;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;

import java.util.List;

public class AccountSalePicAdapterListener implements AccountSaleDetailPicAdapter.OnItemClickedListener {
    public final AccountSaleDetailActivity activity;
    public final List picList;

    public AccountSalePicAdapterListener(AccountSaleDetailActivity activity, List picList) {
        this.activity = activity;
        this.picList = picList;
    }
}
