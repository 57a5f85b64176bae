/*
 * Applies a game-type choice to the buy-list fragment. A null choice only toggles panel 3. A real
 * one stores the id and title, shows the title, toggles the panel and starts a refresh with the
 * spinner shown.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.IxneLorGameType;

public class GameTypeSelectListener implements IxneLorGameType.OnGameTypeSelectedListener {
    public final BuyIxneLorTradeCateCallback parent;

    public GameTypeSelectListener(BuyIxneLorTradeCateCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSelected(BeanIdTitle beanIdTitle) {
        if (beanIdTitle == null) {
            parent.fragment.togglePanel(3);
            return;
        }

        String id = beanIdTitle.getId();
        // The id must be a decimal integer string; otherwise parseInt throws NumberFormatException
        // before any field changes.
        parent.fragment.gameTypeId = Integer.parseInt(id);
        parent.fragment.gameType = beanIdTitle.getTitle();

        parent.fragment.tvGameType.setText(parent.fragment.gameType);
        parent.fragment.togglePanel(3);
        parent.fragment.swipeRefreshLayout.setRefreshing(true);
        parent.fragment.onRefresh();
    }
}
