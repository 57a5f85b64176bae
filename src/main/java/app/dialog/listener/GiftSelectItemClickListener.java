/*
 * Handles a row click in the gift-select account popup. It takes the account at the clicked
 * position as the dialog's selection, refreshes the dialog's nickname display and closes the
 * popup.
 */
package app.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

import com.a3733.gamebox.widget.dialog.IxnelorGiftSelectDialog;

public class GiftSelectItemClickListener implements AdapterView.OnItemClickListener {

    public final IxnelorGiftSelectDialog.AccountPopup host;

    public GiftSelectItemClickListener(IxnelorGiftSelectDialog.AccountPopup host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Indexes the list the adapter draws, so the clicked position maps to the row that was
        // shown.
        host.dialog.selectedAccount = host.dialog.accounts.get(position);
        host.dialog.refreshNickname();
        host.dismiss();
    }
}
