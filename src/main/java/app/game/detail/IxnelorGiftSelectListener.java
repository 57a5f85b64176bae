/*
 * Binds an IxnelorGiftSelectDialog selection listener to the gift fragment it serves, and keeps
 * that fragment in a public final field.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailGiftFragment;
import com.a3733.gamebox.widget.dialog.IxnelorGiftSelectDialog;

public class IxnelorGiftSelectListener implements IxnelorGiftSelectDialog.OnSelectListener {
    public final GameDetailGiftFragment fragment;

    public IxnelorGiftSelectListener(GameDetailGiftFragment fragment) {
        this.fragment = fragment;
    }
}
