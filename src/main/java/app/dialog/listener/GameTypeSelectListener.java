/*
 * Stores the chosen game type's id, parsed as an int, into the dialog reached through the
 * TransactionFilterCallback host.
 */
package app.dialog.listener;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.IxneLorGameType;

public class GameTypeSelectListener implements IxneLorGameType.OnGameTypeSelectedListener {
    public final TransactionFilterCallback host;

    public GameTypeSelectListener(TransactionFilterCallback host) {
        this.host = host;
    }

    @Override
    public void onSelected(BeanIdTitle idTitle) {
        // Integer.parseInt turns an id of "3" into 3, and it throws NumberFormatException on a
        // null or non-numeric id.
        host.dialog.gameType = Integer.parseInt(idTitle.getId());
    }
}
