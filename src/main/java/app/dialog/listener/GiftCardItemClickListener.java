/*
 * Handles a row click in the gift-card account picker. It stores the account at the clicked
 * position as the dialog's selection, asks the dialog to display it and then closes the popup.
 */
package app.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

import com.a3733.gamebox.widget.dialog.IxnelorGiftCardDialog;

public class GiftCardItemClickListener implements AdapterView.OnItemClickListener {

    public final IxnelorGiftCardDialog.AccountPickerPopup host;

    public GiftCardItemClickListener(IxnelorGiftCardDialog.AccountPickerPopup accountPickerPopup) {
        this.host = accountPickerPopup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the same accounts list the adapter draws from, so the two must stay
        // in step.
        host.dialog.selectedAccount = host.dialog.accounts.get(position);
        host.dialog.showSelectedAccount();
        host.dismiss();
    }
}
