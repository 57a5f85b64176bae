/*
 * Ties a ConfirmDialog callback to the gift fragment it was created for, and exposes that fragment
 * in a public final field.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailGiftFragment;
import com.a3733.gamebox.widget.dialog.ConfirmDialog;

public class GiftConfirmDialogListener implements ConfirmDialog.ConfirmCallback {
    public final GameDetailGiftFragment fragment;

    public GiftConfirmDialogListener(GameDetailGiftFragment fragment) {
        this.fragment = fragment;
    }

}
